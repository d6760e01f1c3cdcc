/*
 * Binds the VIP layout, which has no bound values: it maps the tree into three slots, hands the
 * button and grid to the base and keeps the root itself.
 */
package com.example.xvpn.databinding;

import android.view.View;

import com.xfast.hgr.R;

public class FragmentMainVipBindingImpl extends FragmentMainVipBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gridview, 1);
        sViewsWithIds.put(R.id.btn_submit, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public FragmentMainVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private FragmentMainVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.GridView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The single bit is a full refresh; it makes hasPendingBindings return true until
                // the first executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

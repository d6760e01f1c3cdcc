/*
 * Binds the proxy mode layout and shows one of two TextViews depending on the global variable.
 * setGlobal stores the value, sets its dirty bit and requests a rebind. executeBindings takes and
 * clears the flags under the lock; when the global bit or the invalidate-all bit is set, it makes
 * exactly one of the two views visible. The constructor sets invalidate-all, so the marks are
 * applied once before setGlobal is ever called.
 */
package com.example.xvpn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.xfast.hgr.R;

/**
 * Dirty bits: 0x1 global, 0x2 invalidate all.
 */
public class ActivityProxyModeBindingImpl extends ActivityProxyModeBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Id-mapped views start at slot 3 because slots 0 to 2 hold the root and the two TextViews
        // whose visibility is bound.
        sViewsWithIds.put(R.id.nav_back, 3);
        sViewsWithIds.put(R.id.item_global, 4);
        sViewsWithIds.put(R.id.item_auto, 5);
    }

    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public ActivityProxyModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private ActivityProxyModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setGlobal(Boolean Global) {
        this.mGlobal = Global;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean global = mGlobal;

        // The check mark follows the mode; null counts as auto.
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked case: setGlobal(true) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero.
            // globalValue is then true, so mboundView1 is shown and mboundView2 is gone. With
            // null, safeUnbox gives false and the reverse holds.
            boolean globalValue = androidx.databinding.ViewDataBinding.safeUnbox(global);
            this.mboundView1.setVisibility(globalValue ? View.VISIBLE : View.GONE);
            this.mboundView2.setVisibility(globalValue ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

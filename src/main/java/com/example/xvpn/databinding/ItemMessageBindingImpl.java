/*
 * Binds an item layout whose RelativeLayout root and two views found by id, v_unread and tv_title,
 * go to the base class, and binds no variables. The constructors map the views and request a
 * rebind, and executeBindings only clears the pending bit.
 */
package com.example.xvpn.databinding;

import android.view.View;

import com.xfast.hgr.R;

public class ItemMessageBindingImpl extends ItemMessageBinding {

    /**
     * v_unread takes slot 1 and tv_title slot 2; the base constructor receives the root from slot
     * 0 first, then tv_title as a TextView and v_unread as a plain View.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_unread, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.layoutItem.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending bit keeps hasPendingBindings true until the first pass.
            mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

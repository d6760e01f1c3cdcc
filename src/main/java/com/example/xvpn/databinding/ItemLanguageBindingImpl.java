/*
 * Binds an item layout with a LinearLayout root and three views found by id (iv_icon, tv_name,
 * cb_check), and binds no variables. The constructors map and hand over the views and request one
 * rebind, and executeBindings only clears the pending bit.
 */
package com.example.xvpn.databinding;

import android.view.View;

import com.xfast.hgr.R;

public class ItemLanguageBindingImpl extends ItemLanguageBinding {

    /**
     * Slots 1 to 3 follow this table, and the private constructor passes them as CheckBox (slot
     * 3), ImageView (slot 1) and TextView (slot 2), in that order.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.cb_check, 3);
    }

    // views
    public final android.widget.LinearLayout mboundView0;

    public ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending bit, cleared by the first executeBindings.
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

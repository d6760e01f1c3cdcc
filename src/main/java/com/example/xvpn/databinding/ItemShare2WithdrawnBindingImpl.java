/*
 * Binds the withdrawn row's root and three text views into typed fields without writing values; a
 * pass only clears the dirty flags. The constructor registers the binding on the root and
 * schedules that pass.
 */
package com.example.xvpn.databinding;

import android.view.View;

import com.xfast.hgr.R;

/**
 * Binding for the withdrawn row. It binds no expressions, so a pass only clears the
 * dirty flags.
 */
public class ItemShare2WithdrawnBindingImpl extends ItemShare2WithdrawnBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_share_date, 1);
        sViewsWithIds.put(R.id.tv_share_withdrawn_amount, 2);
        sViewsWithIds.put(R.id.tv_share_status, 3);
    }

    // views
    public final android.widget.LinearLayout mboundView0;

    public ItemShare2WithdrawnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private ItemShare2WithdrawnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes date, status, amount, while slots are date 1, amount 2,
        // status 3, hence the order 1, 3, 2; passing them in slot order would swap status and
        // amount.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the all-ones initializer, which ran after the super call, with only the
            // invalidate bit.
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

/*
 * Binds the promote income list layout. mapBindings fills three slots from the root: slot 0
 * becomes the root LinearLayout, and slots 1 and 2, nav_back and recycler_view, are passed up in
 * that order. No variable is bound, so executeBindings only clears the dirty flag.
 */
package com.example.xvpn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.xfast.hgr.R;

public class ActivityPromoteIncomeListBindingImpl extends ActivityPromoteIncomeListBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nav_back, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // views
    public final android.widget.LinearLayout mboundView0;

    public ActivityPromoteIncomeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ActivityPromoteIncomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A nonzero flag makes hasPendingBindings true from construction until the pass that
            // requestRebind schedules clears it.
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
        // Clearing the flag under the lock matches the locked read in hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

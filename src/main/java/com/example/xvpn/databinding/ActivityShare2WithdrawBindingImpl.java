/*
 * Builds the binding for this layout. The static table maps six view ids to slots, mapBindings
 * fills a seven-entry array from the view tree, and the private constructor casts each slot into
 * the superclass fields. The layout binds no variables, so the dirty flag only shows whether the
 * first pass is still pending: it is set to 1 here and cleared by executeBindings.
 */
package com.example.xvpn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.xfast.hgr.R;

public class ActivityShare2WithdrawBindingImpl extends ActivityShare2WithdrawBinding {

    /**
     * Slot numbers 1 to 6 index the array that mapBindings fills; slot 0 is the root LinearLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nav_back, 1);
        sViewsWithIds.put(R.id.tv_withdraw_ctrl, 2);
        sViewsWithIds.put(R.id.tv_withdraw_balance, 3);
        sViewsWithIds.put(R.id.tv_withdraw_type, 4);
        sViewsWithIds.put(R.id.tv_withdraw_account, 5);
        sViewsWithIds.put(R.id.btn_withdraw_apply, 6);
    }

    // views
    public final android.widget.LinearLayout mboundView0;

    public ActivityShare2WithdrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    private ActivityShare2WithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters: tvWithdrawAccount comes from slot 5
        // and tvWithdrawType from slot 4. Renumbering the table without matching these indices
        // would put views into the wrong fields.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Under the binding's monitor, so this write and the reads in hasPendingBindings see
            // one consistent value.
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

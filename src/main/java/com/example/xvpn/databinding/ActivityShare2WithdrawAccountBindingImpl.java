/*
 * Builds the binding for the account form layout. The static table maps five view ids to slots 1
 * to 5, mapBindings fills a six-entry array from the view tree, and the private constructor casts
 * those slots into the superclass fields and keeps slot 0 as the root. No variables are bound, so
 * the dirty flag only marks the pending first pass: the constructor sets it to 1 and
 * executeBindings resets it to 0.
 */
package com.example.xvpn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.xfast.hgr.R;

public class ActivityShare2WithdrawAccountBindingImpl extends ActivityShare2WithdrawAccountBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nav_back, 1);
        sViewsWithIds.put(R.id.et_withdraw_account_card, 2);
        sViewsWithIds.put(R.id.et_withdraw_account_name, 3);
        sViewsWithIds.put(R.id.et_withdraw_account_pwd, 4);
        sViewsWithIds.put(R.id.btn_withdraw_account_submit, 5);
    }

    // views
    public final android.widget.LinearLayout mboundView0;

    public ActivityShare2WithdrawAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the five ids from the table plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private ActivityShare2WithdrawAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the button from slot 5 comes first
        // and navBack from slot 1 comes last. Each cast throws ClassCastException if the layout
        // uses another view type for that id.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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

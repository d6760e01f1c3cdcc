/*
 * Builds the binding for that layout in three steps. The static table gives each view id a slot
 * number, mapBindings fills an array from the view tree by those slots, and the private
 * constructor casts each slot into the superclass fields. The layout binds no variables, so the
 * dirty flag only marks the first pass: the constructor sets it to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.example.xvpn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.xfast.hgr.R;

public class ActivityShare2BindingImpl extends ActivityShare2Binding {

    /**
     * Slots run 1 to 11 and slot 0 is the root, so the array has 12 entries; changing a slot here
     * means changing the matching cast index below.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nav_back, 1);
        sViewsWithIds.put(R.id.tv_share_list, 2);
        sViewsWithIds.put(R.id.tv_over_time, 3);
        sViewsWithIds.put(R.id.tv_fgfl_bili, 4);
        sViewsWithIds.put(R.id.tv_share_balance, 5);
        sViewsWithIds.put(R.id.tv_share_withdrawn, 6);
        sViewsWithIds.put(R.id.tv_share_income_today, 7);
        sViewsWithIds.put(R.id.tv_share_registered_today, 8);
        sViewsWithIds.put(R.id.img_qrcode, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
        sViewsWithIds.put(R.id.btn_copy, 11);
    }

    // views
    public final android.widget.LinearLayout mboundView0;

    public ActivityShare2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }

    private ActivityShare2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btnCopy comes from slot
        // 11 and navBack from slot 1. A view of another type under one of these ids makes its cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root under the R.id.dataBinding key lets
        // DataBindingUtil.getBinding on that view return it later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass that ends in executeBindings, which resets the flag set just
        // above.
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
            // With no bound variables, the pass writes nothing to any view and only clears the
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

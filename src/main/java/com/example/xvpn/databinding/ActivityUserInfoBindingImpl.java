/*
 * Builds the user info screen's binding in two steps: the public constructor has the library walk
 * the view tree into a fifteen-slot array guided by the id table, then the private constructor
 * casts each slot to its view type and passes it to the base fields. After tagging the root with
 * this binding, it marks one pass as owed and requests it; that pass binds no expressions and just
 * clears the flags, after which hasPendingBindings reports false.
 */
package com.example.xvpn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.xfast.hgr.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    /**
     * Each view id gets a fixed slot from 1 to 14; slot 0 is the root layout, which needs no
     * entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nav_back, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.img_vip_user, 3);
        sViewsWithIds.put(R.id.tv_group_name, 4);
        sViewsWithIds.put(R.id.layout_mail, 5);
        sViewsWithIds.put(R.id.tv_email, 6);
        sViewsWithIds.put(R.id.img_mail_arrow, 7);
        sViewsWithIds.put(R.id.layout_mobile, 8);
        sViewsWithIds.put(R.id.tv_mobile, 9);
        sViewsWithIds.put(R.id.img_mobile_arrow, 10);
        sViewsWithIds.put(R.id.tv_connect_count, 11);
        sViewsWithIds.put(R.id.tv_end_time, 12);
        sViewsWithIds.put(R.id.layout_change_password, 13);
        sViewsWithIds.put(R.id.btn_switch_account, 14);
    }

    // views
    public final android.widget.LinearLayout mboundView0;

    public ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root plus fourteen ids, so the highest slot, 14, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sViewsWithIds));
    }

    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: slot 14 is the
        // switch-account button, slot 7 the mail arrow.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[14]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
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

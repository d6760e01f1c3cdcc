/*
 * Binds the invite layout. mapBindings fills twelve slots from the root: slot 0 is kept as the
 * root LinearLayout, and slots 1 to 11 are the eleven views listed by id below. The base class
 * receives them in its own field order, so the slot numbers in the call look shuffled. No variable
 * is bound, so executeBindings only clears the dirty flag.
 */
package com.example.xvpn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.xfast.hgr.R;

public class ActivityPromoteInviteBindingImpl extends ActivityPromoteInviteBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nav_back, 1);
        sViewsWithIds.put(R.id.tv_referral_count_0, 2);
        sViewsWithIds.put(R.id.tv_referral_pct, 3);
        sViewsWithIds.put(R.id.tv_www, 4);
        sViewsWithIds.put(R.id.btn_copy_www, 5);
        sViewsWithIds.put(R.id.tv_pc, 6);
        sViewsWithIds.put(R.id.btn_copy_pc, 7);
        sViewsWithIds.put(R.id.tv_ios, 8);
        sViewsWithIds.put(R.id.btn_copy_ios, 9);
        sViewsWithIds.put(R.id.tv_android, 10);
        sViewsWithIds.put(R.id.btn_copy_android, 11);
    }

    // views
    public final android.widget.LinearLayout mboundView0;

    public ActivityPromoteInviteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are twelve slots: the root at 0 plus the eleven ids mapped to 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }

    private ActivityPromoteInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Buttons come first in field order (android, ios, pc, www), so they read slots 11, 9,
        // 7 and 5. Each button sits one slot after its TextView; for example, tv_pc is at 6 and
        // btn_copy_pc is at 7.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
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

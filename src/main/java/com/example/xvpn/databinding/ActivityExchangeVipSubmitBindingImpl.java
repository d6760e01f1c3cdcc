/*
 * Resolves the seven views of the confirmation layout through slots 1 to 7 and passes them to the
 * parent in its field order. It also tags the root with this binding. No data expressions exist,
 * so the dirty flag only tracks whether the first requested rebind has run.
 */
package com.example.xvpn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.xfast.hgr.R;

public class ActivityExchangeVipSubmitBindingImpl extends ActivityExchangeVipSubmitBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers follow the order here, so tv_over_time is slot 6 and btn_confirm is slot 7.
        sViewsWithIds.put(R.id.nav_back, 1);
        sViewsWithIds.put(R.id.tv_exchange_code, 2);
        sViewsWithIds.put(R.id.tv_group_name, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_times, 5);
        sViewsWithIds.put(R.id.tv_over_time, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }

    // views
    public final android.widget.LinearLayout mboundView0;

    public ActivityExchangeVipSubmitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 covers the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    private ActivityExchangeVipSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This maps slots into parameter order. For example, tvOverTime is fifth here but takes
        // slot 6, and tvPrice is sixth but takes slot 4. Changing the table above means changing
        // these indices to match.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // The root must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root lets the same binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A single bit marks one pending rebind for requestRebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reports pending work until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to data, so only the flag is reset.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

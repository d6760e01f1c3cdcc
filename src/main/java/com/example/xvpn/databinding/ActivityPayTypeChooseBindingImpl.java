/*
 * Keeps two TextViews in step with buyName and buyDesc. Each setter stores its value, sets its own
 * bit and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * writes only the texts whose bit, or the invalidate-all bit, is set.
 */
package com.example.xvpn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.xfast.hgr.R;

/**
 * Dirty bits: 0x1 buyName, 0x2 buyDesc, 0x4 invalidate all.
 */
public class ActivityPayTypeChooseBindingImpl extends ActivityPayTypeChooseBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Id-mapped views start at slot 3 because slots 0 to 2 hold the root and the two bound
        // TextViews.
        sViewsWithIds.put(R.id.nav_back, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.btn_pay, 5);
    }

    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public ActivityPayTypeChooseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private ActivityPayTypeChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 is the invalidate-all bit, so both masks in executeBindings match on the first
            // pass, even if no setter has run.
            mDirtyFlags = 0x4L;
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
    public void setBuyName(String BuyName) {
        this.mBuyName = BuyName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setBuyDesc(String BuyDesc) {
        this.mBuyDesc = BuyDesc;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter that runs afterwards
            // sets its bit again and requests a new pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String buyName = mBuyName;
        java.lang.String buyDesc = mBuyDesc;

        // The mask 0x5 is buyName's bit plus invalidate-all. After only setBuyName the flags are
        // 0x1, so this branch runs, while the 0x6 branch below is skipped because 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, buyName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, buyDesc);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

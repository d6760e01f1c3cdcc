/*
 * Shows a LineEntity's name in one TextView and the delay string in tvDelay. setDelay sets bit 0x1
 * and setData bit 0x2, each then requesting a rebind; executeBindings takes and clears the bits
 * and writes the name under mask 0x6 and the delay under mask 0x5. The constructor's bit 0x4 is in
 * both masks, so the first pass writes both texts.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.xfast.hgr.R;

public class ItemLineListBindingImpl extends ItemLineListBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the progress bar is found by id, in slot 3; slots 1 and 2 come from the tag lookup
        // in mapBindings.
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final TextView mboundView1;

    public ItemLineListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private ItemLineListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes progressBar and slot 2 becomes tvDelay.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDelay.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
    public void setDelay(String Delay) {
        this.mDelay = Delay;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setData(com.example.xvpn.entity.LineEntity Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock so that changes made during the pass
        // trigger another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String delay = mDelay;
        java.lang.String dataName = null;
        com.example.xvpn.entity.LineEntity data = mData;

        if ((dirtyFlags & 0x6L) != 0) {


            // Null data leaves the name null, and that null is passed on to setText.
            if (data != null) {
                // read data.name
                dataName = data.name;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
        // E.g. after setDelay alone dirtyFlags is 0x1: 0x1 & 0x6 is zero so the name is not
        // rewritten, and 0x1 & 0x5 is nonzero so tvDelay gets the new string, null included.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelay, delay);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows a payment type row: the entity's name in slot 1 and a check mark in slot 2 whose
 * visibility follows mCheck. setCheck and setData store the value, raise a dirty bit under the
 * instance lock, notify property listeners and schedule a pass; executeBindings takes and clears
 * all bits at once, then writes only the views whose bits are set. The constructor raises the
 * invalidate-all bit so the first pass writes both views.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.xfast.hgr.R;

/**
 * Dirty bits: 0x1 data, 0x2 check, 0x4 invalidate all.
 */
public class ItemPayTypeBindingImpl extends ItemPayTypeBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 and 2, the name and the check mark, come from layout tags.
        sViewsWithIds.put(R.id.img_type, 3);
    }

    // views
    public final android.widget.LinearLayout mboundView0;
    public final TextView mboundView1;
    public final ImageView mboundView2;

    public ItemPayTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root, 1 and 2 from tags, and 3 the type image, the only one the id
        // table supplies.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private ItemPayTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the all-ones initializer that ran after the super call with only the
            // invalidate-all bit, which both masks in executeBindings include.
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
    public void setCheck(java.lang.Boolean Check) {
        // The field is written before the bit is raised, so the pass scheduled below reads the new
        // value.
        this.mCheck = Check;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setData(com.example.xvpn.entity.PayTypeEntity Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and zeroed in one locked step, so a setter that runs during the view
            // writes below leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.xvpn.entity.PayTypeEntity data = mData;
        java.lang.String dataName = null;
        int checkVisibility = 0;

        // 0x5 is data or invalidate-all; after only setCheck, dirtyFlags is 0x2 and 0x2 & 0x5 is
        // 0, so the name text is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                // read data.name
                dataName = data.name;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
        // read check ? View.VISIBLE : View.GONE
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null mCheck into false, so an unset value hides the mark with
            // GONE, which also frees its space, instead of throwing.
            checkVisibility = androidx.databinding.ViewDataBinding.safeUnbox(mCheck) ? View.VISIBLE : View.GONE;
            this.mboundView2.setVisibility(checkVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows a user row: mName in the text view of slot 1 and a check image in slot 2 that is visible
 * only while mChecked is true. Each setter stores its value, raises its dirty bit under the lock,
 * notifies listeners and schedules a pass; executeBindings swaps the bits to zero and updates only
 * the affected views. The constructor's invalidate-all bit makes the first pass write both.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.xfast.hgr.R;

/**
 * Dirty bits: 0x1 name, 0x2 checked, 0x4 invalidate all.
 */
public class ItemUserBindingImpl extends ItemUserBinding {

    // views
    public final android.widget.LinearLayout mboundView0;
    public final TextView mboundView1;
    public final ImageView mboundView2;

    public ItemUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, all found by their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null));
    }

    private ItemUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Overrides the all-ones initializer that ran after the super call; 0x4 is in both
            // masks below, so both views are written.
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
    public void setChecked(java.lang.Boolean Checked) {
        // Stored before the bit is raised, so the scheduled pass reads the new value.
        this.mChecked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setter that runs during the view
            // writes keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 covers name and invalidate-all; setName alone gives 0x1, which passes here but fails
        // the 0x6 test below, so only the text changes.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mName);
        }
        // read checked ? View.VISIBLE : View.GONE
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox maps a null mChecked to false, so an unset value hides the image with GONE
            // rather than throwing.
            this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mChecked) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

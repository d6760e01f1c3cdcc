/*
 * Binds the connection screen layout and keeps two text views in step with the line and mode
 * names. Construction maps the tree into 16 slots, passes them to the base, sets the full-refresh
 * bit 0x4 and requests a rebind. Each setter sets its own bit under the lock, 0x1 for the line and
 * 0x2 for the mode, and requests a rebind. executeBindings clears the flags and rewrites only the
 * text views whose mask holds a set bit.
 */
package com.example.xvpn.databinding;

import android.view.View;

import com.xfast.hgr.R;

public class FragmentMainVpnBindingImpl extends FragmentMainVpnBinding {

    /**
     * Slots 1 and 2, tvLineName and tvModeName, are left out along with the root slot 0; the
     * constructor clears those three views' tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_message, 3);
        sViewsWithIds.put(R.id.layout_connect_status, 4);
        sViewsWithIds.put(R.id.tv_connect_status, 5);
        sViewsWithIds.put(R.id.tv_connected_time, 6);
        sViewsWithIds.put(R.id.iv_connect_anim, 7);
        sViewsWithIds.put(R.id.bottom, 8);
        sViewsWithIds.put(R.id.layout_line, 9);
        sViewsWithIds.put(R.id.iv_line_icon, 10);
        sViewsWithIds.put(R.id.tv_line_delay, 11);
        sViewsWithIds.put(R.id.iv_line_arrow, 12);
        sViewsWithIds.put(R.id.layout_mode, 13);
        sViewsWithIds.put(R.id.iv_mode_icon, 14);
        sViewsWithIds.put(R.id.iv_message_tip, 15);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainVpnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots, covering indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sViewsWithIds));
    }
    private FragmentMainVpnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept here because the base has no field for it; tvLineName and tvModeName
        // are base fields filled from slots 1 and 2.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLineName.setTag(null);
        this.tvModeName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x6, so the first pass writes both names, which
                // are null if no setter has run yet.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLineName(String LineName) {
        this.mLineName = LineName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setModeName(String ModeName) {
        this.mModeName = ModeName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lineName = mLineName;
        java.lang.String modeName = mModeName;

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLineName, lineName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModeName, modeName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

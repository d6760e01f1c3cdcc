/*
 * Shows a TagEntity's name in one TextView and lets the checked flag choose the LinearLayout
 * root's background and that text's color. setChecked sets bit 0x1 and setData bit 0x2, each
 * requesting a rebind; executeBindings takes and clears the bits, computes the checked values
 * under mask 0x5 and the name under 0x6, then writes the views under the same masks. The
 * constructor's bit 0x4 is in both masks, so the first pass fills everything.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.xfast.hgr.R;

public class ItemLineTagBindingImpl extends ItemLineTagBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only iv_icon is found by id, in slot 2; the root and the name text in slot 1 are located
        // by tag.
        sViewsWithIds.put(R.id.iv_icon, 2);
    }

    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * The name view has no id, so it is reachable only through this field.
     */
    public final TextView mboundView1;

    public ItemLineTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ItemLineTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
    public void setChecked(java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setData(com.example.xvpn.entity.TagEntity Data) {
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
        // Copies and clears the bits under the lock so a setter running mid-pass leaves its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mChecked;
        boolean checkedBoolean = false;
        com.example.xvpn.entity.TagEntity data = mData;
        android.graphics.drawable.Drawable checkedBooleanLinearLayoutMboundView0ContextGetDrawableXvpnLineTagCheckedLinearLayoutMboundView0ContextGetDrawableXvpnTransparent = null;
        int androidViewViewAndroidColorWhiteAndroidViewViewAndroidColorBackground = 0;
        java.lang.String dataName = null;

        // safeUnbox reads a null Boolean as false, so the unchecked drawable and color are used
        // until checked is TRUE; the drawable is loaded through AppCompatResources with the root's
        // context on each run of this block.
        if ((dirtyFlags & 0x5L) != 0) {


            // read checked
            checkedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x5L) != 0) {
                if (checkedBoolean) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // read checked ? white : black
            androidViewViewAndroidColorWhiteAndroidViewViewAndroidColorBackground = ((checkedBoolean) ? (-1) : (-16777216));
            // read checked ? @drawable/xvpn_line_tag_checked : @drawable/xvpn_transparent
            checkedBooleanLinearLayoutMboundView0ContextGetDrawableXvpnLineTagCheckedLinearLayoutMboundView0ContextGetDrawableXvpnTransparent = ((checkedBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.xvpn_line_tag_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.xvpn_transparent)));
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // With data null the name stays null and is passed to setText as is.
            if (data != null) {
                // read data.name
                dataName = data.name;
            }
        }
        // E.g. setChecked alone gives dirtyFlags 0x1: 0x1 & 0x5 is nonzero so background and text
        // color change, while 0x1 & 0x6 is zero so the name text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setBackground(checkedBooleanLinearLayoutMboundView0ContextGetDrawableXvpnLineTagCheckedLinearLayoutMboundView0ContextGetDrawableXvpnTransparent);
            this.mboundView1.setTextColor(androidViewViewAndroidColorWhiteAndroidViewViewAndroidColorBackground);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

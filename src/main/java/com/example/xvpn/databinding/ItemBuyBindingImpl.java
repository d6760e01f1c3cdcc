/*
 * Shows one BuyEntity item: month, describe and price fill three TextViews, the check flag picks
 * the root background and text colors, and the recommend flag shows or hides a fourth TextView.
 * Each setter stores its value, ORs in its own bit (data 0x1, recommend 0x2, check 0x4) and
 * requests a rebind; executeBindings takes and clears the bits and updates only views whose inputs
 * changed. The constructor's bit 0x8 is in every mask, so the first pass writes every view.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.xfast.hgr.R;

public class ItemBuyBindingImpl extends ItemBuyBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without ids, reached only by slot: slot 3 takes the month text and slot 4 is the view
     * that recommend shows or hides.
     */
    public final TextView mboundView3;
    public final TextView mboundView4;

    public ItemBuyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so all five slots come from the tag lookup in mapBindings; the
        // casts expect slot 0 to be the ConstraintLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null));
    }

    private ItemBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPrice.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // At that first pass the variables may still be null, which gives no data and false
            // for check and recommend.
            mDirtyFlags = 0x8L;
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
        this.mCheck = Check;
        synchronized (this) {
            // Bit 0x4 is read only through mask 0xc, so changing check recolors views but leaves
            // the texts alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setData(com.example.xvpn.entity.BuyEntity Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 feeds mask 0x9, so only the month, describe and price texts are rebuilt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setRecommend(java.lang.Boolean Recommend) {
        this.mRecommend = Recommend;
        synchronized (this) {
            // Bit 0x2 feeds mask 0xa, so only the visibility of mboundView4 changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter running during this pass leaves
        // fresh bits for the next pass rather than having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.xvpn.entity.BuyEntity data = mData;
        java.lang.Boolean recommend = mRecommend;
        boolean recommendBoolean = false;
        java.lang.Boolean check = mCheck;
        double dataPrice = 0.0;
        java.lang.String dataMonth = null;
        java.lang.String dataDescribe = null;
        int checkBooleanColorWhiteColorBlack = 0;
        java.lang.String tvPriceAndroidStringFormatData = null;
        int checkPriceColor = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView0ContextXvpnVipPriceSelectedMboundView0ContextXvpnVipPriceDefault = null;
        java.lang.String mboundView3AndroidStringFormatMonth = null;
        java.lang.String tvPriceAndroidStringFormatPrice = null;
        int androidViewViewGONEAndroidViewViewVISIBLE = 0;

        // With data null, month and describe stay null and price stays 0.0, so the price text is
        // built from "0.00". The price goes through new BigDecimal(double), which keeps the
        // double's exact binary value, then HALF_UP to two places: 12.5 gives "12.50" and 0.125
        // gives "0.13", but 2.675, whose double lies slightly below it, gives "2.67".
        if ((dirtyFlags & 0x9L) != 0) {


            if (data != null) {
                // read data.month
                dataMonth = data.month;
                // read data.price
                dataPrice = data.price;
                // read data.describe
                dataDescribe = data.describe;
            }


            // read @string/xvpn_buy_pre_month
            mboundView3AndroidStringFormatMonth = mboundView3.getResources().getString(R.string.xvpn_buy_pre_month, dataMonth);
            // read new java.math.BigDecimal (data.price).setScale(2, java.math.RoundingMode.HALF_UP).toString()
            tvPriceAndroidStringFormatPrice = new java.math.BigDecimal(dataPrice).setScale(2, java.math.RoundingMode.HALF_UP).toString();

            // read @string/xvpn_buy_price
            tvPriceAndroidStringFormatData = tvPrice.getResources().getString(R.string.xvpn_buy_price, tvPriceAndroidStringFormatPrice);
        }
        // safeUnbox turns a null Boolean into false, so mboundView4 is GONE unless recommend is
        // TRUE.
        if ((dirtyFlags & 0xaL) != 0) {


            // read recommend
            recommendBoolean = androidx.databinding.ViewDataBinding.safeUnbox(recommend);
            if ((dirtyFlags & 0xaL) != 0) {
                if (recommendBoolean) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // read recommend ? View.VISIBLE : View.GONE
            androidViewViewGONEAndroidViewViewVISIBLE = ((recommendBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Null check is again read as false. One boolean drives three picks: a shared text color
        // for mboundView3 and tvDesc, a separate color for tvPrice, and the selected or default
        // drawable, loaded through AppCompatResources with the root's context each time this block
        // runs.
        if ((dirtyFlags & 0xcL) != 0) {


            // read check == true
            boolean checkCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(check);
            if ((dirtyFlags & 0xcL) != 0) {
                if (checkCheckedBoolean) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
            // read check == true ? -1 : -16777216
            checkBooleanColorWhiteColorBlack = ((checkCheckedBoolean) ? (-1) : (-16777216));
            // read check == true ? selected price color : default price color
            checkPriceColor = ((checkCheckedBoolean) ? (-4096) : (-1703918));
            // read check == true ? @drawable/xvpn_vip_price_selected : @drawable/xvpn_vip_price_default
            androidxAppcompatContentResResourcesGetDrawableMboundView0ContextXvpnVipPriceSelectedMboundView0ContextXvpnVipPriceDefault = ((checkCheckedBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.xvpn_vip_price_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.xvpn_vip_price_default)));
        }
        // Views are written only after all values are computed, under the same masks as the blocks
        // that computed them.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setBackground(androidxAppcompatContentResResourcesGetDrawableMboundView0ContextXvpnVipPriceSelectedMboundView0ContextXvpnVipPriceDefault);
            this.mboundView3.setTextColor(checkBooleanColorWhiteColorBlack);
            this.tvDesc.setTextColor(checkBooleanColorWhiteColorBlack);
            this.tvPrice.setTextColor(checkPriceColor);
        }
        // E.g. after setData alone dirtyFlags is 0x1: 0x1 & 0x9 is nonzero so the three texts
        // update, while 0x1 & 0xc and 0x1 & 0xa are zero, so colors, background and visibility are
        // not touched.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringFormatMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringFormatData);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView4.setVisibility(androidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

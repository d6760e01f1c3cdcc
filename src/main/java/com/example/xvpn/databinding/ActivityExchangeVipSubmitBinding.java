/*
 * Exposes the seven views of the exchange confirmation layout: the confirm and back buttons and
 * five text views. The screen fills in the text views and handles the two buttons.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_exchange_vip_submit.xml that its screen and listeners use.
 */
public abstract class ActivityExchangeVipSubmitBinding extends ViewDataBinding {
    public final Button btnConfirm;
    public final TextView navBack;
    public final TextView tvExchangeCode;
    public final TextView tvGroupName;
    public final TextView tvOverTime;
    public final TextView tvPrice;
    public final TextView tvTimes;
    /**
     * The seven views must be passed in exactly this order, which is alphabetical by field name
     * rather than layout order.
     */
    public ActivityExchangeVipSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , TextView navBack
        , TextView tvExchangeCode
        , TextView tvGroupName
        , TextView tvOverTime
        , TextView tvPrice
        , TextView tvTimes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.navBack = navBack;
        this.tvExchangeCode = tvExchangeCode;
        this.tvGroupName = tvGroupName;
        this.tvOverTime = tvOverTime;
        this.tvPrice = tvPrice;
        this.tvTimes = tvTimes;
    }
}

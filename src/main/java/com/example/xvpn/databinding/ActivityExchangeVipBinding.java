/*
 * Exposes the four views of the exchange screen to its activity and listeners: the confirm button,
 * the code field, the back button and the scan control.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_exchange_vip.xml that its screen and listeners use.
 */
public abstract class ActivityExchangeVipBinding extends ViewDataBinding {
    public final Button btnConfirm;
    public final EditText etExchangeCode;
    public final TextView navBack;
    public final TextView tvScan;
    /**
     * The parameter order here is the field order. Implementations must pass the views in this
     * order, not in slot order.
     */
    public ActivityExchangeVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , EditText etExchangeCode
        , TextView navBack
        , TextView tvScan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etExchangeCode = etExchangeCode;
        this.navBack = navBack;
        this.tvScan = tvScan;
    }
}

/*
 * Holds the payment type screen's pay Button, back TextView and RecyclerView, plus two text
 * variables, buyName and buyDesc. The getters return the stored strings. The setters are abstract
 * so that the implementation can store the value, mark its dirty bit and request a rebind that
 * copies the value to the views.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_pay_type_choose.xml that its screen and listeners use.
 * buyName and buyDesc are shown in the two bound texts.
 */
public abstract class ActivityPayTypeChooseBinding extends ViewDataBinding {
    public final Button btnPay;
    public final TextView navBack;
    public final RecyclerView recyclerView;
    public String mBuyName;
    public String mBuyDesc;
    public ActivityPayTypeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnPay
        , TextView navBack
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.navBack = navBack;
        this.recyclerView = recyclerView;
    }

    public abstract void setBuyName(String BuyName);

    public String getBuyName() {
        return mBuyName;
    }

    public abstract void setBuyDesc(String BuyDesc);

    public String getBuyDesc() {
        return mBuyDesc;
    }
}

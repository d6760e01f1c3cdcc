/*
 * Exposes the income row's date, income and recharge amount texts as final fields, set once by a
 * subclass constructor from its mapped slots; callers write the texts themselves.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the income row. It binds no values.
 */
public abstract class ItemPromoteIncomeMoneyBinding extends ViewDataBinding {
    public final TextView tvShareDate;
    public final TextView tvShareIncome;
    public final TextView tvShareRechargeAmount;
    public ItemPromoteIncomeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvShareDate
        , TextView tvShareIncome
        , TextView tvShareRechargeAmount
    ) {
        // The three fields are set only after this base call returns, so they are null inside it.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvShareDate = tvShareDate;
        this.tvShareIncome = tvShareIncome;
        this.tvShareRechargeAmount = tvShareRechargeAmount;
    }
}

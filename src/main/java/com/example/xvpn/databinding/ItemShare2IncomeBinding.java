package com.example.xvpn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the share income row. It binds no values.
 */
public abstract class ItemShare2IncomeBinding extends ViewDataBinding {
    public ItemShare2IncomeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

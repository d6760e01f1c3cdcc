package com.example.xvpn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the promote income row. It binds no values.
 */
public abstract class ItemPromoteIncomeBinding extends ViewDataBinding {
    public ItemPromoteIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

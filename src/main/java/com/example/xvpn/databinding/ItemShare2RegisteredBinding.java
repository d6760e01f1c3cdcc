/*
 * Exposes the registered row's date and register count texts as final fields, set once from the
 * slots a subclass maps.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the registered row. It binds no values.
 */
public abstract class ItemShare2RegisteredBinding extends ViewDataBinding {
    public final TextView tvShareDate;
    public final TextView tvShareRegisterNum;
    public ItemShare2RegisteredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvShareDate
        , TextView tvShareRegisterNum
    ) {
        // Both fields are assigned after this call, so they are null while the base constructor
        // runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvShareDate = tvShareDate;
        this.tvShareRegisterNum = tvShareRegisterNum;
    }
}

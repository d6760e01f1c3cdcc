/*
 * Exposes the shared user row's register time and user name texts as final fields, filled once
 * from a subclass's mapped slots.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the shared user row. It binds no values.
 */
public abstract class ItemShare2Binding extends ViewDataBinding {
    public final TextView tvRegisterTime;
    public final TextView tvUserName;
    public ItemShare2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvRegisterTime
        , TextView tvUserName
    ) {
        // Runs before either field is assigned, so both are null during the base constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRegisterTime = tvRegisterTime;
        this.tvUserName = tvUserName;
    }
}

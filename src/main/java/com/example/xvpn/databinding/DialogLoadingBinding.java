package com.example.xvpn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the loading dialog. It binds no values.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {
    public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

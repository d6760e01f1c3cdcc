package com.example.xvpn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the share check-in dialog. It binds no values.
 */
public abstract class DialogShareCheckInBinding extends ViewDataBinding {
    public DialogShareCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

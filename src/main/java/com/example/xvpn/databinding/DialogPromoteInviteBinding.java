package com.example.xvpn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the promote invite dialog. It binds no values.
 */
public abstract class DialogPromoteInviteBinding extends ViewDataBinding {
    public DialogPromoteInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

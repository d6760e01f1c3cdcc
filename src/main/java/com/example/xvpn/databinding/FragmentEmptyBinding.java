package com.example.xvpn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the empty tab. It binds no values.
 */
public abstract class FragmentEmptyBinding extends ViewDataBinding {
    public FragmentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

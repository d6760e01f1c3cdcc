package com.example.xvpn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the pay type dialog. It binds no values.
 */
public abstract class DialogPayTypeChooseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public DialogPayTypeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

/*
 * Exposes the withdrawn row's date, status and amount texts as final fields, set once by a
 * subclass constructor from its mapped slots; callers write the texts.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the withdrawn row. It binds no values.
 */
public abstract class ItemShare2WithdrawnBinding extends ViewDataBinding {
    public final TextView tvShareDate;
    public final TextView tvShareStatus;
    public final TextView tvShareWithdrawnAmount;
    public ItemShare2WithdrawnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvShareDate
        , TextView tvShareStatus
        , TextView tvShareWithdrawnAmount
    ) {
        // The three fields are assigned only after this returns, so they are null inside the base
        // constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvShareDate = tvShareDate;
        this.tvShareStatus = tvShareStatus;
        this.tvShareWithdrawnAmount = tvShareWithdrawnAmount;
    }
}

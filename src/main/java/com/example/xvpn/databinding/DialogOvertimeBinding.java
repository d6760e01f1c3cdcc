package com.example.xvpn.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the VIP expired dialog. It binds no values.
 */
public abstract class DialogOvertimeBinding extends ViewDataBinding {
    public final Button btnConfirm;
    public DialogOvertimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
    }
}

/*
 * Gives typed, final references to the upgrade dialog's confirm button and content text view, both
 * found and passed in by the subclass.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the upgrade dialog. It binds no values.
 */
public abstract class DialogUpgradeBinding extends ViewDataBinding {
    public final Button btnConfirm;
    public final TextView tvContent;
    /**
     * Button first, then text view; the subclass's casts must follow this order.
     */
    public DialogUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
    }
}

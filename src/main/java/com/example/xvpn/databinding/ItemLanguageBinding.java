/*
 * Exposes the language row's check box, icon and name text as final fields, set once from a
 * subclass's mapped slots so a caller can fill a row directly.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the language row. It binds no values.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
    /**
     * A CheckBox, so its checked state can be set or read by the caller.
     */
    public final CheckBox cbCheck;
    public final ImageView ivIcon;
    public final TextView tvName;
    public ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbCheck
        , ImageView ivIcon
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }
}

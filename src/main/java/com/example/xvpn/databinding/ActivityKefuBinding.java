/*
 * Holds the chat screen's back button, which KefuActivity reaches through its binding field.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_kefu.xml that its screen and listeners use.
 */
public abstract class ActivityKefuBinding extends ViewDataBinding {
    public final TextView navBack;
    /**
     * The back button view arrives already found and is stored once in a final field.
     */
    public ActivityKefuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView navBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBack = navBack;
    }
}

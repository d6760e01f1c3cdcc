/*
 * Exposes the forgot-password mobile form's views as final fields that a subclass constructor sets
 * once from its mapped slots, letting callers reach the inputs and buttons directly.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the forgot-password mobile form. It binds no values.
 */
public abstract class FragmentUserForgotMobileBinding extends ViewDataBinding {
    /**
     * A TextView despite its name, so callers get TextView members only, not Button ones.
     */
    public final TextView btnGetCode;
    public final Button btnSubmit;
    public final EditText etCode;
    public final EditText etMobile;
    public final EditText etPassword0;
    public final EditText etPassword1;
    public FragmentUserForgotMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnGetCode
        , Button btnSubmit
        , EditText etCode
        , EditText etMobile
        , EditText etPassword0
        , EditText etPassword1
    ) {
        // Runs before any field below is set, so the view fields are null during the base
        // constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.btnSubmit = btnSubmit;
        this.etCode = etCode;
        this.etMobile = etMobile;
        this.etPassword0 = etPassword0;
        this.etPassword1 = etPassword1;
    }
}

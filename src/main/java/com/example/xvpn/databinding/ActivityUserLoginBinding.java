/*
 * Gives typed, final references to the login screen's two edit fields, submit button and two text
 * links; the concrete subclass locates the views and passes them in, and nothing here binds
 * values.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_user_login.xml that its screen and listeners use.
 */
public abstract class ActivityUserLoginBinding extends ViewDataBinding {
    public final TextView btnForgot;
    public final Button btnSubmit;
    public final EditText etAccount;
    public final EditText etPassword;
    public final TextView itemUserRegister;
    /**
     * Parameter order is alphabetical by field and must match the order of the subclass's casts.
     */
    public ActivityUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnForgot
        , Button btnSubmit
        , EditText etAccount
        , EditText etPassword
        , TextView itemUserRegister
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnForgot = btnForgot;
        this.btnSubmit = btnSubmit;
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.itemUserRegister = itemUserRegister;
    }
}

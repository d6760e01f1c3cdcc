/*
 * Abstract base holding final references to six views: btnGetCode as a TextView, btnSubmit as a
 * Button, and etCode, etEmail, etPassword0 and etPassword1 as EditTexts. Its constructor forwards
 * the component, root and local field count to ViewDataBinding and stores each view as passed.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentUserRegisterEmailBinding extends ViewDataBinding {
    public final TextView btnGetCode;
    public final Button btnSubmit;
    public final EditText etCode;
    public final EditText etEmail;
    public final EditText etPassword0;
    public final EditText etPassword1;
    /**
     * The four EditText parameters share one type, so only their order ties each passed view to
     * its field.
     */
    public FragmentUserRegisterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnGetCode
        , Button btnSubmit
        , EditText etCode
        , EditText etEmail
        , EditText etPassword0
        , EditText etPassword1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.btnSubmit = btnSubmit;
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.etPassword0 = etPassword0;
        this.etPassword1 = etPassword1;
    }
}

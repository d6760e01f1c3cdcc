package com.example.xvpn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_user_password.xml that its screen and listeners use.
 * The three fields are the ones the submit listener and result observer read.
 */
public abstract class ActivityUserPasswordBinding extends ViewDataBinding {
    public final Button btnSubmit;
    public final EditText etNew1;
    public final EditText etNew2;
    public final EditText etOld;
    public final TextView navBack;
    public ActivityUserPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , EditText etNew1
        , EditText etNew2
        , EditText etOld
        , TextView navBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etNew1 = etNew1;
        this.etNew2 = etNew2;
        this.etOld = etOld;
        this.navBack = navBack;
    }
}

/*
 * Holds final references to the mobile and code edit texts, the code and submit controls, and a
 * back text view of one layout. btnGetCode is typed TextView, not Button. The constructor forwards
 * its first three arguments to ViewDataBinding and assigns each view to the field of the same
 * name.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_user_bind_mobile.xml that its screen and listeners use.
 */
public abstract class ActivityUserBindMobileBinding extends ViewDataBinding {
    public final TextView btnGetCode;
    public final Button btnSubmit;
    public final EditText etCode;
    public final EditText etMobile;
    public final TextView navBack;
    public ActivityUserBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnGetCode
        , Button btnSubmit
        , EditText etCode
        , EditText etMobile
        , TextView navBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.btnSubmit = btnSubmit;
        this.etCode = etCode;
        this.etMobile = etMobile;
        this.navBack = navBack;
    }
}

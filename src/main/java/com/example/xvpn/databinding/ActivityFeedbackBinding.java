/*
 * Gives the feedback screen direct references to its send button, text field and back button.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_feedback.xml that its screen and listeners use.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    public final Button btnSend;
    public final EditText etFeedback;
    public final TextView navBack;
    /**
     * The views must arrive in field order: send button, then text field, then back button.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSend
        , EditText etFeedback
        , TextView navBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.etFeedback = etFeedback;
        this.navBack = navBack;
    }
}

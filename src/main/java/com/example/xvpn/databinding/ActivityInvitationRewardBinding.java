/*
 * Gives the invitation reward screen direct references to its submit button, code field, back
 * button and scan control.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_invitation_reward.xml that its screen and listeners use.
 */
public abstract class ActivityInvitationRewardBinding extends ViewDataBinding {
    public final Button btnSubmit;
    public final EditText etInvitationCode;
    public final TextView navBack;
    public final TextView tvScan;
    /**
     * The four views must be passed in field order, which differs from their slot numbers.
     */
    public ActivityInvitationRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , EditText etInvitationCode
        , TextView navBack
        , TextView tvScan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etInvitationCode = etInvitationCode;
        this.navBack = navBack;
        this.tvScan = tvScan;
    }
}

/*
 * Holds final references to a submit button, three edit texts and a back text view of one layout,
 * so screen code can read the entered text and attach listeners through fields. The constructor
 * forwards its first three arguments to ViewDataBinding and copies each view argument into the
 * field with the same name.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_share2_withdraw_account.xml that its screen and listeners use.
 */
public abstract class ActivityShare2WithdrawAccountBinding extends ViewDataBinding {
    public final Button btnWithdrawAccountSubmit;
    public final EditText etWithdrawAccountCard;
    public final EditText etWithdrawAccountName;
    public final EditText etWithdrawAccountPwd;
    public final TextView navBack;
    public ActivityShare2WithdrawAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnWithdrawAccountSubmit
        , EditText etWithdrawAccountCard
        , EditText etWithdrawAccountName
        , EditText etWithdrawAccountPwd
        , TextView navBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithdrawAccountSubmit = btnWithdrawAccountSubmit;
        this.etWithdrawAccountCard = etWithdrawAccountCard;
        this.etWithdrawAccountName = etWithdrawAccountName;
        this.etWithdrawAccountPwd = etWithdrawAccountPwd;
        this.navBack = navBack;
    }
}

/*
 * Holds final references to one button and five text views of one layout, letting screen code set
 * text and listeners through fields. The constructor forwards its first three arguments to
 * ViewDataBinding and assigns every view argument to the field of the same name, so a null
 * argument leaves that field null.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_share2_withdraw.xml that its screen and listeners use.
 */
public abstract class ActivityShare2WithdrawBinding extends ViewDataBinding {
    public final Button btnWithdrawApply;
    public final TextView navBack;
    public final TextView tvWithdrawAccount;
    public final TextView tvWithdrawBalance;
    public final TextView tvWithdrawCtrl;
    public final TextView tvWithdrawType;
    public ActivityShare2WithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnWithdrawApply
        , TextView navBack
        , TextView tvWithdrawAccount
        , TextView tvWithdrawBalance
        , TextView tvWithdrawCtrl
        , TextView tvWithdrawType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithdrawApply = btnWithdrawApply;
        this.navBack = navBack;
        this.tvWithdrawAccount = tvWithdrawAccount;
        this.tvWithdrawBalance = tvWithdrawBalance;
        this.tvWithdrawCtrl = tvWithdrawCtrl;
        this.tvWithdrawType = tvWithdrawType;
    }
}

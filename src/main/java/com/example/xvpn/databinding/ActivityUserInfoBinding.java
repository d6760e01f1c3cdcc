/*
 * Gives typed, final references to fourteen views of the user info screen: a switch-account
 * button, three images, three row layouts and seven text views. The concrete subclass locates them
 * and passes them in by parameter position, so the parameter order here must match the order of
 * its casts, not the slot order.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_user_info.xml that its screen and listeners use.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    public final Button btnSwitchAccount;
    public final ImageView imgMailArrow;
    public final ImageView imgMobileArrow;
    public final ImageView imgVipUser;
    public final LinearLayout layoutChangePassword;
    public final LinearLayout layoutMail;
    public final LinearLayout layoutMobile;
    public final TextView navBack;
    public final TextView tvConnectCount;
    public final TextView tvEmail;
    public final TextView tvEndTime;
    public final TextView tvGroupName;
    public final TextView tvMobile;
    public final TextView tvUserName;
    /**
     * Parameters run in alphabetical field order; the subclass passes slot 14 first because the
     * button holds that slot, so reordering either list mismatches views of the same type or fails
     * a cast between types.
     */
    public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSwitchAccount
        , ImageView imgMailArrow
        , ImageView imgMobileArrow
        , ImageView imgVipUser
        , LinearLayout layoutChangePassword
        , LinearLayout layoutMail
        , LinearLayout layoutMobile
        , TextView navBack
        , TextView tvConnectCount
        , TextView tvEmail
        , TextView tvEndTime
        , TextView tvGroupName
        , TextView tvMobile
        , TextView tvUserName
    ) {
        // The base constructor runs first, so the view fields are still null while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSwitchAccount = btnSwitchAccount;
        this.imgMailArrow = imgMailArrow;
        this.imgMobileArrow = imgMobileArrow;
        this.imgVipUser = imgVipUser;
        this.layoutChangePassword = layoutChangePassword;
        this.layoutMail = layoutMail;
        this.layoutMobile = layoutMobile;
        this.navBack = navBack;
        this.tvConnectCount = tvConnectCount;
        this.tvEmail = tvEmail;
        this.tvEndTime = tvEndTime;
        this.tvGroupName = tvGroupName;
        this.tvMobile = tvMobile;
        this.tvUserName = tvUserName;
    }
}

/*
 * Opens the withdraw page, but first sends the user to bind or register an account when the
 * configured registerType needs contact details that are missing. If either the config or the user
 * entity is null, the checks are skipped.
 */
package com.example.xvpn.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View

internal class Share2WithdrawClickListener(private val activity: Share2Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.app.configEntity != null && activity.app.userEntity != null) {
            // When registerType is 1, an email is required. When it is 2, a mobile number is
            // required. Any other value requires at least one of the two.
            if (activity.app.configEntity!!.registerType == 1) {
                if (TextUtils.isEmpty(activity.app.userEntity!!.email)) {
                    activity.startActivity(Intent(activity.activity, UserBindEmailActivity::class.java))
                    return
                }
            } else if (activity.app.configEntity!!.registerType == 2) {
                if (TextUtils.isEmpty(activity.app.userEntity!!.mobile)) {
                    activity.startActivity(Intent(activity.activity, UserBindMobileActivity::class.java))
                    return
                }
            } else {
                if (TextUtils.isEmpty(activity.app.userEntity!!.email) && TextUtils.isEmpty(activity.app.userEntity!!.mobile)) {
                    activity.startActivity(Intent(activity.activity, UserRegisterActivity::class.java))
                    return
                }
            }
        }

        // This line is reached when the checks pass or cannot be made.
        activity.startActivity(Intent(activity.activity, Share2WithdrawActivity::class.java))
    }
}

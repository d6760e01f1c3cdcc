/*
 * Opens the password change screen through the user info screen's launcher, so its result reaches
 * that launcher's callback.
 */
package com.example.xvpn.activity

import android.content.Intent
import android.view.View

class UserInfoPasswordClickListener(private val activity: UserInfoActivity) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val intent = Intent(activity.activity, UserPasswordActivity::class.java)
        activity.userActivityLauncher.launch(intent, null)
    }
}

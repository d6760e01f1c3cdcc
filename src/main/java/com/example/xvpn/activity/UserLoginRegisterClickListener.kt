/*
 * Opens the registration screen through the login screen's register launcher, so its result
 * reaches that launcher's callback.
 */
package com.example.xvpn.activity

import android.content.Intent
import android.view.View

class UserLoginRegisterClickListener(private val activity: UserLoginActivity) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val intent = Intent(activity.activity, UserRegisterActivity::class.java)
        activity.registerLauncher.launch(intent, null)
    }
}

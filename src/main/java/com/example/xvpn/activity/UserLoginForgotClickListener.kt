/*
 * Opens the forgot-password screen with a plain startActivity, so no result comes back to the
 * login screen.
 */
package com.example.xvpn.activity

import android.content.Intent
import android.view.View

class UserLoginForgotClickListener(private val activity: UserLoginActivity) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val intent = Intent(activity.activity, UserForgotActivity::class.java)
        activity.startActivity(intent)
    }
}

/*
 * Opens the email binding screen through the user info launcher when clicked, but only while no
 * email is bound.
 */
package com.example.xvpn.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View

class UserInfoBindEmailClickListener(private val activity: UserInfoActivity) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val email = activity.app.userEntity?.email
        // A null user entity gives a null email, which also counts as empty here.
        if (TextUtils.isEmpty(email)) {
            val intent = Intent(activity.activity, UserBindEmailActivity::class.java)
            activity.userActivityLauncher.launch(intent, null)
        }
    }
}

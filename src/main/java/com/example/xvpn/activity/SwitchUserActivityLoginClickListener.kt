/*
 * Opens the login screen from the switch-user screen so another account can be signed in.
 */
package com.example.xvpn.activity

import android.content.Intent
import android.view.View

class SwitchUserActivityLoginClickListener(private val activity: SwitchUserActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(
            Intent(
                activity.activity,
                UserLoginActivity::class.java
            )
        )
    }

}

/*
 * Closes the user info screen when the view it listens on is clicked.
 */
package com.example.xvpn.activity

import android.view.View

class UserInfoBackClickListener(private val activity: UserInfoActivity) :
    View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}

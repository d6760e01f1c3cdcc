/*
 * Closes the registration screen when the close view is clicked.
 */
package com.example.xvpn.activity

import android.view.View

class UserRegisterCloseClickListener(private val activity: UserRegisterActivity) :
    View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}

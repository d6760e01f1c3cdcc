/*
 * Closes the password change screen when the view is clicked.
 */
package com.example.xvpn.activity

import android.view.View

class UserPasswordBackClickListener(private val activity: UserPasswordActivity) :
    View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}

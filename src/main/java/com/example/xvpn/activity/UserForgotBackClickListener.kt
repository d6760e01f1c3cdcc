/*
 * Finishes the UserForgotActivity when its back control is clicked.
 */
package com.example.xvpn.activity

import android.view.View

class UserForgotBackClickListener constructor(private val activity: UserForgotActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

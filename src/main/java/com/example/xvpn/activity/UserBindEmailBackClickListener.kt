/*
 * Closes the email binding screen when its back control is clicked, and sends nothing.
 */
package com.example.xvpn.activity

import android.view.View

class UserBindEmailBackClickListener constructor(private val activity: UserBindEmailActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

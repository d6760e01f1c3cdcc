/*
 * Closes the mobile binding screen when its back control is clicked, and sends nothing.
 */
package com.example.xvpn.activity

import android.view.View

class UserBindMobileBackClickListener constructor(private val activity: UserBindMobileActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

/*
 * Closes the message detail screen when its close view is clicked.
 */
package com.example.xvpn.activity

import android.view.View

class MessageDetailCloseClickListener(private val activity: MessageDetailActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }

}

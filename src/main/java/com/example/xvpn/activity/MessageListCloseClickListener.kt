/*
 * Closes the message list screen when its close view is clicked.
 */
package com.example.xvpn.activity

import android.view.View

class MessageListCloseClickListener(private val activity: MessageListActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }

}

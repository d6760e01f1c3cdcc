/*
 * Switches the message list type between 1 and 2 on each click, then reloads; any type other than
 * 1 becomes 1.
 */
package com.example.xvpn.activity

import android.view.View

class MessageListTypeToggleClickListener(private val activity: MessageListActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        if (activity.type == 1) {
            activity.type = 2
        } else {
            activity.type = 1
        }
        activity.loadData()
    }
}

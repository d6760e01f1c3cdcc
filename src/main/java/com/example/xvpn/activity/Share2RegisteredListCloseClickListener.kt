/*
 * Finishes the registered-users list activity whenever the attached view is clicked.
 */
package com.example.xvpn.activity

import android.view.View

class Share2RegisteredListCloseClickListener(
    private val activity: Share2RegisteredListActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}

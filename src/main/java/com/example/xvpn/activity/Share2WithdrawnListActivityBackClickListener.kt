/*
 * Closes the withdrawn list screen when its back control is clicked.
 */
package com.example.xvpn.activity

import android.view.View

class Share2WithdrawnListActivityBackClickListener(private val activity: Share2WithdrawnListActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }

}

/*
 * Closes the switch-user screen when its close control is clicked.
 */
package com.example.xvpn.activity

import android.view.View

class SwitchUserActivityCloseClickListener(private val activity: SwitchUserActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }

}

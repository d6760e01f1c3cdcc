/*
 * Closes the share list screen by finishing its activity on any click.
 */
package com.example.xvpn.activity

import android.view.View

class Share2ListCloseClickListener (
    private val activity: Share2ListActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}

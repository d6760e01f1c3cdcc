/*
 * Closes the Kefu activity when its close view is clicked.
 */
package com.example.xvpn.activity

import android.view.View

class KefuCloseClickListener(private val activity: KefuActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}

/*
 * Finishes the withdrawal activity whenever the attached view is clicked.
 */
package com.example.xvpn.activity

import android.view.View

class Share2WithdrawCloseClickListener(
    private val activity: Share2WithdrawActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}

/*
 * Finishes the withdrawal account activity on any click of the attached view.
 */
package com.example.xvpn.activity

import android.view.View

class Share2WithdrawAccountCloseClickListener(
    private val activity: Share2WithdrawAccountActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}

/*
 * Opens the withdrawal account screen on click by starting Share2WithdrawAccountActivity from the
 * withdrawal screen, without finishing it.
 */
package com.example.xvpn.activity

import android.content.Intent
import android.view.View

class Share2WithdrawAccountClickListener (
    private val activity: Share2WithdrawActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(
            Intent(
                activity.activity,
                Share2WithdrawAccountActivity::class.java
            )
        )
    }
}

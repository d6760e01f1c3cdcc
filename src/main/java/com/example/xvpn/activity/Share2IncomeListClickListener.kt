/*
 * Opens Share2IncomeListActivity from the share page when the attached view is clicked.
 */
package com.example.xvpn.activity

import android.content.Intent
import android.view.View

internal class Share2IncomeListClickListener(private val activity: Share2Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity.activity, Share2IncomeListActivity::class.java))
    }
}

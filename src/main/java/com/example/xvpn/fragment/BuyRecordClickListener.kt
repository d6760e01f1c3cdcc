/*
 * Starts OrderListActivity from MainMyFragment, building the Intent with the fragment's
 * baseActivity and starting it through the fragment.
 */
package com.example.xvpn.fragment

import android.content.Intent
import android.view.View
import com.example.xvpn.activity.OrderListActivity

class BuyRecordClickListener(private val fragment: MainMyFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // 购买记录
        fragment.startActivity(Intent(fragment.baseActivity, OrderListActivity::class.java))
    }
}

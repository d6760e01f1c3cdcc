/*
 * Starts BuyListActivity from MainMyFragment through the fragment, the same screen
 * OverTimeClickListener opens.
 */
package com.example.xvpn.fragment

import android.content.Intent
import android.view.View
import com.example.xvpn.activity.BuyListActivity

class RechargeClickListener(private val fragment: MainMyFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // 充值：会员列表
        fragment.startActivity(Intent(fragment.baseActivity, BuyListActivity::class.java))
    }
}

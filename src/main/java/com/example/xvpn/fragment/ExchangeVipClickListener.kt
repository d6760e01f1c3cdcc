/*
 * Starts ExchangeVipActivity from MainMyFragment, building the Intent with the fragment's
 * baseActivity and starting it through the fragment.
 */
package com.example.xvpn.fragment

import android.content.Intent
import android.view.View
import com.example.xvpn.activity.ExchangeVipActivity

class ExchangeVipClickListener(private val fragment: MainMyFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // 兑换会员
        fragment.startActivity(Intent(fragment.baseActivity, ExchangeVipActivity::class.java))
    }
}

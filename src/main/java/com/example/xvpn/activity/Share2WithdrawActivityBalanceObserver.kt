/*
 * Shows the withdrawable balance on the withdraw screen whenever the observed message is non-null,
 * after setting the stats entity's tyj to zero.
 */
package com.example.xvpn.activity

import androidx.lifecycle.Observer

class Share2WithdrawActivityBalanceObserver(private val activity: Share2WithdrawActivity) :
    Observer<String?> {
    override fun onChanged(msg: String?) {
        if (null!=msg) {
            val entity = activity.share2StatsEntity
            entity?.tyj = 0f
            activity.binding.tvWithdrawBalance.text =  "￥" + entity?.tyj
        }
    }
}

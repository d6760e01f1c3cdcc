/*
 * Turns the income entries into the promote page's addTime text, converting the summed seconds to
 * milliseconds for Tools.toHMS.
 */
package com.example.xvpn.fragment

import androidx.lifecycle.Observer
import com.example.app.Tools
import com.example.xvpn.entity.PromoteIncomeTimeEntity

/**
 * 已增加时长：已领取（isget 1）的推广奖励时长（uptime，秒）之和
 */
class MainPromoteIncomeTimesObserver(private val fragment: MainPromoteFragment) :
    Observer<List<PromoteIncomeTimeEntity>?> {
    override fun onChanged(value: List<PromoteIncomeTimeEntity>?) {
        // A null list returns early, and an empty one gives 0. For example, upTime 3600 and 600
        // give 4,200,000 ms.
        val seconds = value?.filter { it.isGet == 1 }?.sumOf { it.upTime.toLong() } ?: return
        fragment.binding.addTime = Tools.toHMS(seconds * 1000)
    }
}

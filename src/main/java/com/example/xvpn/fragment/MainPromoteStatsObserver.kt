/*
 * Writes the stats entity's nzc and nyj values as text into the two today views; a null value
 * leaves both untouched.
 */
package com.example.xvpn.fragment

import androidx.lifecycle.Observer
import com.example.xvpn.entity.Share2StatsEntity

/**
 * 今日注册人数和今日收益
 */
class MainPromoteStatsObserver(private val fragment: MainPromoteFragment) : Observer<Share2StatsEntity?> {
    override fun onChanged(value: Share2StatsEntity?) {
        val entity = value ?: return
        fragment.binding.tvTodayRegNum.text = "" + entity.nzc
        fragment.binding.tvTodayIncome.text = "" + entity.nyj
    }
}

/*
 * Fills in the withdrawal screen's balance from a stats reply and keeps the entity on the
 * activity. A null reply is treated as a network failure and only shows a long toast.
 */
package com.example.xvpn.activity

import android.widget.Toast

import androidx.lifecycle.Observer

import com.example.xvpn.entity.Share2StatsEntity
import com.xfast.hgr.R

class Share2WithdrawStatsObserver(private val activity: Share2WithdrawActivity) :
    Observer<Share2StatsEntity?> {
    override fun onChanged(entity: Share2StatsEntity?) {
        if (entity != null) {
            // The entity is kept so that other code on the activity can read the latest stats. On
            // failure the previous value stays in place.
            activity.share2StatsEntity = entity
            activity.binding.tvWithdrawBalance.text =  "￥" + entity.tyj
        } else {
            Toast.makeText(
                activity.activity, R.string.xvpn_network_error,
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

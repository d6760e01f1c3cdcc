/*
 * Shows the observed withdrawal account on the withdrawal screen and keeps it on the activity; a
 * null value shows a long network error toast instead.
 */
package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import com.example.xvpn.entity.Share2WithdrawAccountEntity
import com.xfast.hgr.R

class Share2WithdrawEntityObserver(
    private val activity: Share2WithdrawActivity
) : Observer<Share2WithdrawAccountEntity?> {
    override fun onChanged(entity: Share2WithdrawAccountEntity?) {
        if (entity != null) {
            activity.withdrawAccountEntity = entity
            // Only paytype 0 sets the type label, to the alipay string; other types leave it
            // unchanged.
            if (entity.paytype == 0) {
                activity.binding.tvWithdrawType.setText(R.string.withdraw_account_alipay)
            }
            activity.binding.tvWithdrawAccount.text = entity.paycard

        } else {
            Toast.makeText(
                activity.activity,
                R.string.xvpn_network_error,
                Toast.LENGTH_LONG
            )
                .show()
        }
    }
}

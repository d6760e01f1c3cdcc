/*
 * Stores an observed withdrawal account on the activity, where the submit click reads its paytype,
 * and prefills the card and name inputs from it; a null value is silently ignored.
 */
package com.example.xvpn.activity

import androidx.lifecycle.Observer
import com.example.xvpn.entity.Share2WithdrawAccountEntity

class Share2WithdrawAccountEntityObserver(
    private val activity: Share2WithdrawAccountActivity
) : Observer<Share2WithdrawAccountEntity?> {
    override fun onChanged(entity: Share2WithdrawAccountEntity?) {
        if (entity != null) {
            activity.withdrawAccountEntity = entity
            activity.binding.etWithdrawAccountCard.setText(entity.paycard)
            activity.binding.etWithdrawAccountName.setText(entity.payname)
        }
    }
}

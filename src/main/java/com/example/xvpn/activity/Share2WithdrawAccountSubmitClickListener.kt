/*
 * Validates the withdrawal account form on click and submits it through the activity's view model.
 * Card, name and password are checked in that order. Only the first empty one gets a short toast,
 * and nothing is sent.
 */
package com.example.xvpn.activity

import android.view.View
import android.widget.Toast
import com.xfast.hgr.R

class Share2WithdrawAccountSubmitClickListener(
    private val activity: Share2WithdrawAccountActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only the card is trimmed of leading and trailing characters up to space, so " 6222 "
        // becomes "6222" and input of only spaces counts as empty.
        val withdrawAccountAlipay = activity.binding.etWithdrawAccountCard.text.toString().trim { it <= ' ' }
        // Name and password stay as typed, so a name of only spaces passes the empty check.
        val withdrawAccountAlipayName = activity.binding.etWithdrawAccountName.text.toString()
        val withdrawPwd = activity.binding.etWithdrawAccountPwd.text.toString()

        if ("" == withdrawAccountAlipay) {
            Toast.makeText(
                activity.activity,
                activity.getString(R.string.input_account_card),
                Toast.LENGTH_SHORT
            ).show()
        } else if ("" == withdrawAccountAlipayName) {
            Toast.makeText(
                activity.activity,
                activity.getString(R.string.input_account_name),
                Toast.LENGTH_SHORT
            ).show()
        } else if ("" == withdrawPwd) {
            Toast.makeText(
                activity.activity,
                activity.getString(R.string.input_account_pwd),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Sends the password, account and name with the current token. Without an account
            // entity, the pay type is 0 (alipay).
            activity.viewModel.tgflSkSubmit(
                activity.app.userEntity?.accessToken,
                withdrawPwd,
                withdrawAccountAlipay,
                withdrawAccountAlipayName,
                (activity.withdrawAccountEntity?.paytype ?: 0).toString()
            )
        }
    }
}

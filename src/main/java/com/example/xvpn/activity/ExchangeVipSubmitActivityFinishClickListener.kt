/*
 * Click handler that closes the owning ExchangeVipSubmitActivity by calling its finish method.
 */
package com.example.xvpn.activity

import android.view.View

class ExchangeVipSubmitActivityFinishClickListener(private val owner: ExchangeVipSubmitActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.finish()
    }
}

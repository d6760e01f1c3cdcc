/*
 * Click handler that closes the owning ExchangeVipActivity by calling its finish method.
 */
package com.example.xvpn.activity

import android.view.View

class ExchangeVipActivityFinishClickListener(private val owner: ExchangeVipActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.finish()
    }
}

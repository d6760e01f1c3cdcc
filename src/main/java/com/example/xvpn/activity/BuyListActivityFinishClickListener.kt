/*
 * Click handler that closes the owning BuyListActivity by calling its finish method.
 */
package com.example.xvpn.activity

import android.view.View

class BuyListActivityFinishClickListener(private val owner: BuyListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.finish()
    }
}

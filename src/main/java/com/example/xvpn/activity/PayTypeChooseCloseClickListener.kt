/*
 * Closes the payment type choice screen when its close view is clicked.
 */
package com.example.xvpn.activity

import android.view.View

class PayTypeChooseCloseClickListener(private val activity: PayTypeChooseActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}

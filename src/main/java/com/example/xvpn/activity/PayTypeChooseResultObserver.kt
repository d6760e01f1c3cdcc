/*
 * Shows the outcome of a payment request: a null result shows a fixed success message, and any
 * other string is shown as the message itself.
 */
package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer

class PayTypeChooseResultObserver(private val activity: PayTypeChooseActivity): Observer<Any?> {
    override fun onChanged(t: Any?) {
        val result = t as String?
        if (result == null) {
            Toast.makeText(activity.activity, "支付成功", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(activity.activity, result, Toast.LENGTH_LONG).show()
        }
    }
}

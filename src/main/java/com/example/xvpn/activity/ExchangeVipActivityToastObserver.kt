/*
 * Observer that shows every message posted to it as a long toast on the owning
 * ExchangeVipActivity.
 */
package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer

class ExchangeVipActivityToastObserver (private val owner: ExchangeVipActivity) : Observer<String?> {
    override fun onChanged(message: String?) {
        Toast.makeText(owner.activity, message, Toast.LENGTH_LONG).show()
    }
}

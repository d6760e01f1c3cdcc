/*
 * Observer that shows every message posted to it as a long toast on the owning
 * ExchangeVipSubmitActivity.
 */
package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer

class ExchangeVipSubmitActivityToastObserver (private val owner: ExchangeVipSubmitActivity) : Observer<String?> {
    override fun onChanged(message: String?) {
        Toast.makeText(owner.activity, message, Toast.LENGTH_LONG).show()
    }

}

package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer

/**
 * Shows each received value as a long toast. Non-String values throw ClassCastException.
 */
class Share2WithdrawToastObserver(
    private val activity: Share2WithdrawActivity
) : Observer<Any?> {
    override fun onChanged(t: Any?) {

        Toast.makeText(
            activity.activity,
            t as String?,
            Toast.LENGTH_LONG
        )
            .show()
    }
}

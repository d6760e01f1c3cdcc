package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer

/**
 * Shows each received value as a long toast.
 */
class Share2WithdrawToastObserver(
    private val activity: Share2WithdrawActivity
) : Observer<String?> {
    override fun onChanged(t: String?) {

        Toast.makeText(
            activity.activity,
            t,
            Toast.LENGTH_LONG
        )
            .show()
    }
}

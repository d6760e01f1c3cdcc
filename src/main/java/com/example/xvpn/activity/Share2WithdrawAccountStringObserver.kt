package com.example.xvpn.activity

import androidx.lifecycle.Observer

/**
 * A non-null value that is not a String throws ClassCastException here.
 */
object Share2WithdrawAccountStringObserver: Observer<Any?> {
    override fun onChanged(t: Any?) {
        // the result is not used
        val res = t as String?
    }
}

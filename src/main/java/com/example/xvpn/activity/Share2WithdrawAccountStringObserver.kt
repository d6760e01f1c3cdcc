package com.example.xvpn.activity

import androidx.lifecycle.Observer

object Share2WithdrawAccountStringObserver: Observer<String?> {
    override fun onChanged(res: String?) {
        // the result is not used
    }
}

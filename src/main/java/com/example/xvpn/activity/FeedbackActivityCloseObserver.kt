package com.example.xvpn.activity

import androidx.lifecycle.Observer

class FeedbackActivityCloseObserver(private val owner: FeedbackActivity) : Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {
        // Only true closes the screen; false and null are ignored.
        if (it == true) {
            owner.finish()
        }
    }
}

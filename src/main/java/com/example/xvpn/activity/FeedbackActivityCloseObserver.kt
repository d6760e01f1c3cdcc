/*
 * Closes the feedback screen once the observed flag becomes true; false and null keep it open.
 */
package com.example.xvpn.activity

import androidx.lifecycle.Observer

class FeedbackActivityCloseObserver(private val owner: FeedbackActivity) : Observer<Boolean?> {
    override fun onChanged(submitted: Boolean?) {
        if (submitted == true) {
            owner.finish()
        }
    }
}

/*
 * Click handler that closes the owning FeedbackActivity by calling its finish method.
 */
package com.example.xvpn.activity

import android.view.View

class FeedbackActivityFinishClickListener(private val owner: FeedbackActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.finish()
    }
}

/*
 * Starts FeedbackActivity from MainMyFragment, building the Intent with the fragment's
 * baseActivity and starting it through the fragment.
 */
package com.example.xvpn.fragment

import android.content.Intent
import android.view.View
import com.example.xvpn.activity.FeedbackActivity

class FeedbackClickListener(private val fragment: MainMyFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // 意见反馈
        fragment.startActivity(Intent(fragment.baseActivity, FeedbackActivity::class.java))
    }
}

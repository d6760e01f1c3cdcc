/*
 * Starts Share2Activity from MainMyFragment, as MainPromoteShareClickListener does from
 * MainPromoteFragment.
 */
package com.example.xvpn.fragment

import android.content.Intent
import android.view.View
import com.example.xvpn.activity.Share2Activity

class ShareClickListener(private val fragment: MainMyFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // 分享
        fragment.startActivity(Intent(fragment.baseActivity, Share2Activity::class.java))
    }
}

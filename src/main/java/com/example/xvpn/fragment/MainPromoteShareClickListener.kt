/*
 * Starts Share2Activity from MainPromoteFragment, the same screen ShareClickListener opens from
 * MainMyFragment.
 */
package com.example.xvpn.fragment

import android.content.Intent
import android.view.View
import com.example.xvpn.activity.Share2Activity

/**
 * 分享推广
 */
class MainPromoteShareClickListener(private val fragment: MainPromoteFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startActivity(Intent(fragment.baseActivity, Share2Activity::class.java))
    }
}

/*
 * Starts WwwActivity from MainMyFragment through the fragment, the same screen
 * WebsiteClickListener opens.
 */
package com.example.xvpn.fragment

import android.content.Intent
import android.view.View
import com.example.xvpn.activity.WwwActivity

class HelpClickListener(private val fragment: MainMyFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // 帮助在官网
        fragment.startActivity(Intent(fragment.baseActivity, WwwActivity::class.java))
    }
}

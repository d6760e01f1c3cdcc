/*
 * Starts PromoteInviteActivity from MainPromoteFragment through the fragment, with its
 * baseActivity as the Intent's context.
 */
package com.example.xvpn.fragment

import android.content.Intent
import android.view.View
import com.example.xvpn.activity.PromoteInviteActivity

/**
 * 邀请好友
 */
class MainPromoteInviteClickListener(private val fragment: MainPromoteFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startActivity(Intent(fragment.baseActivity, PromoteInviteActivity::class.java))
    }
}

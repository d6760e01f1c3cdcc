/*
 * Starts InvitationRewardActivity from MainMyFragment, building the Intent with the fragment's
 * baseActivity and starting it through the fragment.
 */
package com.example.xvpn.fragment

import android.content.Intent
import android.view.View
import com.example.xvpn.activity.InvitationRewardActivity

class InvitationRewardClickListener(private val fragment: MainMyFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // 邀请奖励
        fragment.startActivity(Intent(fragment.baseActivity, InvitationRewardActivity::class.java))
    }
}

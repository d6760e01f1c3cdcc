/*
 * Tapping the user name on MainMyFragment starts UserInfoActivity, the same screen
 * AvatarClickListener opens.
 */
package com.example.xvpn.fragment

import android.content.Intent
import android.view.View
import com.example.xvpn.activity.UserInfoActivity

class UserNameClickListener(private val fragment: MainMyFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // 用户信息
        fragment.startActivity(Intent(fragment.baseActivity, UserInfoActivity::class.java))
    }
}

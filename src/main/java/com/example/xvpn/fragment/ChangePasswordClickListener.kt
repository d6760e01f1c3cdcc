/*
 * Starts UserPasswordActivity from MainMyFragment, building the Intent with the fragment's
 * baseActivity and starting it through the fragment.
 */
package com.example.xvpn.fragment

import android.content.Intent
import android.view.View
import com.example.xvpn.activity.UserPasswordActivity

class ChangePasswordClickListener(private val fragment: MainMyFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // 修改密码
        fragment.startActivity(Intent(fragment.baseActivity, UserPasswordActivity::class.java))
    }
}

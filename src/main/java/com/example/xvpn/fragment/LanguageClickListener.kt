/*
 * Starts LanguageActivity from MainMyFragment, building the Intent with the fragment's
 * baseActivity and starting it through the fragment.
 */
package com.example.xvpn.fragment

import android.content.Intent
import android.view.View
import com.example.xvpn.activity.LanguageActivity

class LanguageClickListener(private val fragment: MainMyFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // 切换语言
        fragment.startActivity(Intent(fragment.baseActivity, LanguageActivity::class.java))
    }
}

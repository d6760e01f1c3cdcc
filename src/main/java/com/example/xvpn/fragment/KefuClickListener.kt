/*
 * Starts KefuActivity from MainMyFragment through the fragment, using its baseActivity as the
 * Intent's context.
 */
package com.example.xvpn.fragment

import android.content.Intent
import android.view.View
import com.example.xvpn.activity.KefuActivity

class KefuClickListener(private val fragment: MainMyFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startActivity(Intent(fragment.baseActivity, KefuActivity::class.java))
    }
}

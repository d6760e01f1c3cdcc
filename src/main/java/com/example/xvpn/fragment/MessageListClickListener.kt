/*
 * Click handler that opens MessageListActivity from the fragment's activity with the extra "type"
 * set to 1.
 */
package com.example.xvpn.fragment

import android.content.Intent
import android.view.View
import com.example.xvpn.activity.MessageListActivity

class MessageListClickListener(private val fragment: MainVpnFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(fragment.baseActivity, MessageListActivity::class.java)
        intent.putExtra("type",1)
        fragment.startActivity(intent)
    }
}

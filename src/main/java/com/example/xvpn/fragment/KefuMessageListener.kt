/*
 * On each onNewMessage call, shows MainMyFragment's vUnread marker; the num count itself is not
 * used.
 */
package com.example.xvpn.fragment

import android.view.View
import net.belmevel.sdk.MessageListener

class KefuMessageListener(private val fragment: MainMyFragment) : MessageListener {
    override fun onNewMessage(num: Int) {
        // 客服新消息
        fragment.binding.vUnread.visibility = View.VISIBLE
    }
}

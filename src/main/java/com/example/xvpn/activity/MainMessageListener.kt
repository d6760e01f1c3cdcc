/*
 * Adds each batch of new messages to a stored count and reveals the unread marker on the main
 * screen's fourth tab.
 */
package com.example.xvpn.activity

import android.view.View
import com.tencent.mmkv.MMKV
import com.xfast.hgr.R
import net.belmevel.sdk.MessageListener

class MainMessageListener(private val activity: MainActivity) : MessageListener {
    override fun onNewMessage(num: Int) {
        val mmkv = MMKV.mmkvWithID("xvpn")!!
        // A missing count starts at 0; e.g. stored 2 plus num 3 saves 5.
        val msgNum = mmkv.decodeInt("msgNum", 0) + num
        MMKV.mmkvWithID("xvpn")!!.encode("msgNum", msgNum)

        val tab = activity.binding.activityMainTab.getTabAt(3)
        tab!!.customView!!.findViewById<View>(R.id.v_unread).visibility = View.VISIBLE

    }
}

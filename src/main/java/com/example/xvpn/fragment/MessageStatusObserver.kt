/*
 * Decides whether to show the message indicator. It resets app.hasMessage, sets it again if any
 * message lacks a read marker in the "xvpn" MMKV store, and shows layoutMessage only in that case.
 */
package com.example.xvpn.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.example.xvpn.entity.MessageEntity
import com.tencent.mmkv.MMKV

class MessageStatusObserver(private val fragment: MainVpnFragment) : Observer<List<MessageEntity>?> {
    override fun onChanged(messageList: List<MessageEntity>?) {
        // Resetting first means a null or fully read list hides the indicator.
        fragment.app.hasMessage = false
        if (messageList!=null){
            // A message not yet marked as read in MMKV means there is something new
            for (message in messageList) {
                // For user 7 and message 42 the key is "7msg42". With no user it starts with
                // "null".
                val key = fragment.app.userEntity?.userID.toString()+"msg"+ message.id.toString()
                val mmkv = MMKV.mmkvWithID("xvpn") !!
                if (!mmkv.containsKey(key)){
                    fragment.app.hasMessage = true
                    // One unread message is enough, so scanning stops.
                    break
                }
            }
        }
        if (fragment.app.hasMessage){
            fragment.binding.layoutMessage.visibility = View.VISIBLE
        }else{
            fragment.binding.layoutMessage.visibility = View.GONE
        }

    }
}

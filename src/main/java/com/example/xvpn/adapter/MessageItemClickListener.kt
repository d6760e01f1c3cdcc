/*
 * Records a tapped message as read in the MMKV store "xvpn" and hides the row's unread marker. It
 * then opens either the message detail screen or the message's redirect URL in an outside viewer.
 */
package com.example.xvpn.adapter

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.example.xvpn.activity.MessageDetailActivity
import com.example.xvpn.entity.MessageEntity
import com.tencent.mmkv.MMKV

class MessageItemClickListener(
    private val adapter: MessageListAdapter,
    private val entity: MessageEntity,
    private val holder: MessageListAdapter.ViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        // When there is no user entity, the template writes the text null in place of the user ID.
        val key = "${adapter.activity.app.userEntity?.userID}msg${entity.id}"
        MMKV.mmkvWithID("xvpn").encode(key, entity.id)
        holder.binding.vUnread.visibility = View.GONE;
        // A null or empty redirect URL opens the detail screen with the message ID, and anything
        // else goes to ACTION_VIEW.
        if (TextUtils.isEmpty(entity.redirectUrl)) {
            val intent = Intent(adapter.activity, MessageDetailActivity::class.java)
            intent.putExtra("messageId", entity.id)
            adapter.activity.startActivity(intent)
        } else {
            val uri: Uri = Uri.parse(entity.redirectUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            adapter.activity.startActivity(intent)
        }
    }
}

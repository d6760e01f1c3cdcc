/*
 * Fills the message detail screen from a loaded message, or shows a network error toast when the
 * value is null.
 */
package com.example.xvpn.activity

import android.text.Html
import android.widget.Toast
import androidx.lifecycle.Observer
import com.example.xvpn.entity.MessageEntity
import com.xfast.hgr.R
import java.text.SimpleDateFormat
import java.util.Date

class MessageDetailEntityObserver(private val activity: MessageDetailActivity): Observer<MessageEntity?> {
    override fun onChanged(entity: MessageEntity?) {
        if (entity != null) {
            activity.binding.tvMessageTitle.text = entity.title
            // Date takes milliseconds, so publishTime is treated as seconds; e.g. 1700 becomes
            // 1700000 ms.
            val date = Date(entity.publishTime * 1000)
            activity.binding.tvMessageTime.text =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
            // The content is rendered as HTML, so its markup is formatted, not shown as text.
            activity.binding.tvContent.text = Html.fromHtml(entity.content)
        } else {
            Toast.makeText(activity.activity, R.string.xvpn_network_error, Toast.LENGTH_LONG).show()
        }
    }
}

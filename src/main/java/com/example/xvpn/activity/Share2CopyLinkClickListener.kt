/*
 * Copies the tgurl of the activity's Share2StatsEntity to the system clipboard and confirms it
 * with a short toast.
 */
package com.example.xvpn.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.xfast.hgr.R

internal class Share2CopyLinkClickListener(private val activity: Share2Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Share2StatsObserver fills this field, so while it is still null the tap is ignored.
        val statsEntity = activity.share2StatsEntity ?: return
        // With no tgurl, nothing is copied and no toast is shown.
        if (statsEntity.tgurl != null) {
            val clipboardManager = activity.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("text", statsEntity.tgurl)
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(activity.activity, activity.getString(R.string.copy_success), Toast.LENGTH_SHORT).show()
        }
    }
}

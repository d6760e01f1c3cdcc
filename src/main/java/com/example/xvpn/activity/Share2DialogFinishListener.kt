/*
 * A dialog button listener that closes the whole Share2Activity, not just the dialog.
 */
package com.example.xvpn.activity

import android.content.DialogInterface

internal class Share2DialogFinishListener(private val activity: Share2Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        activity.finish()
    }
}

/*
 * A dialog button listener that only dismisses its dialog and leaves the page open.
 */
package com.example.xvpn.activity

import android.content.DialogInterface

internal object Share2DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}

/*
 * Does nothing on a dialog button press. One shared instance serves dialog buttons that need no
 * action.
 */
package com.example.xvpn.activity

import android.content.DialogInterface

object SwitchUserActivityNoOpDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {

    }

}

/*
 * Observer that shows a non-null message as a long toast; a null value instead shows the
 * update-success string and closes the invitation screen.
 */
package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import com.xfast.hgr.R

class InvitationRewardActivityToastObserver(private val owner: InvitationRewardActivity) : Observer<String?> {
    override fun onChanged(message: String?) {
        if (message!=null)
        Toast.makeText(owner.activity, message, Toast.LENGTH_LONG).show()
        else {
            Toast.makeText(owner.activity, R.string.xvpn_update_successful, Toast.LENGTH_LONG).show()
            owner.finish()
        }
    }
}

/*
 * Click handler that closes the owning InvitationRewardActivity by calling its finish method.
 */
package com.example.xvpn.activity

import android.view.View

class InvitationRewardActivityFinishClickListener(private val owner: InvitationRewardActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.finish()
    }
}

/*
 * Sends the typed invitation code with the user's access token through Retrofit when clicked. The
 * reply goes through UserModelInvitationRewardCallback to the view model's callback. The code is
 * sent as typed, even if empty. Without a user or token, the click does nothing.
 */
package com.example.xvpn.activity

import android.view.View
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.UserModelInvitationRewardCallback
import com.example.xvpn.viewmodel.InvitationRewardSubmitCallback

class InvitationRewardSubmitListener(private val activity: InvitationRewardActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val viewModel = activity.viewModel
        val accessToken = activity.app.userEntity?.accessToken
        val invitationCode = activity.binding.etInvitationCode.text.toString()
        if (null != accessToken) {
            val userModel = viewModel.userModel
            val listener = InvitationRewardSubmitCallback(viewModel)
            Retrofit2.instance.create(ApiService::class.java)
                .userInvitationRewardSubmit(accessToken, invitationCode)
                .enqueue(UserModelInvitationRewardCallback(userModel, listener))
        }
    }
}

/*
 * Asks for a mobile verification code when the send button is clicked. An empty mobile field shows
 * only a hint. Otherwise it queues ApiService.userBindMobileSend with the access token and number,
 * and the response passes through UserModelBindMobileSendCallback into
 * UserBindMobileGetCodeCallback on the view model.
 */
package com.example.xvpn.activity

import android.view.View
import android.widget.Toast
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.UserModelBindMobileSendCallback
import com.example.xvpn.viewmodel.UserBindMobileGetCodeCallback
import com.xfast.hgr.R

class UserBindMobileSendCodeClickListener constructor(private val activity: UserBindMobileActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val mobile = activity.binding.etMobile.text.toString()
        // Only the exact empty string is refused; input made only of spaces is still sent.
        if ("" == mobile) {
            Toast.makeText(activity.activity, R.string.xvpn_input_mobile_hint, Toast.LENGTH_SHORT).show()
        } else {
            val viewModel = activity.viewModel
            // The token is null when no user entity is set, and it is sent that way.
            val token = activity.app.userEntity?.accessToken
            val userModel = viewModel.userModel
            Retrofit2.instance.create(ApiService::class.java)
                .userBindMobileSend(token, mobile)
                .enqueue(UserModelBindMobileSendCallback(userModel, UserBindMobileGetCodeCallback(viewModel)))
        }
    }
}

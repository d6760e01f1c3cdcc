/*
 * Asks for an email verification code when the send button is clicked. An empty email field shows
 * only a hint. Otherwise it queues ApiService.userBindEmailSend with the access token and email,
 * and the response passes through UserModelBindEmailSendCallback into UserBindEmailGetCodeCallback
 * on the view model.
 */
package com.example.xvpn.activity

import android.view.View
import android.widget.Toast
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.UserModelBindEmailSendCallback
import com.example.xvpn.viewmodel.UserBindEmailGetCodeCallback
import com.xfast.hgr.R

class UserBindEmailSendCodeClickListener constructor(private val activity: UserBindEmailActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val email = activity.binding.etMail.text.toString()
        // Only the exact empty string is refused; input made only of spaces is still sent.
        if ("" == email) {
            Toast.makeText(activity.activity, R.string.xvpn_input_email_hint, Toast.LENGTH_SHORT).show()
        } else {
            val viewModel = activity.viewModel
            // The token is null when no user entity is set, and it is sent that way.
            val token = activity.app.userEntity?.accessToken
            val userModel = viewModel.userModel
            Retrofit2.instance.create(ApiService::class.java)
                .userBindEmailSend(token, email)
                .enqueue(UserModelBindEmailSendCallback(userModel, UserBindEmailGetCodeCallback(viewModel)))
        }
    }
}

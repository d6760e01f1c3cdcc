/*
 * Sends an email reset-code request when the control is tapped. The typed email is read, and an
 * empty one shows a hint toast and stops. Otherwise the request is sent, and its reply passes
 * through UserModelResetPwdEmailSendCallback to the view model callback.
 */
package com.example.xvpn.fragment

import android.view.View
import android.widget.Toast
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.UserModelResetPwdEmailSendCallback
import com.example.xvpn.viewmodel.UserForgotByEmailGetCodeCallback
import com.xfast.hgr.R

class UserForgotEmailGetCodeClickListener(private val fragment: UserForgotEmailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val email = fragment.binding.etEmail.text.toString()
        // Only the exact empty string is refused, so whitespace-only input still reaches the
        // server.
        if ("" == email) {
            Toast.makeText(fragment.activity, R.string.xvpn_input_email_hint, Toast.LENGTH_SHORT).show()
            return
        }
        val viewModel = fragment.viewModel
        val userModel = viewModel.userModel
        val callback = UserForgotByEmailGetCodeCallback(viewModel)
        // enqueue sends the request asynchronously, so onClick returns before any reply arrives.
        Retrofit2.instance.create(ApiService::class.java).userResetPwdByEmailSend(email)
            .enqueue(UserModelResetPwdEmailSendCallback(userModel, callback))
    }
}

/*
 * Submits an email binding when the submit button is clicked. Email and code must both be
 * non-empty, and they are checked in that order, so only the first missing one gets a hint. The
 * request carries the token, email, typed code and the activity's authCode from the earlier code
 * request. Its result flows through UserModelBindEmailSubmitCallback into
 * UserBindEmailSubmitCallback on the view model.
 */
package com.example.xvpn.activity

import android.view.View
import android.widget.Toast
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.UserModelBindEmailSubmitCallback
import com.example.xvpn.viewmodel.UserBindEmailSubmitCallback
import com.xfast.hgr.R

class UserBindEmailSubmitClickListener constructor(private val activity: UserBindEmailActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val email = activity.binding.etMail.text.toString()
        if ("" == email) {
            Toast.makeText(activity.activity, R.string.xvpn_input_email_hint, Toast.LENGTH_SHORT).show()
        } else {
            val verifyCode = activity.binding.etCode.text.toString()
            if ("" == verifyCode) {
                Toast.makeText(activity.activity, R.string.xvpn_input_code_hint, Toast.LENGTH_SHORT).show()
            } else {
                val viewModel = activity.viewModel
                // Unlike the mobile submit listener, this one sends the request even when the
                // token is null.
                val token = activity.app.userEntity?.accessToken
                // authCode holds whatever the code observer last stored, so submitting before a
                // code arrives sends an earlier or initial value.
                val authCode = activity.authCode
                val userModel = viewModel.userModel
                Retrofit2.instance.create(ApiService::class.java)
                    .userBindEmailSubmit(token, email, verifyCode, authCode, "")
                    .enqueue(UserModelBindEmailSubmitCallback(userModel, UserBindEmailSubmitCallback(viewModel)))
            }
        }
    }
}

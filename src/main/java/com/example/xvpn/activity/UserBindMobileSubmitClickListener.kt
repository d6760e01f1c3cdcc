/*
 * Submits a mobile binding when the submit button is clicked. The number and code must both be
 * non-empty, and they are checked in that order, so only the first missing one gets a hint. The
 * request carries the token, number, typed code and the activity's authCode. Its result flows
 * through UserModelBindMobileSubmitCallback into UserBindMobileSubmitCallback on the view model.
 */
package com.example.xvpn.activity

import android.view.View
import android.widget.Toast
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.UserModelBindMobileSubmitCallback
import com.example.xvpn.viewmodel.UserBindMobileSubmitCallback
import com.xfast.hgr.R

class UserBindMobileSubmitClickListener constructor(private val activity: UserBindMobileActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val mobile = activity.binding.etMobile.text.toString()
        if ("" == mobile) {
            Toast.makeText(activity.activity, R.string.xvpn_input_mobile_hint, Toast.LENGTH_SHORT).show()
        } else {
            val verifyCode = activity.binding.etCode.text.toString()
            if ("" == verifyCode) {
                Toast.makeText(activity.activity, R.string.xvpn_input_code_hint, Toast.LENGTH_SHORT).show()
            } else {
                val viewModel = activity.viewModel
                val token = activity.app.userEntity?.accessToken
                // authCode holds whatever the code observer last stored, so submitting before a
                // code arrives sends an earlier or initial value.
                val authCode = activity.authCode
                // Submitting is skipped when no user is logged in
                if (token != null) {
                    // A null token ends the tap here with no toast, so the user sees no response.
                    val userModel = viewModel.userModel
                    Retrofit2.instance.create(ApiService::class.java)
                        .userBindMobileSubmit(token, mobile, verifyCode, authCode, "")
                        .enqueue(UserModelBindMobileSubmitCallback(userModel, UserBindMobileSubmitCallback(viewModel)))
                }
            }
        }
    }
}

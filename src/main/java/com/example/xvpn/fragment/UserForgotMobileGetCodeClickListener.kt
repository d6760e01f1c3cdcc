/*
 * Sends a mobile reset-code request when the control is tapped. The typed number is read, and an
 * empty one shows a hint toast and stops. Otherwise the request is sent, and its reply passes
 * through UserModelResetPwdMobileSendCallback to the view model callback.
 */
package com.example.xvpn.fragment

import android.view.View
import android.widget.Toast
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.UserModelResetPwdMobileSendCallback
import com.example.xvpn.viewmodel.UserForgotByMobileGetCodeCallback
import com.xfast.hgr.R

class UserForgotMobileGetCodeClickListener(private val fragment: UserForgotMobileFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val mobile = fragment.binding.etMobile.text.toString()
        // Only the exact empty string is refused; the number's format is not checked here.
        if ("" == mobile) {
            Toast.makeText(fragment.activity, R.string.xvpn_input_mobile_hint, Toast.LENGTH_SHORT).show()
            return
        }
        val viewModel = fragment.viewModel
        val userModel = viewModel.userModel
        val callback = UserForgotByMobileGetCodeCallback(viewModel)
        // enqueue sends the request asynchronously, so onClick returns before any reply arrives.
        Retrofit2.instance.create(ApiService::class.java).userResetPwdByMobileSend(mobile)
            .enqueue(UserModelResetPwdMobileSendCallback(userModel, callback))
    }
}

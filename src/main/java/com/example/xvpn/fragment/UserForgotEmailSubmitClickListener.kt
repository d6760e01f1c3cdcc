/*
 * Validates and submits the email password-reset form when tapped. The checks run in order: email,
 * code, new password, then confirmation. The first check that fails shows a short toast and stops.
 * If all pass, the email, typed code, stored authCode and new password are sent asynchronously,
 * and the reply is routed through UserModelResetPwdEmailSubmitCallback to the view model.
 */
package com.example.xvpn.fragment

import android.view.View
import android.widget.Toast
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.UserModelResetPwdEmailSubmitCallback
import com.example.xvpn.viewmodel.UserForgotByEmailSubmitCallback
import com.xfast.hgr.R

class UserForgotEmailSubmitClickListener(private val fragment: UserForgotEmailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val email = fragment.binding.etEmail.text.toString()
        if ("" == email) {
            Toast.makeText(fragment.activity, R.string.xvpn_input_email_hint, Toast.LENGTH_SHORT).show()
            return
        }
        val code = fragment.binding.etCode.text.toString()
        if ("" == code) {
            Toast.makeText(fragment.activity, R.string.xvpn_input_code_hint, Toast.LENGTH_SHORT).show()
            return
        }
        val password0 = fragment.binding.etPassword0.text.toString()
        // Checking password0 for empty here means the equality test below also rules out an empty
        // confirmation.
        if ("" == password0) {
            Toast.makeText(fragment.activity, "请输入新密码", Toast.LENGTH_SHORT).show()
            return
        }
        val password1 = fragment.binding.etPassword1.text.toString()
        // Only exact equality is compared: "abc" and "abc " count as different.
        if (password1 != password0) {
            Toast.makeText(fragment.activity, "新密码不一致", Toast.LENGTH_SHORT).show()
            return
        }
        val viewModel = fragment.viewModel
        // authCode is set by UserForgotEmailCodeObserver when a code request succeeds. It is sent
        // alongside the code the user typed.
        val authCode = fragment.authCode
        val userModel = viewModel.userModel
        val callback = UserForgotByEmailSubmitCallback(viewModel)
        Retrofit2.instance.create(ApiService::class.java).userResetPwdByEmailSubmit(email, code, authCode, password0)
            .enqueue(UserModelResetPwdEmailSubmitCallback(userModel, callback))
    }
}

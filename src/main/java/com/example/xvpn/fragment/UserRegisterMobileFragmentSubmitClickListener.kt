/*
 * Validates the mobile registration form and, if every check passes, submits the mobile number,
 * code, stored auth code, password and a device signature to the server. Checks run in order and
 * stop at the first failure, each with its own toast. The reply passes through the model callback
 * into the view model.
 */
package com.example.xvpn.fragment

import android.view.View
import android.widget.Toast
import com.example.app.Tools
import com.example.app.XfStore
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.UserModelRegMobileSubmitCallback
import com.example.xvpn.viewmodel.UserRegisterByMobileSubmitCallback
import com.xfast.hgr.R

class UserRegisterMobileFragmentSubmitClickListener(private val fragment: UserRegisterMobileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = fragment.binding
        val mobile = binding.etMobile.getText().toString()
        if ("" == mobile) {
            Toast.makeText(fragment.activity, R.string.xvpn_input_mobile_hint, Toast.LENGTH_SHORT).show()
            return
        }
        val code = binding.etCode.getText().toString()
        if ("" == code) {
            Toast.makeText(fragment.activity, R.string.xvpn_input_code_hint, Toast.LENGTH_SHORT).show()
            return
        }

        val pwd = binding.etPassword0.getText().toString()
        if ("" == pwd) {
            Toast.makeText(fragment.activity, "请输入新密码", Toast.LENGTH_SHORT).show()
            return
        }

        val pwd1 = binding.etPassword1.getText().toString()
        // Kotlin != compares contents, so both password fields must hold the same text. An empty
        // confirmation fails here, because the first password is already known to be non-empty.
        if (pwd1!=pwd) {
            Toast.makeText(fragment.activity, "新密码不一致", Toast.LENGTH_SHORT).show()
            return
        }

        val deviceId = XfStore.getString("deviceId")
        val viewModel = fragment.viewModel
        // The auth code observer stores this value after a successful code request.
        val authCode = fragment.authCode
        val userModel = viewModel.userModel
        val callback = UserRegisterByMobileSubmitCallback(viewModel)
        // Request signature derived from the device id
        val sign = Tools.md5("hgr" + deviceId + "rgh")
        // The fifth argument is always null here.
        Retrofit2.instance.create(ApiService::class.java)
            .userRegByMobileSubmit(mobile, code, authCode, pwd, null, deviceId, sign)
            .enqueue(UserModelRegMobileSubmitCallback(userModel, callback))
    }
}

/*
 * Passes the launch login result straight to loginLiveData without checking its code, and sets
 * null on any failure. Observers must check the code themselves.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.LoginResponseEntity
import com.example.xvpn.http.ApiCallback

class LauncherLoginCallback(private val viewModel: LauncherViewModel) : ApiCallback {
    override fun onSuccess(result: Any?) {
        viewModel.loginLiveData.value = result as LoginResponseEntity?
    }

    override fun onFailed(code: Int, msg: String?) {
        viewModel.loginLiveData.value = null
    }
}

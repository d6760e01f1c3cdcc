package com.example.xvpn.viewmodel

import com.example.xvpn.entity.LoginResponseEntity
import com.example.xvpn.http.ApiCallback

class SwitchUserLoginCallback(private val viewModel: SwitchUserViewModel) : ApiCallback {

    override fun onFailed(code: Int, message: String?) {
        viewModel.loginLiveData.value = null
    }

    /**
     * loginLiveData gets the entity when it has code 1, and null for any other response.
     */
    override fun onSuccess(data: Any?) {
        val entity = data as LoginResponseEntity?
        if (entity != null && entity.code == 1) {
            viewModel.loginLiveData.value = entity
        } else {
            viewModel.loginLiveData.value = null
        }
    }

}

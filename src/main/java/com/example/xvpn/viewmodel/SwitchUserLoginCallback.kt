package com.example.xvpn.viewmodel

import com.example.xvpn.entity.LoginResponseEntity
import com.example.xvpn.http.ApiCallback

class SwitchUserLoginCallback(private val viewModel: SwitchUserViewModel) : ApiCallback {

    override fun onFailed(code: Int, message: String?) {

    }

    /**
     * loginLiveData is set only when the entity has code 1; other responses leave its value
     * unchanged.
     */
    override fun onSuccess(data: Any?) {
        val entity = data as LoginResponseEntity?
        if (entity != null && entity.code == 1) {
            viewModel.loginLiveData.value = entity
        }
    }

}

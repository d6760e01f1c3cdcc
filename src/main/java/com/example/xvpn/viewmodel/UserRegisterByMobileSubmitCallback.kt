package com.example.xvpn.viewmodel

import com.example.xvpn.http.ApiCallback

/**
 * On submitLiveData, null means the account was registered and a non-null value is the error
 * message.
 */
class UserRegisterByMobileSubmitCallback(private val viewModel: UserRegisterViewModel) : ApiCallback {

    override fun onFailed(code: Int, message: String?) {
        viewModel.submitLiveData.value = message
    }

    override fun onSuccess(data: Any?) {
        viewModel.submitLiveData.value = null
    }

}

package com.example.xvpn.viewmodel

import com.example.xvpn.entity.PublicResponseEntity
import com.example.xvpn.http.ApiCallback

/**
 * codeLiveData gets entity.data on code 1; a failure's message goes to errorLiveData, which the
 * email form shows.
 */
class UserRegisterByEmailGetCodeCallback(private val viewModel: UserRegisterViewModel) : ApiCallback {

    override fun onFailed(code: Int, message: String?) {
        viewModel.errorLiveData.value = message
    }

    override fun onSuccess(data: Any?) {
        val entity = data as PublicResponseEntity?
        viewModel.codeLiveData.value = entity?.data
    }

}

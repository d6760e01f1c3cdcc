/*
 * A failure's code and message are dropped, and codeLiveData is set to null, the same value that a
 * code-1 reply with null data would give.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.PublicResponseEntity
import com.example.xvpn.http.ApiCallback

/**
 * codeLiveData gets entity.data on code 1 and null on any failure.
 */
class UserRegisterByMobileGetCodeCallback(private val viewModel: UserRegisterViewModel) : ApiCallback {

    override fun onFailed(code: Int, message: String?) {
        viewModel.codeLiveData.value = null
    }

    override fun onSuccess(data: Any?) {
        val entity = data as PublicResponseEntity?
        viewModel.codeLiveData.value = entity?.data
    }

}

/*
 * Handles the verification code request for password recovery by email. On a code-1 response
 * codeLiveData receives the entity's data field, any other response or failure sets it to null.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.PublicResponseEntity
import com.example.xvpn.http.ApiCallback

class UserForgotByEmailGetCodeCallback(private val viewModel: UserForgotByEmailViewModel) : ApiCallback {

    override fun onFailed(code: Int, message: String?) {
        // A 401 failure only signals expiredLiveData; codeLiveData keeps its previous value.
        if (code == 401) {
            viewModel.expiredLiveData.value = null
        } else {
            viewModel.codeLiveData.value = null
        }
    }

    override fun onSuccess(data: Any?) {
        val entity = data as PublicResponseEntity?
        if (entity != null && entity.code == 1) {
            viewModel.codeLiveData.value = entity.data
        } else {
            viewModel.codeLiveData.value = null
        }
    }


}

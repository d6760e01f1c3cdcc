/*
 * Handles the verification code request for password recovery by mobile: a code-1 response puts
 * the entity's data into codeLiveData, anything else sets null.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.PublicResponseEntity
import com.example.xvpn.http.ApiCallback

class UserForgotByMobileGetCodeCallback(private val viewModel: UserForgotByMobileViewModel) : ApiCallback {

    /**
     * Every failure code, 401 included, clears codeLiveData; expiredLiveData is never set here.
     */
    override fun onFailed(code: Int, message: String?) {
        viewModel.codeLiveData.value = null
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

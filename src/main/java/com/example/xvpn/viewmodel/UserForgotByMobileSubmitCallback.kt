/*
 * Reports the mobile password-recovery submit outcome through submitLiveData: a code-1 response
 * sets null, another response sets its msg.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.PublicResponseEntity
import com.example.xvpn.http.ApiCallback

class UserForgotByMobileSubmitCallback(private val viewModel: UserForgotByMobileViewModel) : ApiCallback {

    /**
     * Every failure code, 401 included, publishes the failure message; expiredLiveData is never
     * set here.
     */
    override fun onFailed(code: Int, message: String?) {
        viewModel.submitLiveData.value = message
    }

    override fun onSuccess(data: Any?) {
        val entity = data as PublicResponseEntity?
        if (entity != null && entity.code == 1) {
            viewModel.submitLiveData.value = null
        } else {
            viewModel.submitLiveData.value = entity?.msg
        }
    }



}

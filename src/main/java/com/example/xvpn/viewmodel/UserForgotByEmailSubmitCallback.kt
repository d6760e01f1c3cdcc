/*
 * Reports the email password-recovery submit outcome through submitLiveData as text. A code-1
 * response sets null, another response sets its msg, and a failure sets the failure message.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.PublicResponseEntity
import com.example.xvpn.http.ApiCallback

class UserForgotByEmailSubmitCallback(private val viewModel: UserForgotByEmailViewModel) : ApiCallback {

    override fun onFailed(code: Int, message: String?) {
        // A 401 failure goes to expiredLiveData only, leaving submitLiveData unchanged.
        if (code == 401) {
            viewModel.expiredLiveData.value = null
        } else {
            viewModel.submitLiveData.value = message
        }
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

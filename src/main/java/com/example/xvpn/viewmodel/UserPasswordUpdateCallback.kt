/*
 * Reports the password update outcome through updateLiveData as text. A code-1 response sets null,
 * another response sets its msg, and a failure sets the failure message.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.PublicResponseEntity
import com.example.xvpn.http.ApiCallback

class UserPasswordUpdateCallback(private val viewModel: UserPasswordViewModel) : ApiCallback {

    override fun onFailed(code: Int, message: String?) {
        // A 401 failure goes to expiredLiveData only, leaving updateLiveData unchanged.
        if (code == 401) {
            viewModel.expiredLiveData.value = null
        } else {
            viewModel.updateLiveData.value = message
        }
    }

    override fun onSuccess(data: Any?) {
        val entity = data as PublicResponseEntity?
        if (entity != null && entity.code == 1) {
            viewModel.updateLiveData.value = null
        } else {
            viewModel.updateLiveData.value = entity?.msg
        }
    }


}

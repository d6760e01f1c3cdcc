/*
 * Reports the bind-email submit outcome through bindLiveData as text. A code-1 response sets null,
 * another response sets its msg, and a failure sets the failure message.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.PublicResponseEntity
import com.example.xvpn.http.ApiCallback

class UserBindEmailSubmitCallback(private val viewModel: UserBindEmailViewModel) : ApiCallback {

    override fun onFailed(code: Int, message: String?) {
        // A 401 failure goes to expiredLiveData only, leaving bindLiveData unchanged.
        if (code == 401) {
            viewModel.expiredLiveData.value = null
        } else {
            viewModel.bindLiveData.value = message
        }
    }

    override fun onSuccess(data: Any?) {
        val entity = data as PublicResponseEntity?
        if (entity != null && entity.code == 1) {
            viewModel.bindLiveData.value = null
        } else {
            viewModel.bindLiveData.value = entity?.msg
        }
    }


}

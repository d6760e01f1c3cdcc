/*
 * Reports an invitation-reward submission through one string stream, submitLiveData. Null means
 * success (code 1), and any other value is a server or failure message. A 401 failure sets
 * expiredLiveData instead.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.PublicResponseEntity
import com.example.xvpn.http.ApiCallback

class InvitationRewardSubmitCallback(private val viewModel: InvitationRewardViewModel) : ApiCallback {
    override fun onSuccess(result: Any?) {
        val response = result as PublicResponseEntity?
        if (response != null && response.code == 1) {
            // Null is the success value here, not an empty result.
            viewModel.submitLiveData.value = null
        } else {
            viewModel.submitLiveData.value = response?.msg
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        if (code == 401) {
            viewModel.expiredLiveData.value = null
        } else {
            viewModel.submitLiveData.value = msg
        }
    }
}

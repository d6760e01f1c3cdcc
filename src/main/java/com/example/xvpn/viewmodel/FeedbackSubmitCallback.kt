/*
 * Reports a feedback submission through FeedbackViewModel. submitLiveData becomes true only for a
 * non-null response with code 1, and false otherwise. Failures other than 401 also send their
 * message to toastLiveData and then set false.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.PublicResponseEntity
import com.example.xvpn.http.ApiCallback

class FeedbackSubmitCallback(private val viewModel: FeedbackViewModel) : ApiCallback {
    /**
     * Reports true or false; on a failure the server message goes to toastLiveData.
     */
    override fun onSuccess(result: Any?) {
        val response = result as PublicResponseEntity?
        if (response != null && response.code == 1) {
            viewModel.submitLiveData.value = true
        } else {
            viewModel.submitLiveData.value = false
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        // On 401, submitLiveData is left unchanged, so its observers get neither true nor false.
        if (code == 401) {
            viewModel.expiredLiveData.value = null
        } else {
            viewModel.toastLiveData.value = msg
            viewModel.submitLiveData.value = false
        }
    }
}

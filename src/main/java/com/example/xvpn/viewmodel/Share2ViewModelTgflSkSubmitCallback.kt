/*
 * Handles the reply to a payment-account submit. Code 1 posts the reply's data to
 * tgflSkSubmitLiveData, other replies and failures post null, and a 401 failure only sets
 * expiredLiveData.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.PublicResponseEntity
import com.example.xvpn.http.ApiCallback

class Share2ViewModelTgflSkSubmitCallback(private val viewModel: Share2ViewModel) : ApiCallback {

    override fun onSuccess(data: Any?) {
        val publicResponseEntity = data as PublicResponseEntity?
        // 成功
        if (publicResponseEntity != null && publicResponseEntity.code == 1) {
            viewModel.tgflSkSubmitLiveData.value = publicResponseEntity.data
            return
        }
        // 失败
        viewModel.tgflSkSubmitLiveData.value = null
    }

    override fun onFailed(code: Int, msg: String?) {
        // 超时
        if (code == 401) {
            // Returning here keeps tgflSkSubmitLiveData unchanged for an expired session.
            viewModel.expiredLiveData.value = null
            return
        }
        // 失败
        viewModel.tgflSkSubmitLiveData.value = null
    }
}

/*
 * Fills Share2ViewModel.tgflBaobiaoLiveData with the registration report list, taken from the data
 * field, when the reply has code 1. Other replies and failures post null, and a 401 failure only
 * sets expiredLiveData.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.Share2RegisteredResponseEntity
import com.example.xvpn.http.ApiCallback

class Share2ViewModelTgflBaobiaoCallback(private val viewModel: Share2ViewModel) : ApiCallback {

    override fun onSuccess(data: Any?) {
        // data must be null or a Share2RegisteredResponseEntity, or the cast throws.
        val share2RegisteredResponseEntity = data as Share2RegisteredResponseEntity?
        // 成功
        if (share2RegisteredResponseEntity != null && share2RegisteredResponseEntity.code == 1) {
            viewModel.tgflBaobiaoLiveData.value = share2RegisteredResponseEntity.data
            return
        }
        // 失败
        viewModel.tgflBaobiaoLiveData.value = null
    }

    override fun onFailed(code: Int, msg: String?) {
        // 超时
        if (code == 401) {
            viewModel.expiredLiveData.value = null
            return
        }
        // 失败
        viewModel.tgflBaobiaoLiveData.value = null
    }
}

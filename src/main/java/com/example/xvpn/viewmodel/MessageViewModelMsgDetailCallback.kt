/*
 * Puts the message detail into MessageViewModel.messageDetailLiveData when the reply has code 1.
 * Any other reply or failure posts null, except a 401 failure, which signals expiredLiveData
 * instead.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.MessageDetailResponeEntity
import com.example.xvpn.http.ApiCallback

class MessageViewModelMsgDetailCallback(private val viewModel: MessageViewModel) : ApiCallback {

    override fun onSuccess(data: Any?) {
        val messageDetailResponeEntity = data as MessageDetailResponeEntity?
        // 成功
        if (messageDetailResponeEntity != null && messageDetailResponeEntity.code == 1) {
            viewModel.messageDetailLiveData.value = messageDetailResponeEntity.messageEntity
            return
        }
        // 失败
        viewModel.messageDetailLiveData.value = null
    }

    override fun onFailed(code: Int, msg: String?) {
        // 超时
        if (code == 401) {
            // Returning here leaves messageDetailLiveData untouched, so detail observers get no
            // update for an expired session.
            viewModel.expiredLiveData.value = null
            return
        }
        // 失败
        viewModel.messageDetailLiveData.value = null
    }
}

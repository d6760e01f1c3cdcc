/*
 * Feeds MessageViewModel.messageListLiveData with the reply's list when its code is 1, and with
 * null for other replies and failures. A failure code of 401 goes to expiredLiveData only.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.MessageResponseEntity
import com.example.xvpn.http.ApiCallback

class MessageViewModelMsgListCallback(private val viewModel: MessageViewModel) : ApiCallback {

    override fun onSuccess(data: Any?) {
        // For example, code 1 with three entries posts those three entries, while code 0 posts
        // null, as does a null body.
        val messageResponseEntity = data as MessageResponseEntity?
        // 成功
        if (messageResponseEntity != null && messageResponseEntity.code == 1) {
            viewModel.messageListLiveData.value = messageResponseEntity.messageEntityList
            return
        }
        // 失败
        viewModel.messageListLiveData.value = null
    }

    override fun onFailed(code: Int, msg: String?) {
        // 超时
        if (code == 401) {
            viewModel.expiredLiveData.value = null
            return
        }
        // 失败
        viewModel.messageListLiveData.value = null
    }
}

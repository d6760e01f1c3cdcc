/*
 * Copies the message list from a reply into MainVpnViewModel.messageLiveData.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.MessageResponseEntity
import com.example.xvpn.http.ApiCallback

class MainVpnViewModelMsgListCallback(private val viewModel: MainVpnViewModel) : ApiCallback {

    override fun onSuccess(data: Any?) {
        // The response code is not checked, so the list of any parsed body is posted, and a null
        // body posts null.
        val messageResponseEntity = data as MessageResponseEntity?
        viewModel.messageLiveData.value = messageResponseEntity?.messageEntityList
    }

    override fun onFailed(code: Int, msg: String?) {

    }
}

/*
 * Posts the connect reply to startLiveData, passing the whole entity on success whatever its code,
 * and null on any failure.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.NodeConnectResponseEntity
import com.example.xvpn.http.ApiCallback

class MainVpnViewModelStartCallback(private val viewModel: MainVpnViewModel) : ApiCallback {

    override fun onSuccess(data: Any?) {
        // 成功
        viewModel.startLiveData.value = data as NodeConnectResponseEntity?
    }

    override fun onFailed(code: Int, msg: String?) {
        viewModel.startLiveData.value = null
    }
}

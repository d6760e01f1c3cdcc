/*
 * Stores the disconnect reply in endLiveData: the String body on success, and null for any failure
 * code, with no separate 401 branch.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.http.ApiCallback

class MainVpnViewModelEndCallback(private val viewModel: MainVpnViewModel) : ApiCallback {

    override fun onSuccess(data: Any?) {
        viewModel.endLiveData.value = data as String?
    }

    override fun onFailed(code: Int, msg: String?) {
        viewModel.endLiveData.value = null
    }
}

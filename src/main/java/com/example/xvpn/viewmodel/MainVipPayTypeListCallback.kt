/*
 * Publishes only the pay-type list of the response, with no code check. A null response, like a
 * non-401 failure, publishes null, while a 401 sets expiredLiveData.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.PayTypeResponseEntity
import com.example.xvpn.http.ApiCallback

class MainVipPayTypeListCallback(private val viewModel: MainVipViewModel) : ApiCallback {
    override fun onSuccess(result: Any?) {
        val response = result as PayTypeResponseEntity?
        viewModel.payTypeLiveData.value = response?.payTypeEntityList
    }

    override fun onFailed(code: Int, msg: String?) {
        if (code == 401) {
            viewModel.expiredLiveData.value = null
        } else {
            viewModel.payTypeLiveData.value = null
        }
    }
}

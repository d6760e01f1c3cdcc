/*
 * Publishes the order response as is, with no code check, on orderLiveData. A 401 sets
 * expiredLiveData, and any other failure publishes null.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.OrderResponseEntity
import com.example.xvpn.http.ApiCallback

class MainVipBuySubmitCallback(private val viewModel: MainVipViewModel) : ApiCallback {
    override fun onSuccess(result: Any?) {
        val response = result as OrderResponseEntity?
        viewModel.orderLiveData.value = response
    }

    override fun onFailed(code: Int, msg: String?) {
        if (code == 401) {
            viewModel.expiredLiveData.value = null
        } else {
            viewModel.orderLiveData.value = null
        }
    }
}

/*
 * Turns the result of an exchange-VIP query into updates on ExchangeVipViewModel. A response with
 * code 1 publishes its entity on queryLiveData. Any other response, and any failure other than
 * 401, sends the message to toastLiveData.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.ExchangeVipResponseEntity
import com.example.xvpn.http.ApiCallback

class ExchangeVipQueryCallback(private val viewModel: ExchangeVipViewModel) : ApiCallback {
    override fun onSuccess(result: Any?) {
        val response = result as ExchangeVipResponseEntity?
        if (response != null && response.code == 1) {
            viewModel.queryLiveData.value = response.exchangeVipEntity
        } else {
            viewModel.toastLiveData.value = response?.msg
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        // A 401 shows no toast; it only sets expiredLiveData to null.
        if (code == 401) {
            viewModel.expiredLiveData.value = null
        } else {
            viewModel.toastLiveData.value = msg
        }
    }

}

/*
 * Turns the result of an exchange-VIP submit into updates on ExchangeVipViewModel. A response with
 * code 1 publishes its entity on submitLiveData. Any other response, and any failure other than
 * 401, sends the message to toastLiveData.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.ExchangeVipResponseEntity
import com.example.xvpn.http.ApiCallback

class ExchangeVipSubmitCallback(private val viewModel: ExchangeVipViewModel) : ApiCallback {
    override fun onSuccess(result: Any?) {
        val response = result as ExchangeVipResponseEntity?
        if (response != null && response.code == 1) {
            viewModel.submitLiveData.value = response.exchangeVipEntity
        } else {
            viewModel.toastLiveData.value = response?.msg
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        // A 401 shows no toast and leaves submitLiveData as it was; only expiredLiveData is set.
        if (code == 401) {
            viewModel.expiredLiveData.value = null
        } else {
            viewModel.toastLiveData.value = msg
        }
    }
}

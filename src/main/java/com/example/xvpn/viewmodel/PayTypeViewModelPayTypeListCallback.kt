/*
 * Fills PayTypeViewModel.payTypeLiveData with the payment methods when the reply has code 1, and
 * with null for any other reply or failure. The exception is a 401 failure, which only sets
 * expiredLiveData.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.PayTypeResponseEntity
import com.example.xvpn.http.ApiCallback

class PayTypeViewModelPayTypeListCallback(private val viewModel: PayTypeViewModel) :
    ApiCallback {

    override fun onSuccess(data: Any?) {
        // data must be null or a PayTypeResponseEntity.
        val entity = data as PayTypeResponseEntity?
        // 成功
        if (entity != null && entity.code == 1) {
            viewModel.payTypeLiveData.value = entity.payTypeEntityList
            return
        }
        // 失败
        viewModel.payTypeLiveData.value = null
    }

    override fun onFailed(code: Int, msg: String?) {
        // 超时
        if (code == 401) {
            viewModel.expiredLiveData.value = null
            return
        }
        // 失败
        viewModel.payTypeLiveData.value = null
    }
}

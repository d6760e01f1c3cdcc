package com.example.xvpn.viewmodel

import com.example.xvpn.entity.PublicResponseEntity
import com.example.xvpn.http.ApiCallback

class PayTypeViewModelBuyOrderStatusCallback(private val viewModel: PayTypeViewModel) : ApiCallback {

    override fun onSuccess(data: Any?) {
        val entity = data as PublicResponseEntity?
        // 成功
        if (entity != null && entity.code == 1) {
            // Null means code 1 was returned; a non-null value is the failure message.
            viewModel.statusLiveData.value = null
            return
        }
        // 失败
        viewModel.statusLiveData.value = entity?.msg
    }

    override fun onFailed(code: Int, msg: String?) {
        // 超时
        if (code == 401) {
            // A 401 only signals expiry; statusLiveData is not touched.
            viewModel.expiredLiveData.value = null
            return
        }
        // 失败
        viewModel.statusLiveData.value = msg
    }
}

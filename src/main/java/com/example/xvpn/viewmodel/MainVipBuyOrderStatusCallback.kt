package com.example.xvpn.viewmodel

import com.example.xvpn.entity.PublicResponseEntity
import com.example.xvpn.http.ApiCallback

class MainVipBuyOrderStatusCallback(private val viewModel: MainVipViewModel) : ApiCallback {

    override fun onSuccess(data: Any?) {
        val entity = data as PublicResponseEntity?
        // 成功：null 表示已支付
        if (entity != null && entity.code == 1) {
            viewModel.statusLiveData.value = null
            return
        }
        // 失败
        viewModel.statusLiveData.value = entity?.msg
    }

    override fun onFailed(code: Int, msg: String?) {
        // 超时
        if (code == 401) {
            viewModel.expiredLiveData.value = null
            return
        }
        // 失败
        viewModel.statusLiveData.value = msg
    }
}

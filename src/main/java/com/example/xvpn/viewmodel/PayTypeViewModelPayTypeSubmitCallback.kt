/*
 * Reports a payment submit. Success posts the entity to payLiveData; any other outcome posts null
 * there and the message to errorLiveData, with no 401 branch.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.ThirdPayResponseEntity
import com.example.xvpn.http.ApiCallback

class PayTypeViewModelPayTypeSubmitCallback(private val viewModel: PayTypeViewModel) : ApiCallback {

    override fun onSuccess(data: Any?) {
        val entity = data as ThirdPayResponseEntity?
        // 成功
        if (entity != null && entity.code == 1) {
            viewModel.payLiveData.value = entity
            return
        }
        // 失败
        viewModel.payLiveData.value = null
        viewModel.errorLiveData.value = entity?.msg
    }

    override fun onFailed(code: Int, msg: String?) {
        // setValue notifies active observers at once, so payLiveData observers run before
        // errorLiveData holds the message.
        viewModel.payLiveData.value = null
        viewModel.errorLiveData.value = msg
    }
}

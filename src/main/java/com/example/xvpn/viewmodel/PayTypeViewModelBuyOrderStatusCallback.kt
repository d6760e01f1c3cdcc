/*
 * Reports an order-status check into a LiveData supplied by the caller: null when the reply has
 * code 1, the reply's msg otherwise, and the failure msg on errors. A 401 failure signals the
 * given ViewModel's expiredLiveData instead.
 */
package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.app.BaseViewModel
import com.example.xvpn.entity.PublicResponseEntity
import com.example.xvpn.http.ApiCallback

/**
 * The in-projection lets PayTypeViewModel pass its MutableLiveData<String?>.
 */
class PayTypeViewModelBuyOrderStatusCallback(private val viewModel: BaseViewModel, private val statusLiveData: MutableLiveData<in String>) : ApiCallback {

    override fun onSuccess(data: Any?) {
        val entity = data as PublicResponseEntity?
        // 成功
        if (entity != null && entity.code == 1) {
            statusLiveData.value = null
            return
        }
        // 失败
        statusLiveData.value = entity?.msg
    }

    override fun onFailed(code: Int, msg: String?) {
        // 超时
        if (code == 401) {
            viewModel.expiredLiveData.value = null
            return
        }
        // 失败
        statusLiveData.value = msg
    }
}

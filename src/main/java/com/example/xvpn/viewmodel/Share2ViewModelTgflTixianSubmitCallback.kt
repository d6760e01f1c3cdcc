/*
 * Splits the withdrawal submit reply between two LiveData fields. The msg of a code-1 reply goes
 * to tgflTixianSubmitLiveData, while the msg of other replies and failure messages go to the
 * inherited toastLiveData. A 401 failure sets expiredLiveData.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.PublicResponseEntity
import com.example.xvpn.http.ApiCallback

class Share2ViewModelTgflTixianSubmitCallback(private val viewModel: Share2ViewModel) :
    ApiCallback {

    override fun onSuccess(data: Any?) {
        val publicResponseEntity = data as PublicResponseEntity?
        // 成功
        if (publicResponseEntity != null && publicResponseEntity.code == 1) {
            // Here the success payload is the msg text, not a data field.
            viewModel.tgflTixianSubmitLiveData.value = publicResponseEntity.msg
            return
        }
        // 失败
        viewModel.toastLiveData.value = publicResponseEntity?.msg
    }

    override fun onFailed(code: Int, msg: String?) {
        // 超时
        if (code == 401) {
            viewModel.expiredLiveData.value = null
            return
        }
        // 失败
        viewModel.toastLiveData.value = msg
    }
}

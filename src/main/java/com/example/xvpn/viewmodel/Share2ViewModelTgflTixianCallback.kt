/*
 * Posts the withdrawnData list from a code-1 Share2WithdrawnResponseEntity to
 * Share2ViewModel.tgflTixianListLiveData, and null for any other reply or failure. On a 401
 * failure it only sets expiredLiveData.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.Share2WithdrawnResponseEntity
import com.example.xvpn.http.ApiCallback

class Share2ViewModelTgflTixianCallback(private val viewModel: Share2ViewModel) : ApiCallback {

    override fun onSuccess(data: Any?) {
        // For example, a body with code 1 and an empty list posts that empty list, not null.
        val share2WithdrawnResponseEntity = data as Share2WithdrawnResponseEntity?
        // 成功
        if (share2WithdrawnResponseEntity != null && share2WithdrawnResponseEntity.code == 1) {
            viewModel.tgflTixianListLiveData.value = share2WithdrawnResponseEntity.withdrawnData
            return
        }
        // 失败
        viewModel.tgflTixianListLiveData.value = null
    }

    override fun onFailed(code: Int, msg: String?) {
        // 超时
        if (code == 401) {
            viewModel.expiredLiveData.value = null
            return
        }
        // 失败
        viewModel.tgflTixianListLiveData.value = null
    }
}

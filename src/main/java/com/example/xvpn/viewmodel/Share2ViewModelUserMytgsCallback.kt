/*
 * Posts the shareData of a code-1 MyShareResponseEntity to Share2ViewModel.userMytgsLiveData, and
 * null for other replies and failures. On a 401 failure it sets only expiredLiveData.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.MyShareResponseEntity
import com.example.xvpn.http.ApiCallback

class Share2ViewModelUserMytgsCallback(private val viewModel: Share2ViewModel) : ApiCallback {

    override fun onSuccess(data: Any?) {
        // Share2ViewModel.userMytgs wraps this callback in a ModelCallback that reads code and msg
        // from the same body type.
        val myShareResponseEntity = data as MyShareResponseEntity?
        // 成功
        if (myShareResponseEntity != null && myShareResponseEntity.code == 1) {
            viewModel.userMytgsLiveData.value = myShareResponseEntity.shareData
            return
        }
        // 失败
        viewModel.userMytgsLiveData.value = null
    }

    override fun onFailed(code: Int, msg: String?) {
        // 超时
        if (code == 401) {
            viewModel.expiredLiveData.value = null
            return
        }
        // 失败
        viewModel.userMytgsLiveData.value = null
    }
}

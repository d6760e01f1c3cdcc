/*
 * Puts the shareData of a Share2StatsResponseEntity into PromoteInviteViewModel.statsLiveData when
 * code is 1, and posts null for other replies and failures. On a 401 failure it sets only
 * expiredLiveData.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.Share2StatsResponseEntity
import com.example.xvpn.http.ApiCallback

class PromoteInviteViewModelStatsCallback(private val viewModel: PromoteInviteViewModel) :
    ApiCallback {

    override fun onSuccess(data: Any?) {
        // For example, code 0 with shareData present still posts null, since only code 1 counts as
        // success.
        val share2StatsResponseEntity = data as Share2StatsResponseEntity?
        // 成功
        if (share2StatsResponseEntity != null && share2StatsResponseEntity.code == 1) {
            viewModel.statsLiveData.value = share2StatsResponseEntity.shareData
            return
        }
        // 失败
        viewModel.statsLiveData.value = null
    }

    override fun onFailed(code: Int, msg: String?) {
        // 超时
        if (code == 401) {
            viewModel.expiredLiveData.value = null
            return
        }
        // 失败
        viewModel.statsLiveData.value = null
    }
}

/*
 * Publishes share statistics on statsLiveData when the response code is 1, and null otherwise. A
 * 401 failure only sets expiredLiveData, and other failures also publish null.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.Share2StatsResponseEntity
import com.example.xvpn.http.ApiCallback

class MainPromoteStatsCallback(private val viewModel: MainPromoteViewModel) : ApiCallback {
    override fun onSuccess(result: Any?) {
        val response = result as Share2StatsResponseEntity?
        if (response != null && response.code == 1) {
            viewModel.statsLiveData.value = response.shareData
        } else {
            viewModel.statsLiveData.value = null
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        if (code == 401) {
            viewModel.expiredLiveData.value = null
        } else {
            viewModel.statsLiveData.value = null
        }
    }
}

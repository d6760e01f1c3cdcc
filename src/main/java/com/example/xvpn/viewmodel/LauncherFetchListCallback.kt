/*
 * Publishes the launch-time line list on LauncherViewModel.lineLiveData, keeping only responses
 * with code 1. Every other response and every failure, 401 included, publishes null, so observers
 * get a value on each path.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.LineResponseEntity
import com.example.xvpn.http.ApiCallback

class LauncherFetchListCallback(private val viewModel: LauncherViewModel) : ApiCallback {
    override fun onSuccess(result: Any?) {
        val response = result as LineResponseEntity?
        if (response != null && response.code == 1) {
            viewModel.lineLiveData.value = response
        } else {
            viewModel.lineLiveData.value = null
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        viewModel.lineLiveData.value = null
    }
}

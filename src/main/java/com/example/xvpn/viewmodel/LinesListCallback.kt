/*
 * Feeds the lines screen. A response with code 1 is published on lineLiveData. Other responses and
 * non-401 failures publish null, and a 401 only sets expiredLiveData.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.LineResponseEntity
import com.example.xvpn.http.ApiCallback

class LinesListCallback(private val viewModel: LinesViewModel) : ApiCallback {
    override fun onSuccess(result: Any?) {
        val response = result as LineResponseEntity?
        if (response != null && response.code == 1) {
            viewModel.lineLiveData.value = response
        } else {
            viewModel.lineLiveData.value = null
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        if (code == 401) {
            viewModel.expiredLiveData.value = null
        } else {
            viewModel.lineLiveData.value = null
        }
    }
}

/*
 * Fills the promote screen's rules and income list from a response with code 1. Any other
 * response, or a non-401 failure, changes nothing, so observers keep their earlier values.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.PromoteIndexResponseEntity
import com.example.xvpn.http.ApiCallback

class MainPromoteIndexCallback(private val viewModel: MainPromoteViewModel) : ApiCallback {
    override fun onSuccess(result: Any?) {
        val response = result as PromoteIndexResponseEntity?
        if (response != null && response.code == 1) {
            viewModel.rulesLiveData.value = response.rules
            viewModel.incomeTimesLiveData.value = response.users
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        if (code == 401) {
            // Only a 401 is acted on; other failures are silent.
            viewModel.expiredLiveData.value = null
        }
    }
}

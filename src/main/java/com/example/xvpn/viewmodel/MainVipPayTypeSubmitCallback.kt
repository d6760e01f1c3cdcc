/*
 * Publishes the third-party pay response with no code check. Every failure, 401 included, sets
 * payLiveData to null and puts the failure message on errorLiveData.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.ThirdPayResponseEntity
import com.example.xvpn.http.ApiCallback

class MainVipPayTypeSubmitCallback(private val viewModel: MainVipViewModel) : ApiCallback {
    override fun onSuccess(result: Any?) {
        val response = result as ThirdPayResponseEntity?
        viewModel.payLiveData.value = response
    }

    override fun onFailed(code: Int, msg: String?) {
        viewModel.payLiveData.value = null
        viewModel.errorLiveData.value = msg
    }
}

/*
 * Routes the line-list API result into UserLoginViewModel.lineLiveData: a response entity with
 * code 1 is published, while any other response or failure publishes null.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.LineResponseEntity
import com.example.xvpn.http.ApiCallback

class UserLoginFetchListCallback(private val viewModel: UserLoginViewModel) : ApiCallback {

    override fun onFailed(code: Int, message: String?) {
        // A 401 failure sets expiredLiveData instead and leaves lineLiveData untouched.
        if (code == 401) {
            viewModel.expiredLiveData.value = null
        } else {
            viewModel.lineLiveData.value = null
        }
    }

    override fun onSuccess(data: Any?) {
        val entity = data as LineResponseEntity?
        if (entity != null && entity.code == 1) {
            viewModel.lineLiveData.value = entity
        } else {
            viewModel.lineLiveData.value = null
        }
    }



}

/*
 * Turns the pre-connect check reply into checkLiveData, where null means the check passed and text
 * is the reason it failed; a 401 failure goes to expiredLiveData instead.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.PublicResponseEntity
import com.example.xvpn.http.ApiCallback

class MainVpnViewModelCheckCallback(private val viewModel: MainVpnViewModel) : ApiCallback {

    override fun onSuccess(data: Any?) {
        // data must be null or a PublicResponseEntity, otherwise the cast throws
        // ClassCastException.
        val publicResponseEntity = data as PublicResponseEntity?
        // 成功
        if (publicResponseEntity != null && publicResponseEntity.code == 1) {
            viewModel.checkLiveData.value = null
            return
        }
        // 失败
        viewModel.checkLiveData.value = publicResponseEntity?.msg
    }

    override fun onFailed(code: Int, msg: String?) {
        // 超时
        if (code == 401) {
            viewModel.expiredLiveData.value = null
            return
        }
        // 失败
        viewModel.checkLiveData.value = msg
    }
}

/*
 * Publishes the purchase list as returned, or null on a non-401 failure. A 401 sets
 * expiredLiveData instead.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.BuyEntity
import com.example.xvpn.http.ApiCallback

class MainVipBuyListCallback(private val viewModel: MainVipViewModel) : ApiCallback {
    override fun onSuccess(result: Any?) {
        // Because of type erasure, this cast checks only that the result is a List; its elements
        // are type-checked when read.
        viewModel.buyLiveData.value = result as List<BuyEntity>?
    }

    override fun onFailed(code: Int, msg: String?) {
        if (code == 401) {
            viewModel.expiredLiveData.value = null
        } else {
            viewModel.buyLiveData.value = null
        }
    }
}

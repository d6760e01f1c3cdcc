/*
 * Fills OrderListViewModel.orderListLiveData from an OrderDetailResponseEntity, using its
 * orderDetailEntityList when code is 1 and null otherwise. A failure with code 401 sets
 * expiredLiveData and leaves the list alone.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.OrderDetailResponseEntity
import com.example.xvpn.http.ApiCallback

class OrderListViewModelOrderListCallback(private val viewModel: OrderListViewModel) : ApiCallback {

    override fun onSuccess(data: Any?) {
        // A non-null value of any other type makes this cast throw ClassCastException.
        val orderDetailResponseEntity = data as OrderDetailResponseEntity?
        // 成功
        if (orderDetailResponseEntity != null && orderDetailResponseEntity.code == 1) {
            viewModel.orderListLiveData.value = orderDetailResponseEntity.orderDetailEntityList
            return
        }
        // 失败
        viewModel.orderListLiveData.value = null
    }

    override fun onFailed(code: Int, msg: String?) {
        // 超时
        if (code == 401) {
            viewModel.expiredLiveData.value = null
            return
        }
        // 失败
        viewModel.orderListLiveData.value = null
    }
}

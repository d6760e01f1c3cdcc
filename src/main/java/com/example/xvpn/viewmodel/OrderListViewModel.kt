/*
 * Sends orderList requests through its own BuyModel with a callback built from this ViewModel,
 * which gives that callback access to orderListLiveData.
 */
package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.app.BaseViewModel
import com.example.xvpn.entity.OrderDetailEntity
import com.example.xvpn.model.BuyModel

class OrderListViewModel : BaseViewModel() {
    val buyModel = BuyModel()
    val orderListLiveData = MutableLiveData<List<OrderDetailEntity>?>()

    // 订单列表
    fun orderList(token: String?, status: String?) {
        buyModel.orderList(token, status, OrderListViewModelOrderListCallback(this))
    }
}

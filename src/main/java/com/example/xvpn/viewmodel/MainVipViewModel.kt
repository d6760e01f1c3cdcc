/*
 * Holds the buy model and the LiveData streams filled by the MainVip callbacks: purchase list,
 * order, pay types and pay response. Most are set to null after a non-401 failure, and
 * errorLiveData carries pay failure messages.
 */
package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.app.BaseViewModel
import com.example.xvpn.entity.BuyEntity
import com.example.xvpn.entity.OrderResponseEntity
import com.example.xvpn.entity.PayTypeEntity
import com.example.xvpn.entity.ThirdPayResponseEntity
import com.example.xvpn.model.BuyModel

class MainVipViewModel : BaseViewModel() {
    var buyModel = BuyModel()
    var buyLiveData = MutableLiveData<List<BuyEntity>>()
    var orderLiveData = MutableLiveData<OrderResponseEntity>()
    var errorLiveData = MutableLiveData<String>()
    var payTypeLiveData = MutableLiveData<List<PayTypeEntity>>()
    var payLiveData = MutableLiveData<ThirdPayResponseEntity>()
    var statusLiveData = MutableLiveData<String>()
}

/*
 * Serves the payment screen. payTypeList and buyOrderStatus hand BuyModel a callback that writes
 * payTypeLiveData or statusLiveData. payLiveData and errorLiveData are written by
 * PayTypeViewModelPayTypeSubmitCallback.
 */
package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.app.BaseViewModel
import com.example.xvpn.entity.PayTypeEntity
import com.example.xvpn.entity.ThirdPayResponseEntity
import com.example.xvpn.model.BuyModel

class PayTypeViewModel : BaseViewModel() {

    var buyModel = BuyModel()

    var errorLiveData = MutableLiveData<String?>()

    var payTypeLiveData = MutableLiveData<List<PayTypeEntity>?>()

    var payLiveData = MutableLiveData<ThirdPayResponseEntity?>()

    var statusLiveData = MutableLiveData<String?>()

    // 支付方式列表
    fun payTypeList() {
        buyModel.payTypeList(PayTypeViewModelPayTypeListCallback(this))
    }

    // 查询订单状态
    fun buyOrderStatus(token: String?, orderId: String?) {
        // statusLiveData is passed separately so that the status callback needs only a
        // BaseViewModel.
        buyModel.buyOrderStatus(token, orderId, PayTypeViewModelBuyOrderStatusCallback(this, statusLiveData))
    }
}

/*
 * Holds its own ExchangeVipModel and two nullable ExchangeVipEntity LiveData fields. Like any
 * MutableLiveData, setting value must happen on the main thread.
 */
package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.app.BaseViewModel
import com.example.xvpn.entity.ExchangeVipEntity
import com.example.xvpn.model.ExchangeVipModel

/**
 * 兑换码：查询的结果和兑换的结果，失败的提示走 toastLiveData
 */
class ExchangeVipViewModel : BaseViewModel() {
    val exchangeVipModel = ExchangeVipModel()
    val queryLiveData = MutableLiveData<ExchangeVipEntity?>()
    val submitLiveData = MutableLiveData<ExchangeVipEntity?>()
}

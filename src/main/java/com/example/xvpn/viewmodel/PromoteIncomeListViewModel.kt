/*
 * Loads promotion income records. incomeList builds a callback that writes incomeListLiveData or
 * the inherited expiredLiveData. It then enqueues the promoteTgflBaobiao request from an
 * ApiService created on Retrofit2.instance, wrapped in PromoteModelBaobiaoCallback together with
 * promoteModel.
 */
package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.app.BaseViewModel
import com.example.xvpn.entity.PromoteIncomeMoneyEntity
import com.example.xvpn.entity.PromoteIncomeMoneyResponseEntity
import com.example.xvpn.http.ApiCallback
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.PromoteModel
import com.example.xvpn.model.PromoteModelBaobiaoCallback

class PromoteIncomeListViewModel : BaseViewModel() {

    var promoteModel = PromoteModel()

    var incomeListLiveData = MutableLiveData<List<PromoteIncomeMoneyEntity>?>()

    fun incomeList(token: String?) {
        // A null token returns without a request, so incomeListLiveData keeps its old value.
        if (token == null) {
            return
        }
        // The anonymous callback captures this ViewModel, so it sets the LiveData fields directly:
        // code 1 posts incomeData, and other replies post null.
        val callback = object : ApiCallback {

            override fun onSuccess(data: Any?) {
                val promoteIncomeMoneyResponseEntity = data as PromoteIncomeMoneyResponseEntity?
                // 成功
                if (promoteIncomeMoneyResponseEntity != null && promoteIncomeMoneyResponseEntity.code == 1) {
                    incomeListLiveData.value = promoteIncomeMoneyResponseEntity.incomeData
                    return
                }
                // 失败
                incomeListLiveData.value = null
            }

            override fun onFailed(code: Int, msg: String?) {
                // 超时
                if (code == 401) {
                    // A 401 failure leaves incomeListLiveData unchanged and only signals
                    // expiredLiveData.
                    expiredLiveData.value = null
                    return
                }
                // 失败
                incomeListLiveData.value = null
            }
        }
        // The callback runs only if PromoteModelBaobiaoCallback invokes it; this method returns as
        // soon as the call is enqueued.
        Retrofit2.instance.create(ApiService::class.java).promoteTgflBaobiao(token)
            .enqueue(PromoteModelBaobiaoCallback(promoteModel, callback))
    }
}

package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.app.BaseViewModel
import com.example.xvpn.entity.Share2RegisteredEntity
import com.example.xvpn.entity.Share2StatsEntity
import com.example.xvpn.entity.Share2WithdrawAccountEntity
import com.example.xvpn.entity.Share2WithdrawAccountResponseEntity
import com.example.xvpn.entity.Share2WithdrawnEntity
import com.example.xvpn.entity.ShareDataEntity
import com.example.xvpn.http.ApiCallback
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.PromoteModel
import com.example.xvpn.model.PromoteModel9

class Share2ViewModel : BaseViewModel() {

    var promoteModel = PromoteModel()

    var userMytgsLiveData = MutableLiveData<ShareDataEntity?>()

    var tgflIndexLiveData = MutableLiveData<Share2StatsEntity?>()

    var tgflBaobiaoLiveData = MutableLiveData<List<Share2RegisteredEntity>?>()

    /**
     * Carries the server msg of a successful submit; failures go to toastLiveData.
     */
    var tgflTixianSubmitLiveData = MutableLiveData<String?>()

    var tgflTixianListLiveData = MutableLiveData<List<Share2WithdrawnEntity>?>()

    var tgflSkQueryLiveData = MutableLiveData<Share2WithdrawAccountEntity?>()

    /**
     * Carries the data field of the response on success, null on failure.
     */
    var tgflSkSubmitLiveData = MutableLiveData<String?>()

    /**
     * The token is sent as given, null included.
     */
    fun tgflSkQuery(token: String?) {
        val callback = object : ApiCallback {

            override fun onSuccess(data: Any?) {
                val share2WithdrawAccountResponseEntity =
                    data as Share2WithdrawAccountResponseEntity?
                // 成功
                if (share2WithdrawAccountResponseEntity != null && share2WithdrawAccountResponseEntity.code == 1) {
                    tgflSkQueryLiveData.value = share2WithdrawAccountResponseEntity.data
                    return
                }
                // 失败
                share2WithdrawAccountResponseEntity?.let { toastLiveData.value = it.msg }
            }

            override fun onFailed(code: Int, msg: String?) {
                // 超时
                if (code == 401) {
                    // A 401 signals expiry and shows no toast.
                    expiredLiveData.value = null
                    return
                }
                // 失败
                toastLiveData.value = msg
            }
        }
        Retrofit2.getInstance().create(ApiService::class.java).promoteTgflSkQuery(token)
            .enqueue(PromoteModel9(promoteModel, callback))
    }
}

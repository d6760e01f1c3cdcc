/*
 * Backs the promotion screens: each method starts one server request and routes the reply into one
 * LiveData field. tgflIndex goes through PromoteModel. userMytgs, tgflBaobiao and tgflTixian
 * enqueue an ApiService call with an anonymous ModelCallback subclass that wraps a named callback.
 * tgflSkSubmit uses PublicModelCallback, and tgflSkQuery wraps an inline callback in
 * PromoteModelSkQueryCallback. Failures in tgflSkQuery, and in
 * Share2ViewModelTgflTixianSubmitCallback, show text through the inherited toastLiveData.
 */
package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.app.BaseViewModel
import com.example.xvpn.entity.MyShareResponseEntity
import com.example.xvpn.entity.Share2RegisteredEntity
import com.example.xvpn.entity.Share2RegisteredResponseEntity
import com.example.xvpn.entity.Share2StatsEntity
import com.example.xvpn.entity.Share2WithdrawAccountEntity
import com.example.xvpn.entity.Share2WithdrawAccountResponseEntity
import com.example.xvpn.entity.Share2WithdrawnEntity
import com.example.xvpn.entity.Share2WithdrawnResponseEntity
import com.example.xvpn.entity.ShareDataEntity
import com.example.xvpn.http.ApiCallback
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.ModelCallback
import com.example.xvpn.model.PromoteModel
import com.example.xvpn.model.PromoteModelSkQueryCallback
import com.example.xvpn.model.PublicModelCallback

class Share2ViewModel : BaseViewModel() {

    var promoteModel = PromoteModel()

    var userMytgsLiveData = MutableLiveData<ShareDataEntity?>()

    var tgflIndexLiveData = MutableLiveData<Share2StatsEntity?>()

    var tgflBaobiaoLiveData = MutableLiveData<List<Share2RegisteredEntity>?>()

    /**
     * Filled by Share2ViewModelTgflTixianSubmitCallback with the reply's msg on success.
     */
    var tgflTixianSubmitLiveData = MutableLiveData<String?>()

    var tgflTixianListLiveData = MutableLiveData<List<Share2WithdrawnEntity>?>()

    var tgflSkQueryLiveData = MutableLiveData<Share2WithdrawAccountEntity?>()

    /**
     * Receives the data field of the submit reply on success, and null otherwise.
     */
    var tgflSkSubmitLiveData = MutableLiveData<String?>()

    // 推广统计
    fun tgflIndex(token: String?) {
        promoteModel.tgflIndex(token, Share2ViewModelTgflIndexCallback(this))
    }

    // 我的推广
    fun userMytgs(token: String?) {
        // The anonymous subclass tells the generic ModelCallback how to read code and msg from a
        // MyShareResponseEntity. The result reaches userMytgsLiveData through
        // Share2ViewModelUserMytgsCallback.
        Retrofit2.instance.create(ApiService::class.java).promoteUserMytgs(token)
            .enqueue(object : ModelCallback<MyShareResponseEntity>(Share2ViewModelUserMytgsCallback(this)) {
                override fun code(body: MyShareResponseEntity) = body.code
                override fun msg(body: MyShareResponseEntity): String? = body.msg
            })
    }

    // 注册报表
    fun tgflBaobiao(token: String?) {
        // Follows the same pattern as userMytgs, with Share2RegisteredResponseEntity bodies and
        // tgflBaobiaoLiveData as the target.
        Retrofit2.instance.create(ApiService::class.java).promoteTgflBaobiaoRegistered(token)
            .enqueue(object : ModelCallback<Share2RegisteredResponseEntity>(Share2ViewModelTgflBaobiaoCallback(this)) {
                override fun code(body: Share2RegisteredResponseEntity) = body.code
                override fun msg(body: Share2RegisteredResponseEntity): String? = body.msg
            })
    }

    // 提现记录
    fun tgflTixian(token: String?) {
        // Follows the same pattern again; the withdrawal records end up in tgflTixianListLiveData.
        Retrofit2.instance.create(ApiService::class.java).promoteTgflTixian(token)
            .enqueue(object : ModelCallback<Share2WithdrawnResponseEntity>(Share2ViewModelTgflTixianCallback(this)) {
                override fun code(body: Share2WithdrawnResponseEntity) = body.code
                override fun msg(body: Share2WithdrawnResponseEntity): String? = body.msg
            })
    }

    // 提交收款账号
    fun tgflSkSubmit(token: String?, oldpwd: String, paycard: String, payname: String, paytype: String) {
        // The four form values are forwarded in order after the token. The reply is handled by
        // PublicModelCallback, which wraps Share2ViewModelTgflSkSubmitCallback.
        Retrofit2.instance.create(ApiService::class.java)
            .promoteTgflSkSubmit(token, oldpwd, paycard, payname, paytype)
            .enqueue(PublicModelCallback(Share2ViewModelTgflSkSubmitCallback(this)))
    }

    fun tgflSkQuery(token: String?) {
        // Unlike the other methods, failures here surface as toastLiveData text, and
        // tgflSkQueryLiveData keeps its previous value.
        val callback = object : ApiCallback {

            // A reply with a code other than 1 shows its msg as a toast, while a null body posts
            // nothing at all.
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
                    expiredLiveData.value = null
                    return
                }
                // 失败
                toastLiveData.value = msg
            }
        }
        // The callback runs only if PromoteModelSkQueryCallback invokes it.
        Retrofit2.instance.create(ApiService::class.java).promoteTgflSkQuery(token)
            .enqueue(PromoteModelSkQueryCallback(promoteModel, callback))
    }
}

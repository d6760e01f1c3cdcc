package com.example.xvpn.activity

import android.content.Intent
import android.view.View

import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.PromoteModelTixianCallback
import com.example.xvpn.viewmodel.Share2ViewModelTixianSubmitCallback

class Share2WithdrawActivityWithdrawClickListener(private val activity: Share2WithdrawActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (null==activity.withdrawAccountEntity) {
            activity.startActivity(
                Intent(
                    activity.getActivity(),
                    Share2WithdrawAccountActivity::class.java
                )
            )
        } else {
            val viewModel = activity.viewModel
            val accessToken = activity.getApp().userEntity?.accessToken
            val promoteModel = viewModel.promoteModel
            val callback = Share2ViewModelTixianSubmitCallback(viewModel)
            Retrofit2.getInstance().create(ApiService::class.java)
                .promoteTgflTixianSubmit(accessToken)
                .enqueue(PromoteModelTixianCallback(promoteModel, callback))
        }
    }
}

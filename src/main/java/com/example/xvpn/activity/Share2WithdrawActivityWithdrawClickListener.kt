/*
 * Handles the withdraw button: with no saved withdraw account it opens the account screen,
 * otherwise it sends a withdrawal request for the current user's access token.
 */
package com.example.xvpn.activity

import android.content.Intent
import android.view.View

import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.PromoteModelTixianCallback
import com.example.xvpn.viewmodel.Share2ViewModelTgflTixianSubmitCallback

class Share2WithdrawActivityWithdrawClickListener(private val activity: Share2WithdrawActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // A null account means none is set up yet, so the user is sent to add one instead of
        // submitting.
        if (null==activity.withdrawAccountEntity) {
            activity.startActivity(
                Intent(
                    activity.activity,
                    Share2WithdrawAccountActivity::class.java
                )
            )
        } else {
            val viewModel = activity.viewModel
            val accessToken = activity.app.userEntity?.accessToken
            val promoteModel = viewModel.promoteModel
            val callback = Share2ViewModelTgflTixianSubmitCallback(viewModel)
            // The Retrofit response goes to a PromoteModelTixianCallback built from the view
            // model's promoteModel and a Share2ViewModelTgflTixianSubmitCallback that wraps the
            // view model.
            Retrofit2.instance.create(ApiService::class.java)
                .promoteTgflTixianSubmit(accessToken)
                .enqueue(PromoteModelTixianCallback(promoteModel, callback))
        }
    }
}

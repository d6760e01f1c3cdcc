package com.example.xvpn.activity

import android.view.View
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.FeedbackModelCallback
import com.example.xvpn.viewmodel.FeedbackSubmitAction

/**
 * Sends the typed feedback and reports the result through FeedbackSubmitAction.
 */
class FeedbackActivitySubmitClickListener(private val owner: FeedbackActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val mAction = owner.viewModel
        val model = owner.viewModel.feedbackModel
        val token = owner.app.userEntity?.accessToken
        val feedback = owner.binding.etFeedback.text.toString()
        // Nothing is sent without an access token. Empty text is not filtered out.
        if (token != null) {
            val action = FeedbackSubmitAction(mAction)
            Retrofit2.getInstance().create(ApiService::class.java).feedback(token, feedback)
                .enqueue(FeedbackModelCallback(model, action))
        }
    }
}

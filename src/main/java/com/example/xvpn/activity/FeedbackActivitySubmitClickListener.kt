/*
 * Click handler that reads the feedback text and the user's access token, then enqueues a feedback
 * request. FeedbackCallback handles the response, using the feedback model and a
 * FeedbackSubmitCallback that wraps the view model.
 */
package com.example.xvpn.activity

import android.view.View
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.FeedbackCallback
import com.example.xvpn.viewmodel.FeedbackSubmitCallback

/**
 * Sends the typed feedback and reports the result through FeedbackSubmitCallback.
 */
class FeedbackActivitySubmitClickListener(private val owner: FeedbackActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = owner.viewModel
        val model = owner.viewModel.feedbackModel
        val token = owner.app.userEntity?.accessToken
        val feedback = owner.binding.etFeedback.text.toString()
        // Without a token nothing is sent; empty feedback text is not checked and is sent as it
        // is.
        if (token != null) {
            val callback = FeedbackSubmitCallback(viewModel)
            Retrofit2.instance.create(ApiService::class.java).feedback(token, feedback)
                .enqueue(FeedbackCallback(model, callback))
        }
    }
}

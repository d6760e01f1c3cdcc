/*
 * Turns the outcome of a feedback request into exactly one ApiCallback call, run on the main
 * thread. A missing body or a transport failure posts FeedbackErrorTask, a body with code 1 posts
 * FeedbackSuccessTask, and any other code posts FeedbackFailedTask, which carries the server's
 * code and message.
 */
package com.example.xvpn.model;

import android.os.Handler;
import android.os.Looper;

import com.example.xvpn.entity.PublicResponseEntity;
import com.example.xvpn.http.ApiCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackCallback implements Callback<PublicResponseEntity> {

    final ApiCallback callback;

    public FeedbackCallback(FeedbackModel feedbackModel, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<PublicResponseEntity> call, Response<PublicResponseEntity> response) {
        // Checked first because the later branches and the posted tasks read response.body(). A
        // response Retrofit could not turn into a body also ends here.
        if (response.body() == null) {
            new Handler(Looper.getMainLooper()).post(new FeedbackErrorTask(this));
        } else if (response.body().code == 1) {
            new Handler(Looper.getMainLooper()).post(new FeedbackSuccessTask(this, response));
        } else {
            new Handler(Looper.getMainLooper()).post(new FeedbackFailedTask(this, response));
        }
    }

    @Override
    public void onFailure(Call<PublicResponseEntity> call, Throwable t) {
        // Transport failures are reported the same way as an empty body: code 0.
        new Handler(Looper.getMainLooper()).post(new FeedbackErrorTask(this));
    }

}

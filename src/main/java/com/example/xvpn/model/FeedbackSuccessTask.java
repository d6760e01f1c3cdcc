/*
 * Runs on the main thread after FeedbackCallback sees a body with code 1, and hands the whole
 * parsed body to ApiCallback.onSuccess.
 */
package com.example.xvpn.model;

import com.example.xvpn.entity.PublicResponseEntity;

import retrofit2.Response;

class FeedbackSuccessTask implements Runnable {

    final FeedbackCallback owner;
    final Response<PublicResponseEntity> response;

    FeedbackSuccessTask(final FeedbackCallback owner, final Response<PublicResponseEntity> response) {
        this.owner = owner;
        this.response = response;
    }

    public void run() {
        owner.callback.onSuccess(response.body());
    }

}

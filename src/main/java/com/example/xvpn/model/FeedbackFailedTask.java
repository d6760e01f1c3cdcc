/*
 * Runs on the main thread once FeedbackCallback has seen a non-null body whose code is not 1. It
 * passes that body's code and msg to ApiCallback.onFailed.
 */
package com.example.xvpn.model;

import com.example.xvpn.entity.PublicResponseEntity;

import retrofit2.Response;

class FeedbackFailedTask implements Runnable {

    final FeedbackCallback owner;
    final Response<PublicResponseEntity> response;

    FeedbackFailedTask(final FeedbackCallback owner, final Response<PublicResponseEntity> response) {
        this.owner = owner;
        this.response = response;
    }

    public void run() {
        // Reads body() again when it runs; the null check in FeedbackCallback is what keeps this
        // dereference from failing.
        owner.callback.onFailed(response.body().code, response.body().msg);
    }

}

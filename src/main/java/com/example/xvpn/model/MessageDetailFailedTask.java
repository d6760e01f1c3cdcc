/*
 * Posted only when the message-detail body is non-null and its code is not 1. It forwards the
 * server's code and msg unchanged to ApiCallback.onFailed on the main thread.
 */
package com.example.xvpn.model;

import com.example.xvpn.entity.MessageDetailResponeEntity;

import retrofit2.Response;

class MessageDetailFailedTask implements Runnable {

    final MessageDetailCallback owner;
    final Response<MessageDetailResponeEntity> response;

    MessageDetailFailedTask(final MessageDetailCallback owner, final Response<MessageDetailResponeEntity> response) {
        this.owner = owner;
        this.response = response;
    }

    public void run() {
        // Safe to dereference body() only because MessageDetailCallback checked it before posting.
        owner.callback.onFailed(response.body().code, response.body().msg);
    }

}

/*
 * Posted when the message-list body is non-null but its code is not 1. It forwards that code and
 * msg to ApiCallback.onFailed on the main thread.
 */
package com.example.xvpn.model;

import com.example.xvpn.entity.MessageResponseEntity;

import retrofit2.Response;

class MessageListFailedTask implements Runnable {

    final MessageListCallback owner;
    final Response<MessageResponseEntity> response;

    MessageListFailedTask(final MessageListCallback owner, final Response<MessageResponseEntity> response) {
        this.owner = owner;
        this.response = response;
    }

    public void run() {
        // Relies on MessageListCallback having already ruled out a null body.
        owner.callback.onFailed(response.body().code, response.body().msg);
    }

}

/*
 * Posted when the message-list body's code is 1, and hands the whole body to ApiCallback.onSuccess
 * on the main thread.
 */
package com.example.xvpn.model;

import com.example.xvpn.entity.MessageResponseEntity;

import retrofit2.Response;

class MessageListSuccessTask implements Runnable {

    final MessageListCallback owner;
    final Response<MessageResponseEntity> response;

    MessageListSuccessTask(final MessageListCallback owner, final Response<MessageResponseEntity> response) {
        this.owner = owner;
        this.response = response;
    }

    public void run() {
        owner.callback.onSuccess(response.body());
    }

}

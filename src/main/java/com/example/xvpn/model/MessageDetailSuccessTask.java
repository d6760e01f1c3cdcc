/*
 * Posted by MessageDetailCallback when the detail body's code is 1. It passes the entire body to
 * ApiCallback.onSuccess on the main thread.
 */
package com.example.xvpn.model;

import com.example.xvpn.entity.MessageDetailResponeEntity;

import retrofit2.Response;

class MessageDetailSuccessTask implements Runnable {

    final MessageDetailCallback owner;
    final Response<MessageDetailResponeEntity> response;

    MessageDetailSuccessTask(final MessageDetailCallback owner, final Response<MessageDetailResponeEntity> response) {
        this.owner = owner;
        this.response = response;
    }

    public void run() {
        owner.callback.onSuccess(response.body());
    }

}

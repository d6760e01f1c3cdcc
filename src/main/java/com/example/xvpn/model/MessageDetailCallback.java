/*
 * Routes the result of the call that MessageModel.msgDetail enqueues to its ApiCallback on the
 * main thread. A null body or a transport failure becomes MessageDetailErrorTask, code 1 becomes
 * MessageDetailSuccessTask, and any other code becomes MessageDetailFailedTask.
 */
package com.example.xvpn.model;

import android.os.Handler;
import android.os.Looper;

import com.example.xvpn.entity.MessageDetailResponeEntity;
import com.example.xvpn.http.ApiCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MessageDetailCallback implements Callback<MessageDetailResponeEntity> {

    final ApiCallback callback;

    MessageDetailCallback(MessageModel messageModel, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<MessageDetailResponeEntity> call, Response<MessageDetailResponeEntity> response) {
        // Must come before the code check, since both later branches and their tasks dereference
        // body().
        if (response.body() == null) {
            new Handler(Looper.getMainLooper()).post(new MessageDetailErrorTask(this));
        } else if (response.body().code == 1) {
            new Handler(Looper.getMainLooper()).post(new MessageDetailSuccessTask(this, response));
        } else {
            new Handler(Looper.getMainLooper()).post(new MessageDetailFailedTask(this, response));
        }
    }

    @Override
    public void onFailure(Call<MessageDetailResponeEntity> call, Throwable t) {
        // Failures that produce no response are reported like an empty body.
        new Handler(Looper.getMainLooper()).post(new MessageDetailErrorTask(this));
    }

}

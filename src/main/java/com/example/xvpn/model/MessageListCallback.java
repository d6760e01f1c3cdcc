/*
 * Routes the result of the call that MessageModel.msgList enqueues to its ApiCallback on the main
 * thread. A null body or a transport failure becomes MessageListErrorTask, code 1 becomes
 * MessageListSuccessTask, and other codes become MessageListFailedTask.
 */
package com.example.xvpn.model;

import android.os.Handler;
import android.os.Looper;

import com.example.xvpn.entity.MessageResponseEntity;
import com.example.xvpn.http.ApiCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MessageListCallback implements Callback<MessageResponseEntity> {

    final ApiCallback callback;

    MessageListCallback(MessageModel messageModel, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<MessageResponseEntity> call, Response<MessageResponseEntity> response) {
        // Checked before reading code, because the later branches and tasks dereference body().
        if (response.body() == null) {
            new Handler(Looper.getMainLooper()).post(new MessageListErrorTask(this));
        } else if (response.body().code == 1) {
            new Handler(Looper.getMainLooper()).post(new MessageListSuccessTask(this, response));
        } else {
            new Handler(Looper.getMainLooper()).post(new MessageListFailedTask(this, response));
        }
    }

    @Override
    public void onFailure(Call<MessageResponseEntity> call, Throwable t) {
        // Transport failures share the empty-body path and report code 0.
        new Handler(Looper.getMainLooper()).post(new MessageListErrorTask(this));
    }

}

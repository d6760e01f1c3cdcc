/*
 * Starts the message-list and message-detail requests through the shared Retrofit2 instance's
 * ApiService. Each call is enqueued asynchronously, and its matching callback class later delivers
 * one success or failure to the caller's ApiCallback on the main thread.
 */
package com.example.xvpn.model;

import com.example.app.BaseModel;
import com.example.xvpn.entity.MessageDetailResponeEntity;
import com.example.xvpn.entity.MessageResponseEntity;
import com.example.xvpn.http.ApiCallback;
import com.example.xvpn.http.ApiService;
import com.example.xvpn.http.Retrofit2;

import retrofit2.Call;

public class MessageModel extends BaseModel {

    public void msgList(String type, int pageNum, ApiCallback callback) {
        // pageNum goes out as its decimal string, so page 2 is sent as "2".
        Call<MessageResponseEntity> call = Retrofit2.getInstance().create(ApiService.class).msgList(type, String.valueOf(pageNum));
        // enqueue returns at once; the result reaches callback only later, through
        // MessageListCallback and the task it posts.
        call.enqueue(new MessageListCallback(this, callback));
    }

    /**
     * 消息详情
     */
    public void msgDetail(String token, int id, ApiCallback callback) {
        // id is sent as a decimal string, for example 15 becomes "15"; token is passed through as
        // given.
        Call<MessageDetailResponeEntity> call = Retrofit2.getInstance().create(ApiService.class).msgDetail(token, String.valueOf(id));
        call.enqueue(new MessageDetailCallback(this, callback));
    }
}

/*
 * Starts promote requests through the shared Retrofit2 instance and an ApiService proxy. Each
 * request is enqueued asynchronously, so results reach the ApiCallback later on the main thread
 * via ModelCallback.
 */
package com.example.xvpn.model;

import com.example.app.BaseModel;
import com.example.xvpn.entity.Share2StatsResponseEntity;
import com.example.xvpn.http.ApiCallback;
import com.example.xvpn.http.ApiService;
import com.example.xvpn.http.Retrofit2;

/**
 * 推广
 */
public class PromoteModel extends BaseModel {

    /**
     * 推广统计（tgfl_index），code 1 时把整个 Share2StatsResponseEntity 交给 onSuccess
     */
    public void tgflIndex(String token, final ApiCallback callback) {
        // create builds the ApiService proxy again on each call. enqueue returns at once, and the
        // anonymous ModelCallback reads code and msg from Share2StatsResponseEntity.
        Retrofit2.getInstance().create(ApiService.class).promoteTgflIndex(token)
                .enqueue(new ModelCallback<Share2StatsResponseEntity>(callback) {
                    @Override
                    protected int code(Share2StatsResponseEntity body) {
                        return body.code;
                    }

                    @Override
                    protected String msg(Share2StatsResponseEntity body) {
                        return body.msg;
                    }
                });
    }
}

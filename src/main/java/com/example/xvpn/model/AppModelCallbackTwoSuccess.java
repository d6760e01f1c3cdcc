package com.example.xvpn.model;

import com.example.xvpn.entity.PublicResponseEntity;

import retrofit2.Response;

public class AppModelCallbackTwoSuccess implements Runnable {

    public final AppModelCallbackTwo outer;
    public final Response<PublicResponseEntity> response;

    public AppModelCallbackTwoSuccess(AppModelCallbackTwo outer, Response<PublicResponseEntity> response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void run() {
        // Hands the body, already checked for code 1, to onSuccess.
        outer.callback.onSuccess(response.body());
    }
}

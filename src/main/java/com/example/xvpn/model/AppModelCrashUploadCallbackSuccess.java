/*
 * Runnable that AppModelCrashUploadCallback posts to the main looper once a reply has code 1. It
 * hands the parsed PublicResponseEntity to the wrapped ApiCallback's onSuccess.
 */
package com.example.xvpn.model;

import com.example.xvpn.entity.PublicResponseEntity;

import retrofit2.Response;

public class AppModelCrashUploadCallbackSuccess implements Runnable {

    /**
     * Gives run access to the ApiCallback that the Retrofit callback wraps.
     */
    public final AppModelCrashUploadCallback outer;
    public final Response<PublicResponseEntity> response;

    public AppModelCrashUploadCallbackSuccess(AppModelCrashUploadCallback outer, Response<PublicResponseEntity> response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void run() {
        // Hands the body, already checked for code 1, to onSuccess.
        outer.callback.onSuccess(response.body());
    }
}

/*
 * Runnable that ExchangeVipModelSubmitCallback.onResponse posts to the main looper when the body's
 * code is 1; run reads the stored response's body and hands it to the outer callback's
 * ApiCallback.
 */
package com.example.xvpn.model;

import com.example.xvpn.entity.ExchangeVipResponseEntity;

import retrofit2.Response;

public class ExchangeVipModelSubmitCallbackSuccess implements Runnable {

    public final ExchangeVipModelSubmitCallback outer;
    public final Response<ExchangeVipResponseEntity> response;

    public ExchangeVipModelSubmitCallbackSuccess(ExchangeVipModelSubmitCallback outer, Response<ExchangeVipResponseEntity> response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void run() {
        // Passes the exchange response body, already checked for code 1, on to onSuccess.
        outer.callback.onSuccess(response.body());
    }
}

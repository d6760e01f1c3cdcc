/*
 * Runnable that holds an exchange-query response together with its outer query callback, and on
 * run gives that response's body to the ApiCallback the outer callback carries.
 */
package com.example.xvpn.model;

import com.example.xvpn.entity.ExchangeVipResponseEntity;

import retrofit2.Response;

public class ExchangeVipModelQueryCallbackSuccess implements Runnable {

    public final ExchangeVipModelQueryCallback outer;
    /**
     * The whole Response is kept, so body() is read only when run executes.
     */
    public final Response<ExchangeVipResponseEntity> response;

    public ExchangeVipModelQueryCallbackSuccess(ExchangeVipModelQueryCallback outer, Response<ExchangeVipResponseEntity> response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void run() {
        // Passes the exchange response body, already checked for code 1, to onSuccess.
        outer.callback.onSuccess(response.body());
    }
}

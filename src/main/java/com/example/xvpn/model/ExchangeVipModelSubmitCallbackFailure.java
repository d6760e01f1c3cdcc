/*
 * Delivers a reply code other than 1 and its msg to the ApiCallback;
 * ExchangeVipModelSubmitCallback posts this runnable to the main looper, so onFailed runs there.
 */
package com.example.xvpn.model;

import com.example.xvpn.entity.ExchangeVipResponseEntity;
import com.example.xvpn.http.ApiCallback;

import retrofit2.Response;

public class ExchangeVipModelSubmitCallbackFailure implements Runnable {

    public final ExchangeVipModelSubmitCallback outer;
    public final Response<ExchangeVipResponseEntity> response;

    public ExchangeVipModelSubmitCallbackFailure(ExchangeVipModelSubmitCallback outer, Response<ExchangeVipResponseEntity> response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void run() {
        ApiCallback callback = outer.callback;
        // Non-null here: onResponse posts this runnable only after its null-body check passes.
        ExchangeVipResponseEntity body = response.body();
        callback.onFailed(body.code, body.msg);
    }
}

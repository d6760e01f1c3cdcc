/*
 * Delivers a reply code other than 1 and its msg to the ApiCallback; AppModelSetupStatsCallback
 * posts this runnable to the main looper, so onFailed runs there.
 */
package com.example.xvpn.model;

import com.example.xvpn.entity.PublicResponseEntity;
import com.example.xvpn.http.ApiCallback;

import retrofit2.Response;

public class AppModelSetupStatsCallbackFailure implements Runnable {

    public final AppModelSetupStatsCallback outer;
    public final Response<PublicResponseEntity> response;

    public AppModelSetupStatsCallbackFailure(AppModelSetupStatsCallback outer, Response<PublicResponseEntity> response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void run() {
        ApiCallback callback = outer.callback;
        // Non-null here: onResponse posts this runnable only after its null-body check passes.
        PublicResponseEntity body = response.body();
        callback.onFailed(body.code, body.msg);
    }
}

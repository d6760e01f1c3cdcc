/*
 * Runnable that AppModelSetupStatsCallback posts to the main looper when the reply's code is 1. It
 * delivers the PublicResponseEntity body to the wrapped ApiCallback's onSuccess.
 */
package com.example.xvpn.model;

import com.example.xvpn.entity.PublicResponseEntity;

import retrofit2.Response;

public class AppModelSetupStatsCallbackSuccess implements Runnable {

    /**
     * Only its callback field is read, when run executes.
     */
    public final AppModelSetupStatsCallback outer;
    public final Response<PublicResponseEntity> response;

    public AppModelSetupStatsCallbackSuccess(AppModelSetupStatsCallback outer, Response<PublicResponseEntity> response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void run() {
        // Passes the parsed body, already checked for code 1, straight to onSuccess.
        outer.callback.onSuccess(response.body());
    }
}

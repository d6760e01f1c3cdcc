package com.example.xvpn.model;

import android.os.Handler;
import android.os.Looper;

import com.example.xvpn.entity.PublicResponseEntity;
import com.example.xvpn.http.ApiCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 统一的回调
 */
public class AppModelSetupStatsCallback implements Callback<PublicResponseEntity> {

    public final ApiCallback callback;

    public AppModelSetupStatsCallback(AppModel model, ApiCallback callback) {
        this.callback = callback;
    }

    /**
     * Every outcome is posted to the main looper, so ApiCallback always runs on the UI thread.
     */
    @Override
    public void onFailure(Call<PublicResponseEntity> call, Throwable t) {
        // A transport failure has no body, so a fixed code 0 and message are reported.
        new Handler(Looper.getMainLooper()).post(new AppModelSetupStatsCallbackError(this));
    }

    @Override
    public void onResponse(Call<PublicResponseEntity> call, Response<PublicResponseEntity> response) {
        PublicResponseEntity responseEntity = response.body();
        // code 1 means success; any other value reaches onFailed with the server's code and msg.
        // A null body, as Retrofit gives for a non-2xx status, is reported like a transport failure.
        if (responseEntity == null) {
            new Handler(Looper.getMainLooper()).post(new AppModelSetupStatsCallbackError(this));
        } else if (responseEntity.code == 1) {
            new Handler(Looper.getMainLooper()).post(new AppModelSetupStatsCallbackSuccess(this, response));
        } else {
            new Handler(Looper.getMainLooper()).post(new AppModelSetupStatsCallbackFailure(this, response));
        }
    }
}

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
public class AppModelCrashUploadCallback implements Callback<PublicResponseEntity> {

    public final ApiCallback callback;

    public AppModelCrashUploadCallback(AppModel model, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<PublicResponseEntity> call, Throwable t) {
        // With no response there is no body, so code 0 and a fixed message stand in.
        new Handler(Looper.getMainLooper()).post(new AppModelCrashUploadCallbackError(this));
    }

    @Override
    public void onResponse(Call<PublicResponseEntity> call, Response<PublicResponseEntity> response) {
        PublicResponseEntity responseEntity = response.body();
        // Only code 1 counts as success; every other code goes to onFailed unchanged.
        // A null body, as Retrofit gives for a non-2xx status, is reported like a transport failure.
        if (responseEntity == null) {
            new Handler(Looper.getMainLooper()).post(new AppModelCrashUploadCallbackError(this));
        } else if (responseEntity.code == 1) {
            new Handler(Looper.getMainLooper()).post(new AppModelCrashUploadCallbackSuccess(this, response));
        } else {
            new Handler(Looper.getMainLooper()).post(new AppModelCrashUploadCallbackFailure(this, response));
        }
    }
}

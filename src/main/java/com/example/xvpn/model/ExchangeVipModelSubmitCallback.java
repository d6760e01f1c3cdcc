package com.example.xvpn.model;

import android.os.Handler;
import android.os.Looper;

import com.example.xvpn.entity.ExchangeVipResponseEntity;
import com.example.xvpn.http.ApiCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 统一的回调
 */
public class ExchangeVipModelSubmitCallback implements Callback<ExchangeVipResponseEntity> {

    public final ApiCallback callback;

    public ExchangeVipModelSubmitCallback(ExchangeVipModel model, ApiCallback callback) {
        this.callback = callback;
    }

    /**
     * Each outcome is posted to the main looper, so ApiCallback always runs on the UI thread,
     * never on Retrofit's thread.
     */
    @Override
    public void onFailure(Call<ExchangeVipResponseEntity> call, Throwable t) {
        // No response means no body, so code 0 and a fixed message are reported instead.
        new Handler(Looper.getMainLooper()).post(new ExchangeVipModelSubmitCallbackError(this));
    }

    @Override
    public void onResponse(Call<ExchangeVipResponseEntity> call, Response<ExchangeVipResponseEntity> response) {
        ExchangeVipResponseEntity responseEntity = response.body();
        // code 1 is the sole success value; every other code goes to onFailed with the server's
        // msg.
        // A null body, as Retrofit gives for a non-2xx status, is reported like a transport failure.
        if (responseEntity == null) {
            new Handler(Looper.getMainLooper()).post(new ExchangeVipModelSubmitCallbackError(this));
        } else if (responseEntity.code == 1) {
            new Handler(Looper.getMainLooper()).post(new ExchangeVipModelSubmitCallbackSuccess(this, response));
        } else {
            new Handler(Looper.getMainLooper()).post(new ExchangeVipModelSubmitCallbackFailure(this, response));
        }
    }
}

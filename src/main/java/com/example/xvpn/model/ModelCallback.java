/*
 * Shared Retrofit callback base that turns each reply into exactly one ApiCallback call on the
 * main thread. Subclasses only say how to read code and msg from their body type. Both onResponse
 * and onFailure post a Runnable through a new main-looper Handler, so ApiCallback never runs on
 * Retrofit's thread.
 */
package com.example.xvpn.model;

import android.os.Handler;
import android.os.Looper;

import com.example.xvpn.http.ApiCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 统一的回调：code 1 交给 onSuccess(整个返回)，其他 code 交给 onFailed，都在主线程
 */
public abstract class ModelCallback<T> implements Callback<T> {

    public final ApiCallback callback;

    public ModelCallback(ApiCallback callback) {
        this.callback = callback;
    }

    protected abstract int code(T body);

    protected abstract String msg(T body);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Read on Retrofit's thread and captured as final so the posted Runnable sees it.
        final T body = response.body();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (body == null) {
                    // A null body, as Retrofit gives for a non-2xx status, reports the same code 0
                    // as onFailure.
                    callback.onFailed(0, "网络异常");
                } else if (code(body) == 1) {
                    callback.onSuccess(body);
                } else {
                    callback.onFailed(code(body), msg(body));
                }
            }
        });
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(0, "网络异常");
            }
        });
    }
}

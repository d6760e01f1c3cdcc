/*
 * Turns each reply to the heartbeat request sent by NodeModel.connectLoop into one ApiCallback
 * call on the main thread, and on success passes only the body's data field.
 */
package com.example.xvpn.model;

import android.os.Handler;
import android.os.Looper;

import com.example.xvpn.entity.PublicResponseEntity;
import com.example.xvpn.http.ApiCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class NodeConnectLoopCallback implements Callback<PublicResponseEntity> {
   public final ApiCallback callback;

   public NodeConnectLoopCallback(NodeModel model, ApiCallback callback) {
      this.callback = callback;
   }

   /**
    * Both transport errors and null-bodied replies routed here from onResponse end as onFailed(0,
    * ...) with a fixed network-error message, and the Throwable's details are dropped.
    */
   public void onFailure(Call<PublicResponseEntity> call, Throwable t) {
      (new Handler(Looper.getMainLooper())).post(new Runnable() {
         public void run() {
            callback.onFailed(0, "网络异常");
         }
      });
   }

   /**
    * A body code of 0 also yields onFailed with code 0, so the code alone cannot tell a server
    * refusal from a network error.
    */
   public void onResponse(Call<PublicResponseEntity> call, Response<PublicResponseEntity> response) {
      if (response.body() == null) {
         onFailure(call, new HttpException(response));
      } else if (response.body().code == 1) {
         (new Handler(Looper.getMainLooper())).post(new Runnable() {
            public void run() {
               callback.onSuccess(response.body().data);
            }
         });
      } else {
         (new Handler(Looper.getMainLooper())).post(new Runnable() {
            public void run() {
               callback.onFailed(response.body().code, response.body().msg);
            }
         });
      }

   }
}

/*
 * Turns the reply to the connect-success report sent by NodeModel.start into exactly one
 * ApiCallback call on the main thread. On success the whole NodeConnectResponseEntity is passed,
 * not just a data field, so the receiver reads the fields it needs from the entity itself.
 */
package com.example.xvpn.model;

import android.os.Handler;
import android.os.Looper;

import com.example.xvpn.entity.NodeConnectResponseEntity;
import com.example.xvpn.http.ApiCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class NodeConnectStartCallback implements Callback<NodeConnectResponseEntity> {
   public final ApiCallback callback;

   public NodeConnectStartCallback(NodeModel model, ApiCallback callback) {
      this.callback = callback;
   }

   /**
    * Both Retrofit, on transport errors, and onResponse, on a null body, reach this method. In
    * either case t is ignored and the caller gets code 0 with a fixed message.
    */
   public void onFailure(Call<NodeConnectResponseEntity> call, Throwable t) {
      (new Handler(Looper.getMainLooper())).post(new Runnable() {
         public void run() {
            callback.onFailed(0, "网络异常");
         }
      });
   }

   public void onResponse(Call<NodeConnectResponseEntity> call, Response<NodeConnectResponseEntity> response) {
      // Code 1 is the only success value. Other codes reach onFailed unchanged.
      // A null body, as Retrofit gives for a non-2xx status, is reported like a transport failure.
      if (response.body() == null) {
         onFailure(call, new HttpException(response));
      } else if (response.body().code == 1) {
         (new Handler(Looper.getMainLooper())).post(new Runnable() {
            public void run() {
               callback.onSuccess(response.body());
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

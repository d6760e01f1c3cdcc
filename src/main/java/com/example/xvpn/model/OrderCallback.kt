package com.example.xvpn.model

import android.os.Handler
import android.os.Looper
import com.example.xvpn.entity.OrderResponseEntity
import com.example.xvpn.http.ApiCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Relays an order response to the callback on the main looper.
 */
class OrderCallback(model: BuyModel,val callback: ApiCallback): Callback<OrderResponseEntity> {

    override fun onFailure(call: Call<OrderResponseEntity>, t: Throwable) {
        // Transport failures report code 0 with a fixed network-error message.
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                callback.onFailed(0, "网络异常")
            }
        })
    }

    override fun onResponse(
        call: Call<OrderResponseEntity>,
        response: Response<OrderResponseEntity>
    ) {
        // Server code 1 means success. Any other code is passed to onFailed together with the
        // server message.
        // A null body, as Retrofit gives for a non-2xx status, is reported like a transport failure.
        if (response.body() == null) {
            onFailure(call, HttpException(response))
        } else if (response.body()!!.code == 1) {
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {

                    callback.onSuccess(response.body()!!)

                }
            })
        } else {
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {
                    callback.onFailed(response.body()!!.code, response.body()!!.msg)
                }
            })
        }


    }
}

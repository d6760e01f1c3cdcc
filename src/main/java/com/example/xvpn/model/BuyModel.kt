/*
 * Wraps the purchase endpoints: plan list, order submit, order status, order list, pay types and
 * third-party payment. The first four build an ApiService from Retrofit2.instance and enqueue it
 * with a matching callback class that unpacks the reply and reports through ApiCallback;
 * payTypeList does the same inline. payTypeSubmit bypasses Retrofit and posts a form with a fresh
 * OkHttpClient to a caller-given URL. Every path posts its result to the main looper, and
 * parseLine is the text parser BuyListCallback calls for each price entry.
 */
package com.example.xvpn.model

import android.os.Handler
import android.os.Looper
import com.example.app.BaseModel
import com.example.xvpn.entity.BuyEntity
import com.example.xvpn.entity.PayTypeResponseEntity
import com.example.xvpn.entity.ThirdPayResponseEntity
import com.example.xvpn.http.ApiCallback
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.google.gson.Gson
import java.io.IOException
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class BuyModel : BaseModel() {

    // 解析 [组ID,有效天数,价格,优惠价,"描述"]，格式不符时返回 null
    fun parseLine(line: String): BuyEntity? {
        // Takes the text between the first "[" and the first "]" and splits on every comma, so
        // [3,90,90,80,"Quarter"] gives group 3, 90 days, price 90.0, discount 80.0 and the quoted
        // description; items past the fifth are ignored.
        val items = line.substring(line.indexOf("[") + 1, line.indexOf("]")).split(",")
        if (items.size >= 5) {
            val entity = BuyEntity()
            // A non-numeric value in the first four fields, such as "3.5" for an Int, returns null
            // instead of throwing.
            try {
                entity.groupID = items[0].toInt()
                entity.useDays = items[1].toInt()
                entity.price = items[2].toDouble()
                entity.preferential = items[3].toDouble()
            } catch (e: Exception) {
                return null
            }
            val describe = items[4]
            entity.describe = describe
            // 描述必须带双引号，去掉首尾引号
            if (describe.indexOf("\"") == 0 && describe.length - 1 == describe.lastIndexOf("\"")) {
                entity.describe = describe.substring(1, describe.length - 1)
                return entity
            }
        }
        return null
    }

    // 套餐列表
    fun buyList(callback: ApiCallback) {
        // Each call creates a fresh ApiService proxy from the shared Retrofit2 instance; this
        // model is handed over so the callback can reach parseLine.
        Retrofit2.instance.create(ApiService::class.java).buyVipList().enqueue(BuyListCallback(this, callback))
    }

    // 提交订单
    fun buySubmit(username: String?, bao: String?, callback: ApiCallback) {
        Retrofit2.instance.create(ApiService::class.java).buySubmit(username, bao).enqueue(OrderCallback(this, callback))
    }

    // 查询订单状态
    fun buyOrderStatus(token: String?, orderId: String?, callback: ApiCallback) {
        Retrofit2.instance.create(ApiService::class.java).buyOrderStatus(token, orderId).enqueue(PublicCallback(this, callback))
    }

    // 订单列表
    fun orderList(token: String?, status: String?, callback: ApiCallback) {
        Retrofit2.instance.create(ApiService::class.java).buyOrderList(token, status).enqueue(OrderDetailCallback(this, callback))
    }

    public fun payTypeList(callback: ApiCallback) {
        val call =
            Retrofit2.instance.create(ApiService::class.java).buyPayTypeList()
        call.enqueue(object : Callback<PayTypeResponseEntity> {
            override fun onFailure(call: Call<PayTypeResponseEntity>, t: Throwable) {
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    override fun run() {
                        callback.onFailed(0, "网络异常")
                    }
                })
            }

            override fun onResponse(
                call: Call<PayTypeResponseEntity>,
                response: Response<PayTypeResponseEntity>
            ) {
                // A null body, which Retrofit gives for non-2xx statuses, is routed to onFailure
                // and so surfaces as code 0 with the fixed message; the HttpException is
                // discarded.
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
        })
    }


    //orderid=88748&paytype=8
    fun payTypeSubmit(
        url: String?,
        orderID: String?,
        payType: Int,
        callback: ApiCallback
    ) {
        // A new client with BODY-level logging is built on every call, so the request and response
        // bodies appear in the log.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addInterceptor(logging)
            .build()

        //创建一个Request
        val formBodyBuilder = FormBody.Builder(null)
        // A null orderID or url throws NullPointerException here, before any request is made.
        formBodyBuilder.add("orderid", orderID!!.toString())
        formBodyBuilder.add("paytype", payType.toString())
        val requestFormBody = formBodyBuilder.build()
        val builder = Request.Builder()
        builder.url(url!!)
        builder.post(requestFormBody)
        // OkHttp runs the callback below on its own worker thread, so every outcome is posted to
        // the main looper before touching callback.
        val call = client.newCall(builder.build())
        //回调
        call.enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    override fun run() {
                        callback.onFailed(0, e!!.message)
                    }
                })
            }

            // 接受服务器返回的数据
            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                try {
                    if (response.isSuccessful) {
                        // Parsing into JSONObject first makes malformed text fail with
                        // JSONException, caught below, before Gson maps the string onto
                        // ThirdPayResponseEntity.
                        val json =
                            JSONObject(response.body!!.string()).toString()

                        val gson = Gson()

                        val param1 = gson.fromJson(json, ThirdPayResponseEntity::class.java)

                        Handler(Looper.getMainLooper()).post(object : Runnable {
                            override fun run() {
                                // Code 1 passes the whole entity to onSuccess; any other code
                                // reports its msg with code 0, not the server's code.
                                if (1 == param1!!.code) {
                                    callback.onSuccess(param1!!)
                                } else {
                                    callback.onFailed(0, param1!!.msg)
                                }
                            }
                        })
                    } else {
                        Handler(Looper.getMainLooper()).post(object : Runnable {
                            override fun run() {
                                // A non-2xx status is reported with the HTTP status number as the
                                // message text, e.g. "500".
                                callback.onFailed(0, response.code.toString() + "")
                            }
                        })
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    Handler(Looper.getMainLooper()).post(object : Runnable {
                        override fun run() {
                            callback.onFailed(0, e.message)
                        }
                    })
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Handler(Looper.getMainLooper()).post(object : Runnable {
                        override fun run() {
                            callback.onFailed(0, e.message)
                        }
                    })
                } finally {
                    // Closes the response on every path; the body string was already read, so the
                    // posted runnables never need it.
                    response?.close()
                }
            }
        })
    }
}

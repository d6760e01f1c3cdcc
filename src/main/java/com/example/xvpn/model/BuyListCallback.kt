/*
 * Turns the plan-list reply into BuyEntity objects for the ApiCallback. onResponse reads the
 * "prices" object of each element in the top-level "Data" array, parses every value with
 * model.parseLine and uses the key as the entity id. JSON and I/O errors are only logged, so the
 * caller still gets onSuccess on the main looper, possibly with an empty list.
 */
package com.example.xvpn.model

import android.os.Handler
import android.os.Looper
import com.example.xvpn.entity.BuyEntity
import com.example.xvpn.http.ApiCallback
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BuyListCallback(val model:BuyModel,val callback: ApiCallback):
    Callback<ResponseBody> {
    /**
     * Transport failures reach the caller as code 0 with a fixed message; the Throwable itself is
     * not passed on.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                callback.onFailed(0, "网络异常")
            }
        })
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val buyEntityList: MutableList<BuyEntity> = ArrayList()
        // A non-2xx status skips parsing entirely and still ends in onSuccess with an empty list.
        if (response.isSuccessful) {
            try {
                val jsonObject = JSONObject(response.body()!!.string())
                if (jsonObject.has("Data")) {
                    val jsonArray: JSONArray = jsonObject.getJSONArray("Data")
                    val len = jsonArray.length()
                    for (j: Int in 0..len -1){
                        val obj = jsonArray.getJSONObject(j).getJSONObject("prices")
                        val keyItr: Iterator<String?> = obj.keys()
                        while (keyItr.hasNext()) {
                            val key = keyItr.next()
                            val value = obj[key].toString()
                            // [槽速组ID,有效天数,价格,优惠价,描述]
                            val entity: BuyEntity? = model.parseLine(value)
                            if (entity != null){
                                try {
                                    // A non-integer key throws NumberFormatException, which drops
                                    // only that one entity and keeps the rest.
                                    entity.id = key!!.toInt()
                                    // id 0 shows the whole price; ids 1 to 4 show a per-30-day
                                    // price, e.g. price 90 over 90 days gives 90 / (90/30) = 30,
                                    // so month "30". Other ids keep whatever month BuyEntity
                                    // starts with.
                                    if (0 == entity.id){
                                        entity.month = entity.price.toInt().toString()
                                    }else if (1 == entity.id || 2 == entity.id
                                        || 3 == entity.id|| 4 == entity.id){
                                        entity.month = ((entity.price / (entity.useDays/30) ).toInt()).toString()
                                    }
                                    buyEntityList.add(entity)
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                callback.onSuccess(buyEntityList)
            }
        })
    }

}

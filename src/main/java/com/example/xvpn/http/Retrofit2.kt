/*
 * Holds the server list, the lazily built Retrofit instance with its OkHttp client, and the token
 * refresh call. instance builds Retrofit once on first use, with baseUrl falling back to the first
 * server. Calls go through httpClient, whose interceptors add a timestamp header, then fill in
 * tokens and decrypt replies. When a reply reports an expired token, DecryptRetryInterceptor calls
 * refreshToken, which stores a new token pair for the retried request.
 */
package com.example.xvpn.http

import com.example.app.LanguageDefine
import com.example.app.XfStore
import com.google.gson.GsonBuilder

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.Executors

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Retrofit2 {

    @JvmField
    var baseUrl: String? = null

    @JvmField
    val serverDomainList: MutableList<String> =
        ArrayList()

    init {
        serverDomainList.add("http://node1.example:3389/")
        serverDomainList.add("http://node2.example:3389/")
        serverDomainList.add("http://node3.example:3389/")
        serverDomainList.add("http://node4.example:3389/")
    }
    @JvmField
    var mRetrofit: Retrofit? = null

    /**
     * Uses its own client without DecryptRetryInterceptor, so its reply is parsed as plain JSON
     * and a failed refresh cannot trigger another refresh. Returns true only when Code is 1, after
     * both tokens are saved. Returns false on any other code, an IOException or a JSONException.
     */
    internal fun refreshToken(): Boolean {
        try {
            val params = "accessToken=${XfStore.getString("access_token")}&refreshToken=${XfStore.getString("refresh_token")}"

            val builder = Request.Builder()
            builder.url("${Retrofit2.baseUrl}?p=apiall&c=1&t=user_refreshToken&lang=${LanguageDefine.getApiValue(XfStore.getString("lang"))}")
            builder.post(params.toRequestBody(
                "application/x-www-form-urlencoded".toMediaTypeOrNull()
            ))

            val clientBuilder = OkHttpClient.Builder()
            clientBuilder.addInterceptor(TimestampSigningInterceptor())

            clientBuilder.addInterceptor(LoggingInterceptor())

            val client = clientBuilder.build()

            val response = client.newCall(builder.build()).execute()
            val s = response.body!!.string()

            val json = JSONObject(s)
            val code = json.getInt("Code")
            if (code == 1) {
                val data = json.getJSONObject("Data")
                val at = data.getString("accessToken")
                val rt = data.getString("refreshToken")
                XfStore.setString("access_token", at)
                XfStore.setString("refresh_token", rt)
                return true
            }

        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return false
    }

    @JvmStatic
    val instance: Retrofit
        get() {
            // baseUrl is read only here, so changing it later has no effect until mRetrofit is set
            // back to null.
            if (mRetrofit == null) {
                if (baseUrl == null) {
                    baseUrl = serverDomainList[0]
                }

                val gson = GsonBuilder()
                    .setLenient()
                    .create()
                val builder: Retrofit.Builder = Retrofit.Builder()
                    .baseUrl(baseUrl!!)
                    .callFactory(httpClient())
                    .addConverterFactory(GsonConverterFactory
                        .create(gson))
                // Async Retrofit callbacks run on this one background thread, not on the Android
                // main thread.
                builder.callbackExecutor(Executors.newSingleThreadExecutor())
                mRetrofit = builder.build()
            }
            return mRetrofit as Retrofit
        }

    @JvmStatic
    fun httpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Added first, so the timestamp header exists when DecryptRetryInterceptor reads it for
        // its log tag.
        builder.addInterceptor(TimestampInterceptor())
        builder.addInterceptor(DecryptRetryInterceptor())

        return builder.build()
    }
}

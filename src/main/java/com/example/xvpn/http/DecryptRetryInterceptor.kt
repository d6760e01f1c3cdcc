/*
 * Prepares each request on the main client, fills in the stored access token and returns a
 * decrypted response body. The stored language value is appended to the URL. A body holding
 * accessToken=Null is rewritten with the stored token. The reply is decrypted and read as JSON,
 * and when its Code is -1 Retrofit2.refreshToken is called; on success the request is sent once
 * more with the new token, and on failure Code becomes 401. It reads the timestamp header that
 * TimestampInterceptor, added earlier to the same client, places on the request.
 */
package com.example.xvpn.http

import android.util.Log

import com.example.app.Tools
import com.example.app.LanguageDefine
import com.example.app.XfStore

import java.io.IOException
import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

import org.json.JSONException
import org.json.JSONObject

class DecryptRetryInterceptor:Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // 请求
        val oldRequest: Request = chain.request()

        val builder: Request.Builder = oldRequest.newBuilder()
        // The language value is appended to the whole URL string, after any query already present.
        builder.url(oldRequest.url.toUrl().toString()+LanguageDefine.getApiValue(XfStore.getString("lang")))

        var newRequest: Request = builder.build()

        // The timestamp header only serves to group this call's log lines under one tag.
        val tag = newRequest.header("timestamp")
        Log.d("Http://$tag", "Request:${newRequest.url}")
        // 获取请求体 (RequestBody)
        val requestBody: RequestBody = newRequest.body!!

        Log.d("Http://$tag", "mediaType:${requestBody.contentType()}")

        var params = ""
        try {
            // On an IOException params stays empty, so no token is filled in and the original body
            // is sent.
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            params = buffer.readString(StandardCharsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        var newParams = requestBody

        if (params.contains("accessToken=Null")){
            val tokenParams =  params.replace("accessToken=Null","accessToken=${XfStore.getString("access_token")}")
            // Logged before the token is filled in, so the token stays out of the log
            Log.d("Http://$tag", "Params:$params")

            newParams = tokenParams.toRequestBody(requestBody.contentType())

            val builder2 = newRequest.newBuilder()
            builder2.post(newParams)
            newRequest = builder2.build()
        }else{
            Log.d("Http://$tag", "Params:$params")
        }

        var response = chain.proceed(newRequest)
        val mediaType = response.body!!.contentType()
        // string() reads and closes the body, which is why the response is rebuilt with this text
        // at the end.
        var string = response.body!!.string()
        Log.d("Http://$tag", "Response:$string")

        try {
            string = Tools.decrypt(string)!!
            val json= JSONObject(string)

            // Code -1: token expired, refresh it and send the request again
            if (json.getInt("Code")==-1){
                val refreshToken = Retrofit2.refreshToken()
                if (refreshToken){
                    if (params.contains("accessToken=Null")) {
                        // params still holds the original text, so this replacement picks up the
                        // token just saved by refreshToken.
                        newParams = params.replace("accessToken=Null","accessToken=${XfStore.getString("access_token")}").toRequestBody(requestBody.contentType())

                        val newBuilder = newRequest.newBuilder()
                            .post(newParams)
                        newRequest = newBuilder.build()
                    }
                    // Only one retry is made; its reply is decrypted but not checked again for
                    // Code -1.
                    response = chain.proceed(newRequest)
                    val body = response.body!!
                    string = Tools.decrypt(body.string())!!
                }else{
                    // The caller then sees Code 401 in the decrypted JSON instead of -1.
                    json.put("Code", 401)
                    string = json.toString()
                }
                Log.d("Http://$tag", "Response:$string")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return response.newBuilder()
            .body(string.toResponseBody(mediaType))
            .build()
    }
}

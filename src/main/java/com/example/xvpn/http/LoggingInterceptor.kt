/*
 * Logs the URL and media type of each request under a tag built from its timestamp header. It then
 * passes the request on and returns the response with its body text copied into a new body.
 */
package com.example.xvpn.http

import android.util.Log

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class LoggingInterceptor:Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // 请求
        val request: Request = chain.request()

        val tag = request.header("timestamp")
        Log.d("Http://$tag", "Request:${request.url}")
        // 获取请求体 (RequestBody)
        val requestBody: RequestBody = request.body!!

        Log.d("Http://$tag", "mediaType:${requestBody.contentType()}")

        // Params and response carry the tokens, so they are not logged
        val response = chain.proceed(request)
        val mediaType = response.body!!.contentType()
        // Reading with string() consumes the body, hence the rebuilt one below.
        val string = response.body!!.string()

        return response.newBuilder()
            .body(string.toResponseBody(mediaType))
            .build()
    }
}

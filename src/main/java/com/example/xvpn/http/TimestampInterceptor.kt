/*
 * Adds a timestamp header with the current time in milliseconds to each request before passing it
 * on; DecryptRetryInterceptor uses it as its log tag.
 */
package com.example.xvpn.http

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TimestampInterceptor() : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
      val timestamp = System.currentTimeMillis().toString()
      val oldRequest: Request = chain.request();

      val builder: Request.Builder = oldRequest.newBuilder()
      builder.url(oldRequest.url)
      builder.addHeader("timestamp", timestamp)
      return chain.proceed(builder.build())
  }
}

/*
 * Stamps every outgoing OkHttp request with an Authorization header holding the constructor's
 * token as given, replacing any existing value, then passes the rebuilt request on.
 */
package com.calrevex.mealligram.data.service

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthenticationInterceptor(private val authToken: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder: Request.Builder = original.newBuilder()
        builder.header("Authorization", authToken)
        builder.method(original.method, original.body)
        val request = builder.build()
        return chain.proceed(request)
    }
}

/*
 * OkHttp interceptor that adds the stored access token as a Bearer Authorization header to each
 * request passing through it.
 */
package com.calrevex.mealligram.data.network.interceptor

import com.calrevex.mealligram.data.model.SimpleException
import com.calrevex.mealligram.util.MealligramPreferences

import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor(private val pref : MealligramPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Without a stored token the request is never sent; the SimpleException propagates out of
        // the call instead.
        val accessToken = pref.accessToken ?: throw SimpleException("NOT_LOGGED_IN")
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $accessToken").build())
    }
}

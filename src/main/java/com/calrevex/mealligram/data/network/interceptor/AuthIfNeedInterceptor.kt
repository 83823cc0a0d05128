package com.calrevex.mealligram.data.network.interceptor

import com.calrevex.mealligram.util.MealligramPreferences

import okhttp3.Interceptor
import okhttp3.Response

class AuthIfNeedInterceptor(private val pref : MealligramPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Without a stored token the request is sent as it is, with no Authorization header.
        val accessToken = pref.accessToken ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $accessToken").build())
    }
}

/*
 * Adds a User-Info header to each request, holding a JSON object rebuilt on every call with
 * platform, OS and device model, locale region, current UTC offset and the stored user's key.
 */
package com.calrevex.mealligram.data.network.interceptor

import android.os.Build

import com.google.gson.JsonObject
import com.calrevex.mealligram.util.MealligramPreferences

import java.time.OffsetDateTime
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class CustomHeaderInterceptor(private val pref: MealligramPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val old = request.newBuilder()

        val userInfo = JsonObject().apply {
            addProperty("os", "And")
            addProperty("osVersion", Build.VERSION.RELEASE)
            addProperty("appVersion", "4.0.6")
            addProperty("device", Build.MODEL)
            addProperty("region", Locale.getDefault().country)
            // The offset is read at request time, so it follows time zone or daylight-saving
            // changes, for example +09:00.
            addProperty("timeZone", OffsetDateTime.now().offset.toString())
            // Before a user is stored, pref.user is null and userId gets a null value.
            addProperty("userId", pref.user?.key)
        }

        return chain.proceed(
            old.header("User-Info", userInfo.toString())
                .build()
        )
    }
}

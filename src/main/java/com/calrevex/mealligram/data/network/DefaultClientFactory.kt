/*
 * Builds the OkHttp client used for authenticated calls. Three application interceptors run in the
 * order they are added, MainAuthenticator handles 401 responses, and a network-level logger is
 * attached last.
 */
package com.calrevex.mealligram.data.network

import android.content.Context
import com.calrevex.mealligram.data.network.interceptor.AuthenticationInterceptor
import com.calrevex.mealligram.data.network.interceptor.CustomHeaderInterceptor
import com.calrevex.mealligram.data.network.interceptor.NetworkConnectionInterceptor
import com.calrevex.mealligram.util.MealligramPreferences
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class DefaultClientFactory(
    private val pref: MealligramPreferences,
    private val context: Context,
) : ClientFactory {

    override fun create(): OkHttpClient {

        val interceptor = HttpLoggingInterceptor()
        // At level NONE the logger is attached but records nothing; raising the level turns on
        // traffic logging.
        interceptor.level = HttpLoggingInterceptor.Level.NONE

        // Application interceptors run in the order they are added, so the custom header step
        // comes before the authentication and connectivity steps.
        return OkHttpClient.Builder()
            .addInterceptor(CustomHeaderInterceptor(pref))
            .addInterceptor(AuthenticationInterceptor(pref))
            .addInterceptor(NetworkConnectionInterceptor(context))
            .authenticator(MainAuthenticator())
            .addNetworkInterceptor(interceptor)
            .build()
    }
}

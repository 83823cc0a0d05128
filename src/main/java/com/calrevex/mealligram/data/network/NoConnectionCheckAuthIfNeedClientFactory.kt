/*
 * Builds an OkHttp client that runs CustomHeaderInterceptor and then AuthIfNeedInterceptor, both
 * given the same preferences, and has no connection-check interceptor.
 */
package com.calrevex.mealligram.data.network

import com.calrevex.mealligram.data.network.interceptor.AuthIfNeedInterceptor
import com.calrevex.mealligram.data.network.interceptor.CustomHeaderInterceptor
import com.calrevex.mealligram.util.MealligramPreferences
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class NoConnectionCheckAuthIfNeedClientFactory(private val pref: MealligramPreferences) :
	ClientFactory {
	override fun create(): OkHttpClient {
		val logging = HttpLoggingInterceptor()
		// With level NONE, the logging network interceptor leaves requests and responses unlogged.
		logging.level = HttpLoggingInterceptor.Level.NONE

		return OkHttpClient.Builder()
			.addInterceptor(CustomHeaderInterceptor(pref))
			.addInterceptor(AuthIfNeedInterceptor(pref))
			.addNetworkInterceptor(logging)
			.build()
	}
}

/*
 * Builds an OkHttp client that adds custom headers and runs a connection check, but has no
 * authentication interceptor in its chain.
 */
package com.calrevex.mealligram.data.network

import android.content.Context
import com.calrevex.mealligram.data.network.interceptor.CustomHeaderInterceptor
import com.calrevex.mealligram.data.network.interceptor.NetworkConnectionInterceptor
import com.calrevex.mealligram.util.MealligramPreferences
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class NoAuthClientFactory(private val pref: MealligramPreferences, private val context: Context) :
	ClientFactory {
	override fun create(): OkHttpClient {
		val logging = HttpLoggingInterceptor()
		logging.level = HttpLoggingInterceptor.Level.NONE

		// Application interceptors run in the order they are added, so CustomHeaderInterceptor
		// handles the request before NetworkConnectionInterceptor; logging at level NONE writes
		// nothing.
		return OkHttpClient.Builder()
			.addInterceptor(CustomHeaderInterceptor(pref))
			.addInterceptor(NetworkConnectionInterceptor(context))
			.addNetworkInterceptor(logging)
			.build()
	}
}

/*
 * Creates NoConnectionCheckAuthIfNeedApi through a chain: createApi calls createRetrofit, which
 * wraps createOkHttpClient's client in MainRetrofitFactory, so every createApi call builds a new
 * client.
 */
package com.calrevex.mealligram.data.network

import com.calrevex.mealligram.data.network.api.NoConnectionCheckAuthIfNeedApi
import com.calrevex.mealligram.util.MealligramPreferences
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class NoConnectionCheckAuthIfNeedApiFactory(private val pref: MealligramPreferences) :
	ApiFactory<NoConnectionCheckAuthIfNeedApi> {
	override fun createApi(): NoConnectionCheckAuthIfNeedApi {
		return createRetrofit().create(NoConnectionCheckAuthIfNeedApi::class.java)
	}

	override fun createRetrofit(): Retrofit {
		return MainRetrofitFactory(createOkHttpClient()).create()
	}

	override fun createOkHttpClient(): OkHttpClient {
		// This client's chain has no NetworkConnectionInterceptor.
		return NoConnectionCheckAuthIfNeedClientFactory(pref).create()
	}
}

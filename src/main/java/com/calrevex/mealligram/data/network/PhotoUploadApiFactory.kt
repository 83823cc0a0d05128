/*
 * Creates PhotoUploadApi by chaining createApi, createRetrofit and createOkHttpClient, joining
 * PhotoUploadClientFactory's client to PhotoUploadRetrofitFactory's base URL and converters; each
 * createApi call builds new instances.
 */
package com.calrevex.mealligram.data.network

import android.content.Context
import com.calrevex.mealligram.data.network.api.PhotoUploadApi
import com.calrevex.mealligram.util.MealligramPreferences
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class PhotoUploadApiFactory(private val pref: MealligramPreferences, private val context: Context) :
	ApiFactory<PhotoUploadApi> {
	override fun createApi(): PhotoUploadApi {
		return createRetrofit().create(PhotoUploadApi::class.java)
	}

	override fun createRetrofit(): Retrofit {
		return PhotoUploadRetrofitFactory(createOkHttpClient()).create()
	}

	override fun createOkHttpClient(): OkHttpClient {
		return PhotoUploadClientFactory(pref, context).create()
	}
}

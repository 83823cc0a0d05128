/*
 * Builds the photo upload client, with headers and the connection check as application
 * interceptors and PhotoUploadInterceptor as a network interceptor.
 */
package com.calrevex.mealligram.data.network

import android.content.Context
import com.calrevex.mealligram.data.network.interceptor.CustomHeaderInterceptor
import com.calrevex.mealligram.data.network.interceptor.NetworkConnectionInterceptor
import com.calrevex.mealligram.data.network.interceptor.PhotoUploadInterceptor
import com.calrevex.mealligram.util.MealligramPreferences
import okhttp3.OkHttpClient

class PhotoUploadClientFactory(private val pref: MealligramPreferences, private val context: Context) :
	ClientFactory {
	override fun create(): OkHttpClient {
		return OkHttpClient.Builder()
			.addInterceptor(CustomHeaderInterceptor(pref))
			.addInterceptor(NetworkConnectionInterceptor(context))
			.addNetworkInterceptor(PhotoUploadInterceptor(context))
			.build()
	}
}

/*
 * Builds the Retrofit instance for photo uploads, resolving the base URL on each create call and
 * using Gson and RxJava 3 adapters with the given client.
 */
package com.calrevex.mealligram.data.network

import com.google.gson.GsonBuilder
import com.calrevex.mealligram.Config
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class PhotoUploadRetrofitFactory(private val okHttpClient: OkHttpClient) : RetrofitFactory {
	override fun create(): Retrofit {
		return Retrofit.Builder()
			.baseUrl(getUrl())
			.addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
			.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
			.client(okHttpClient).build()
	}

	companion object {
		private const val QA_PHOTO_UPLOAD_BASE_URL =
			"https://photo-upload-qa.example/v1/"

		/**
		 * If the mealligram.backend system property is set, it is used with photo/v1/ appended, so
		 * X/ becomes X/photo/v1/; otherwise Config.isQA chooses the QA or production URL.
		 */
		fun getUrl() =
			System.getProperty("mealligram.backend")?.plus("photo/v1/") ?: if (Config.isQA()) QA_PHOTO_UPLOAD_BASE_URL
			else PHOTO_UPLOAD_BASE_URL

		private const val PHOTO_UPLOAD_BASE_URL =
			"https://photo-upload.example/v1/"

	}
}

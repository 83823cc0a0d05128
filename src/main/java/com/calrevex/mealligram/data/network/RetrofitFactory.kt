/*
 * Contract for turning a configured client into a Retrofit instance, implemented by
 * PhotoUploadRetrofitFactory.
 */
package com.calrevex.mealligram.data.network

import retrofit2.Retrofit

interface RetrofitFactory {
	fun create(): Retrofit
}

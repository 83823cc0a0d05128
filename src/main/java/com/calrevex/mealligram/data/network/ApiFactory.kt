/*
 * A three-step contract: an OkHttp client, a Retrofit built on it, then the typed API.
 */
package com.calrevex.mealligram.data.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

interface ApiFactory<T> {
    fun createApi(): T
    fun createRetrofit(): Retrofit
    fun createOkHttpClient(): OkHttpClient
}

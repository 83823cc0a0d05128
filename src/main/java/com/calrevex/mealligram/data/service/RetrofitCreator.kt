/*
 * Builds Retrofit service proxies that parse JSON with Gson and return RxJava 3 types. Each proxy
 * is backed by its own OkHttpClient. Both create overloads call defaultRetrofit, which calls
 * createOkHttpClient, so every call builds a new client and a new Retrofit instance, and no
 * services share one.
 */
package com.calrevex.mealligram.data.service

import android.content.Context
import com.calrevex.mealligram.data.network.interceptor.NetworkConnectionInterceptor
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class RetrofitCreator private constructor() {

    companion object {
        private const val API_BASE_URL = "https://backend.service.example/api/v1/"
        private const val QA_API_BASE_URL = "https://backend.service.example/api/v1/"

        /**
         * Interceptors run in the order they are added. With a token, the authentication
         * interceptor receives "Bearer " plus the token and runs before the connectivity check;
         * without one, only the check is added. Logging is a network interceptor, so it sees a
         * request only after both application interceptors let it through.
         */
        private fun createOkHttpClient(authToken: String? = null, context: Context): OkHttpClient {
            val loggingInterceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            }

            val builder = OkHttpClient.Builder()

            if (authToken == null)
            {
                builder.addInterceptor(NetworkConnectionInterceptor(context))
                builder.addNetworkInterceptor(loggingInterceptor)
            }
            else
            {
                builder.addInterceptor(AuthenticationInterceptor("Bearer $authToken"))
                builder.addInterceptor(NetworkConnectionInterceptor(context))
                builder.addNetworkInterceptor(loggingInterceptor)
            }

            return builder.build()
        }

        private fun defaultRetrofit(authToken: String? = null, context: Context): Retrofit {
            return Retrofit.Builder()
                    .baseUrl(API_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .client(createOkHttpClient(authToken, context))
                    .build()
        }

        /**
         * No token is passed, so the client has no authentication interceptor; a null authToken in
         * the other overload gives the same client.
         */
        fun <T> create(service: Class<T>, context: Context): T = defaultRetrofit(context = context).create(service)


        fun <T> create(service: Class<T>, authToken: String?, context: Context): T = defaultRetrofit(authToken, context).create(service)
    }
}

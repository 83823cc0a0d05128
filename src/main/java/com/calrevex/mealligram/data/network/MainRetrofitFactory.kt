/*
 * Creates the Retrofit instance shared by both API factories. It sets the base URL, Gson
 * conversion that keeps nulls, and RxJava 3 call adapters, and the OkHttp client is passed in.
 */
package com.calrevex.mealligram.data.network

import com.google.gson.GsonBuilder
import com.calrevex.mealligram.Config
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class MainRetrofitFactory(
    private val okHttpClient: OkHttpClient
) : RetrofitFactory {

    companion object {
        private const val API_BASE_URL = "https://backend.app.example/api/v1/"
        private const val QA_API_BASE_URL = "https://qa-backend.app.example/api/v1/"

        /**
         * Worked out again on every read. A set system property is used with "api/v1/" appended,
         * so the value needs its own trailing slash. Otherwise Config.isQA() picks the QA or
         * production base.
         */
        val url: String
            get() {
                // The system property "mealligram.backend" (stand-in server's base URL) overrides both
                return System.getProperty("mealligram.backend")?.plus("api/v1/") ?: if (Config.isQA()) QA_API_BASE_URL else API_BASE_URL
            }
    }

    /**
     * serializeNulls makes null fields go out as JSON null, and the RxJava 3 adapter lets API
     * methods return Rx types.
     */
    override fun create(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .serializeNulls()
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

}

/*
 * Builds the main API by chaining the three factory steps: an authenticated client from
 * DefaultClientFactory, then Retrofit from MainRetrofitFactory.
 */
package com.calrevex.mealligram.data.network

import android.content.Context
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.util.MealligramPreferences
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class MainApiFactory(
    private val pref: MealligramPreferences,
    private val context: Context,
) : ApiFactory<MainApi> {

    /**
     * Nothing is cached, so each call builds a new client and a new Retrofit instance.
     */
    override fun createApi(): MainApi {
        val retrofit = createRetrofit()
        return retrofit.create(MainApi::class.java)
    }

    override fun createRetrofit(): Retrofit {
        return MainRetrofitFactory(createOkHttpClient()).create()
    }

    override fun createOkHttpClient(): OkHttpClient {
        return DefaultClientFactory(pref, context).create()
    }
}

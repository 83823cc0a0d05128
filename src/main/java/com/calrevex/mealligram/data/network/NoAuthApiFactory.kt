/*
 * Builds the API that needs no authentication, using the same Retrofit setup and base URL as the
 * main API.
 */
package com.calrevex.mealligram.data.network

import android.content.Context
import com.calrevex.mealligram.data.network.api.NoAuthApi
import com.calrevex.mealligram.util.MealligramPreferences
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class NoAuthApiFactory(
    private val pref: MealligramPreferences,
    private val context: Context,
) : ApiFactory<NoAuthApi> {

    override fun createApi(): NoAuthApi {
        return createRetrofit().create(NoAuthApi::class.java)
    }

    override fun createRetrofit(): Retrofit {
        return MainRetrofitFactory(createOkHttpClient()).create()
    }

    /**
     * The only difference from MainApiFactory: the client comes from NoAuthClientFactory.
     */
    override fun createOkHttpClient(): OkHttpClient {
        return NoAuthClientFactory(pref, context).create()
    }
}

/*
 * Registers four network API interfaces as Koin singletons, each built once when first injected.
 * Each block builds a factory from a dependency that get() resolves from the container, and three
 * of the factories also receive the Android context.
 */
package com.calrevex.mealligram.di

import com.calrevex.mealligram.data.network.MainApiFactory
import com.calrevex.mealligram.data.network.NoAuthApiFactory
import com.calrevex.mealligram.data.network.NoConnectionCheckAuthIfNeedApiFactory
import com.calrevex.mealligram.data.network.PhotoUploadApiFactory
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.data.network.api.NoAuthApi
import com.calrevex.mealligram.data.network.api.NoConnectionCheckAuthIfNeedApi
import com.calrevex.mealligram.data.network.api.PhotoUploadApi
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val apiModule = module {

    single<MainApi> {
        val factory = MainApiFactory(get(), androidContext())
        // The factory is only a local here; the container keeps just the API that createApi
        // returns.
        factory.createApi()
    }

    single<NoAuthApi> {
        val factory = NoAuthApiFactory(get(), androidContext())
        factory.createApi()
    }

    single<NoConnectionCheckAuthIfNeedApi> {
        // Unlike the other three factories, this one is given no Android context.
        val factory = NoConnectionCheckAuthIfNeedApiFactory(get())
        factory.createApi()
    }

    single<PhotoUploadApi> {
        val factory = PhotoUploadApiFactory(get(), androidContext())
        factory.createApi()
    }
}

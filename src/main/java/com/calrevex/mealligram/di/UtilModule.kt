/*
 * Registers Koin singletons for preferences, resource lookup, analytics logging and A/B testing,
 * each built from a Context that the Koin setup must supply.
 */
package com.calrevex.mealligram.di

import android.content.Context
import com.calrevex.mealligram.MealligramApplication
import com.calrevex.mealligram.util.ABTestManager
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.ResourceProviderImpl
import org.koin.dsl.koinApplication
import org.koin.dsl.module

val utilModule = module {
    koinApplication { MealligramApplication() }
    // Each single is created once, on first request, then shared.
    single { MealligramPreferences(get<Context>()) }
    single { ResourceProvider(get<Context>()) }
    // Bound to ResourceProvider2, so callers request that type and receive this
    // ResourceProviderImpl.
    single<ResourceProvider2> { ResourceProviderImpl(get<Context>()) }
    single { LogAnalyticsService(get<Context>()) }
    single { ABTestManager(get<Context>()) }
}

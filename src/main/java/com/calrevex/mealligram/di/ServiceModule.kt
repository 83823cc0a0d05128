/*
 * Registers the app's service classes with Koin, so each is built once per Koin container and then
 * shared. Constructor arguments come from get(), which Koin resolves by parameter type from the
 * loaded definitions; any type without one fails at runtime. Services that need a Context get it
 * from androidContext(), which works only if startKoin was given one.
 */
package com.calrevex.mealligram.di

import com.calrevex.mealligram.data.service.BannerPopupService
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.data.service.BodyService
import com.calrevex.mealligram.data.service.BookmarkStatusManager
import com.calrevex.mealligram.data.service.DBService
import com.calrevex.mealligram.data.service.ExerciseService
import com.calrevex.mealligram.data.service.FoodService
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.data.service.LocalPushManager
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.data.service.PhotoService
import com.calrevex.mealligram.data.service.ReminderService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.data.service.StepsRawDataService
import com.calrevex.mealligram.data.service.StepsService
import com.calrevex.mealligram.data.service.SyncManager
import com.calrevex.mealligram.data.service.UserFoodService
import com.calrevex.mealligram.data.service.WaterService
import com.calrevex.mealligram.data.service.health.GoogleFitManager
import com.calrevex.mealligram.data.service.health.HealthConnectManager
import com.calrevex.mealligram.data.service.health.HealthDataService
import com.calrevex.mealligram.data.service.health.HealthPlatformManager
import com.calrevex.mealligram.data.service.health.MealligramStepCounter
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Definitions are created lazily on first request, so their order here does not matter, and a
 * missing dependency shows up only when that service is first resolved.
 */
val serviceModule = module {
    // Data Services
    single { BodyService(get()) }
    single { ExerciseService(get()) }
    single { MealService(get()) }
    single { WaterService(get()) }
    // Koin matches each of the four get() calls to its own parameter type, not to its position in
    // this list.
    single { SessionService(androidContext(), get(), get(), get(), get()) }
    single { MetadataService(get()) }
    single { SyncManager(get()) }
    single { PhotoService(get()) }
    single { DBService(androidContext()) }
    
    // Health Services (건강 데이터 관리)
    single { HealthDataService() }
    single { GoogleFitManager(androidContext()) }
    single { HealthPlatformManager(androidContext()) }
    single { HealthConnectManager(androidContext()) }
    
    // Steps Service
    single { StepsService(get()) }
    
    // Other Services
    single { GroupService(get(), get(), get()) }
    single { BannerPopupService(get()) }
    // This service is built through its own getInstance rather than a constructor, and Koin caches
    // whatever that call returns as the single instance.
    single { BillingService.getInstance(get(), get()) }
    
    // Local Notification Services
    single { LocalPushManager() }
    // A no-argument definition like this one takes nothing from the container, so resolving it
    // does not depend on any other definition.
    single { ReminderService() }
    
    // Food Service
    single { FoodService() }
    
    // User Food Management Service
    single { UserFoodService() }
    
    // Mealligram Step Counter Service
    single { MealligramStepCounter() }
    
    // Steps Raw Data Service (걸음 수 원시 데이터)
    single { StepsRawDataService() }
    
    // Bookmark Status Manager (북마크 상태 관리)
    single { BookmarkStatusManager() }
}

/*
 * Registers the app's repositories with Koin so that each one is built once and then shared
 * wherever it is injected.
 */
package com.calrevex.mealligram.di

import com.calrevex.mealligram.data.repository.GroupInfoRepository
import com.calrevex.mealligram.data.repository.MealCalculatorRepository
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.data.repository.PlanRepository
import com.calrevex.mealligram.data.repository.SearchFoodRepository
import com.calrevex.mealligram.data.repository.SocialLoginRepository
import com.calrevex.mealligram.data.repository.SurvivalRepository
import com.calrevex.mealligram.ui.group.chat.ChatRepository
import org.koin.dsl.module

/**
 * Each get() resolves one constructor argument by its parameter type from the definitions in the
 * loaded Koin modules. If nothing matches, creation fails when that repository is first requested.
 */
val repositoryModule = module {
    single { GroupInfoRepository(get()) }
    single { SurvivalRepository(get(), get(), get(), get()) }
    single { SearchFoodRepository(get(), get(), get()) }
    single { ChatRepository(get(), get()) }
    single { PlanRepository(get(), get(), get(), get()) }
    single { SocialLoginRepository(get(), get()) }
    single { MealCoachRepository(get(), get(), get(), get()) }
    single { MealCalculatorRepository(get()) }
}

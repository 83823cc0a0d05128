/*
 * Decides whether bookmarking is blocked: pro users are never blocked, and other users are blocked
 * once any bookmark of that kind already exists.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.core.KoinComponent
import org.koin.core.inject

class BookmarkStatusManager:KoinComponent {
    private val pref: MealligramPreferences by inject()
    private val exerciseService: ExerciseService by inject()
    private val mealService: MealService by inject()
    private val billingService: BillingService by inject()

    fun mealIsBlock():Boolean{
        if (billingService.isPro()){
            return false
        }else{
            // For example, a non-pro user with one saved meal bookmark gets true.
            return !mealService.fetchBookmark().isEmpty()
        }
    }

    fun exerciseIsBlock():Boolean{
        if (billingService.isPro()){
            return false
        }else{
            return !exerciseService.fetchBookmark().isEmpty()
        }
    }
}

package com.calrevex.mealligram.util

import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.data.model.meal_coach.MealCoachUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(AppTestRunner::class)
class MealligramPreferencesTest {

    private val pref = MealligramPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun propertyAndFunctionFormsShareTheStoredValue() {
        val coach = MealCoachUser(1, 2, 3, Date(1_700_000_000_000), null, 4)
        pref.mealCoachUserList = listOf(coach)
        assertEquals(listOf(3), pref.getMealCoachUserList().map { it.goalId })
        pref.setMealCoachUserList(listOf())
        assertEquals(0, pref.mealCoachUserList.size)

        pref.setMealLastSyncTime(1_700_000_000_000)
        assertEquals(1_700_000_000_000, pref.mealLastSyncTime)
        pref.stepsLastSyncTime = 42
        assertEquals(42L, pref.getStepsLastSyncTime())

        pref.isEmptyRoutineInduced = true
        assertTrue(pref.isEmptyRoutineInduced())
        pref.setIsNutritionUnitQuantitative(true)
        assertTrue(pref.isNutritionUnitQuantitative)

        pref.lastCheckSurvivalDate = 1_700_000_000_000
        assertEquals(1_700_000_000_000, pref.lastCheckSurvivalDate)
    }

    @Test
    fun editMealSortIsReadAndObservedInEveryForm() {
        val seen = mutableListOf<Boolean>()
        val disposable = pref.isEditMealSortNewest().subscribe { seen.add(it) }
        pref.setIsEditMealSortNewest(isNewest = true)
        assertTrue(pref.isEditMealSortNewest)
        assertTrue(pref.isEditMealSortNewest_2())
        pref.setIsEditMealSortNewest(isNewest = false)
        assertFalse(pref.isEditMealSortNewest)
        assertEquals(listOf(true, false), seen)
        disposable.dispose()
    }
}

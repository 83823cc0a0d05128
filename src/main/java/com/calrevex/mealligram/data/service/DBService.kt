/*
 * Counts and prunes locally stored health records of five types (meals, exercise, body, steps and
 * water) held in Realm. fetchDataCount reads through the lazily opened shared realm field, while
 * clearSyncedDB opens and closes its own instance and pairs each type with sync and update
 * timestamps kept in MealligramPreferences. A type is pruned only when its last sync time has been
 * stored; afterwards that sync time is cleared and its last update time is recomputed from the
 * records that remain.
 */
package com.calrevex.mealligram.data.service

import android.content.Context
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.util.MealligramPreferences
import io.realm.Realm
import java.util.Date
import org.koin.core.KoinComponent
import org.koin.core.inject

class DBService(val context: Context) : KoinComponent {

    /**
     * Opened on first access and not closed in this class; Realm instances are confined to the
     * thread that opens them, so fetchDataCount must run on that thread.
     */
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    private val pref: MealligramPreferences by inject()

    /**
     * Sums counts of active records whose timestamp lies in the inclusive range startDate to
     * endDate; for example 3 meals, 1 exercise and 2 water entries in range give 6.
     */
    fun fetchDataCount(startDate: Date, endDate: Date): Int {
        val countMeal = realm.where(Meal::class.java)
            .between("date", startDate, endDate)
            .equalTo("isActive", true)
            .count().toInt()
        // Exercise is filtered by its start time rather than a date field.
        val countExercise = realm.where(Exercise::class.java)
            .between("startTime", startDate, endDate)
            .equalTo("isActive", true)
            .count().toInt()
        val countBody = realm.where(Body::class.java)
            .between("date", startDate, endDate)
            .equalTo("isActive", true)
            .count().toInt()
        val countSteps = realm.where(Steps::class.java)
            .between("date", startDate, endDate)
            .equalTo("isActive", true)
            .count().toInt()
        val countWater = realm.where(Water::class.java)
            .between("date", startDate, endDate)
            .equalTo("isActive", true)
            .count().toInt()

        return countMeal + countExercise + countBody + countSteps + countWater
    }

    // Deletes records already synced and resets each last update time to the newest remaining record.
    fun clearSyncedDB() {
        // A separate instance is opened so it can be closed once the transaction ends, leaving the
        // shared realm field open.
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            // All five sync times are read before any deletion, and each type is then handled on
            // its own.
            val lastSyncMeal = pref.getMealLastSyncTime()
            val lastSyncExercise = pref.getExerciseLastSyncTime()
            val lastSyncBody = pref.getBodyLastSyncTime()
            val lastSyncWater = pref.getWaterLastSyncTime()
            val lastSyncSteps = pref.getStepsLastSyncTime()

            // Example: with stored sync time T, meals updated at or before T are deleted; if meals
            // at T+5 and T+9 remain, the last update time becomes T+9, and if none remain,
            // maxOrNull gives null and the last update time is cleared.
            if (lastSyncMeal != null) {
                val lastSyncDate = Date(lastSyncMeal)
                it.where(Meal::class.java)
                    .lessThanOrEqualTo("updatedAt", lastSyncDate)
                    .findAll()
                    .deleteAllFromRealm()

                // Clearing the sync time means a second call skips meals until a new sync time is
                // stored.
                pref.setMealLastSyncTime(null)

                val results = it.where(Meal::class.java)
                    .findAll().toList()
                pref.setMealLastUpdateTime(results.map { it.updatedAt }.maxOrNull()?.time)
            }


            // Exercise, body, water and steps repeat the meal steps with their own preference
            // keys.
            if (lastSyncExercise != null) {
                val lastSyncDate = Date(lastSyncExercise)
                it.where(Exercise::class.java)
                    .lessThanOrEqualTo("updatedAt", lastSyncDate)
                    .findAll()
                    .deleteAllFromRealm()
                pref.setExerciseLastSyncTime(null)

                val results = it.where(Exercise::class.java)
                    .findAll().toList()
                pref.setExerciseLastUpdateTime(results.map { it.updatedAt }.maxOrNull()?.time)
            }

            if (lastSyncBody != null) {
                val lastSyncDate = Date(lastSyncBody)
                it.where(Body::class.java)
                    .lessThanOrEqualTo("updatedAt", lastSyncDate)
                    .findAll()
                    .deleteAllFromRealm()
                pref.setBodyLastSyncTime(null)

                val results = it.where(Body::class.java)
                    .findAll().toList()
                pref.setBodyLastUpdateTime(results.map { it.updatedAt }.maxOrNull()?.time)
            }

            if (lastSyncWater != null) {
                val lastSyncDate = Date(lastSyncWater)
                it.where(Water::class.java)
                    .lessThanOrEqualTo("updatedAt", lastSyncDate)
                    .findAll()
                    .deleteAllFromRealm()
                pref.setWaterLastSyncTime(null)

                val results = it.where(Water::class.java)
                    .findAll().toList()
                pref.setWaterLastUpdateTime(results.map { it.updatedAt }.maxOrNull()?.time)
            }

            if (lastSyncSteps != null) {
                val lastSyncDate = Date(lastSyncSteps)
                it.where(Steps::class.java)
                    .lessThanOrEqualTo("updatedAt", lastSyncDate)
                    .findAll()
                    .deleteAllFromRealm()
                pref.setStepsLastSyncTime(null)

                val results = it.where(Steps::class.java)
                    .findAll().toList()
                pref.setStepsLastUpdateTime(results.map { it.updatedAt }.maxOrNull()?.time)
            }
        }
        realm.close()
    }
}

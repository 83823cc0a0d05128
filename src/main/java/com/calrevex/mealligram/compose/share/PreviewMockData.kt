/*
 * Fixed sample records for the Compose previews of the share cards. There is one water goal, one
 * meal with macros, one body reading, one step count and one exercise entry whose types and parts
 * are Realm lists.
 */
package com.calrevex.mealligram.compose.share

import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.data.model.Water

import io.realm.RealmList

val mockWater = Water(goal = 100)

val mockMeals = listOf(
    Meal(
        emptyPhotoEmoji = "\uD83D\uDE45\uD83D\uDE45",
        emptyPhotoTitle = "Hello World\nFood",
        score = 5,
        type = "lunch",
        amount = "moderate",
        memo = "For test",
        carbs = 10.0,
        protein = 10.0,
        fat = 10.0
    )
)

/**
 * All three optional body measurements are set, so the ShareBody preview shows every measurement
 * line.
 */
val mockBody = Body(fatMass = 60.0, weight=30.0, skeletalMuscleMass = 15.0)

val mockSteps = Steps(count = 15600)

val mockExercises = listOf(
    Exercise(
        title = "복싱",
        duration = 80,
        types = RealmList("유산소", "스트레칭"),
        parts = RealmList("전신", "코어"),
        intensity = "적당함",
        content = "왼손은 수면제 오른손은 황천길 왼손은 수면제 오른손은 황천길 왼손은 수면제 오른손은 황천길 왼손은 수면제 오른손은 황천길"
    )
)

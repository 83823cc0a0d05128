/*
 * A sealed set of the kinds of card a share screen can hold. Each kind wraps one model object,
 * except Nutrition, which holds optional nutrient totals.
 */
package com.calrevex.mealligram.compose.share

import com.calrevex.mealligram.data.model.Water

sealed class ShareCell {
    class Drink(val water: Water) : ShareCell()
    class Meal(val meal: com.calrevex.mealligram.data.model.Meal) : ShareCell()
    /**
     * Every nutrient defaults to null, so a cell can be built with only the values that are known.
     */
    class Nutrition(
        val calorie: Double? = null,
        val carbs: Double? = null,
        val protein: Double? = null,
        val fat: Double? = null,
        val sugar: Double? = null,
        val sodium: Double? = null,
        val fiber: Double? = null,
        val quanCarbs: Double? = null,
        val quanProtein: Double? = null,
        val quanFat: Double? = null
    ) : ShareCell()
    class Body(val body: com.calrevex.mealligram.data.model.Body) : ShareCell()
    class Steps(val steps: com.calrevex.mealligram.data.model.Steps) : ShareCell()
    class Exercise(val exercise: com.calrevex.mealligram.data.model.Exercise) : ShareCell()
}

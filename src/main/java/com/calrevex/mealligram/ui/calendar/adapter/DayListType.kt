/*
 * Lists the row kinds of a calendar day list as a sealed hierarchy, so a when over DayListType can
 * be exhaustive. Two objects carry no data, and the remaining rows each wrap one model, except
 * Nutrition.
 */
package com.calrevex.mealligram.ui.calendar.adapter

sealed class DayListType {
    object SegmentControl : DayListType()

    object AuthHealthData : DayListType()

    /**
     * The fully qualified model type is needed because this nested class is also named Meal.
     */
    data class Meal(val meal: com.calrevex.mealligram.data.model.Meal) : DayListType()

    data class Exercise(val exercise: com.calrevex.mealligram.data.model.Exercise) : DayListType()

    data class Water(val water: com.calrevex.mealligram.data.model.Water) : DayListType()

    data class Body(val body: com.calrevex.mealligram.data.model.Body) : DayListType()

    data class Steps(val steps: com.calrevex.mealligram.data.model.Steps) : DayListType()

    data class Nutrition(val meals: List<com.calrevex.mealligram.data.model.Meal>) : DayListType()

    data class Survival(val survival: com.calrevex.mealligram.data.model.Survival) : DayListType()
}

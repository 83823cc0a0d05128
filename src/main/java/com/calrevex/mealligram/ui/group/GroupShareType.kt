/*
 * Models the seven kinds of data a group can share as singleton objects, each mapped to a 16dp
 * drawable, an emoji, a string resource and a lowercase raw string. rawValue and getValue are
 * inverses, so a type written out as its raw string reads back as the same object, and any other
 * string reads back as null. Because the class is sealed, every when here is exhaustive without an
 * else, so a new case must be added to each mapping.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.R
import java.io.Serializable

sealed class GroupShareType: GroupFilter, Serializable {
    /**
     * readResolve returns the existing singleton, so Java deserialization yields this same object
     * rather than a copy, and identity checks and when branches still match after a Serializable
     * round trip.
     */
    object Exercise: GroupShareType() { private fun readResolve(): Any = Exercise }
    object Meal: GroupShareType() { private fun readResolve(): Any = Meal }
    object Steps: GroupShareType() { private fun readResolve(): Any = Steps }
    object Water: GroupShareType() { private fun readResolve(): Any = Water }
    object Body: GroupShareType() { private fun readResolve(): Any = Body }
    object Sleep: GroupShareType() { private fun readResolve(): Any = Sleep }
    object Plan: GroupShareType() { private fun readResolve(): Any = Plan }

    fun icon16(): Int {
        return when (this) {
            GroupShareType.Exercise -> R.drawable.icon_exercise_color_16
            GroupShareType.Meal -> R.drawable.icon_meal_color_16
            GroupShareType.Steps -> R.drawable.icon_walk_color_16
            GroupShareType.Water -> R.drawable.icon_drop_color_16
            GroupShareType.Body -> R.drawable.icon_body_color_16
            GroupShareType.Sleep -> R.drawable.icon_sleep_color_16
            GroupShareType.Plan -> R.drawable.icon_plan_color_16
        }
    }

    fun emoji(): String {
        return when (this) {
            Exercise -> "🔥"
            Meal -> "🍽"
            Steps -> "👟"
            Water -> "💧"
            Body -> "🧍‍♀️"
            Sleep -> "🛏️"
            Plan -> "✅"
        }
    }


    fun rawValue(): String {
        return when (this) {
            Exercise -> "exercise"
            Meal -> "meal"
            Steps -> "steps"
            Water -> "water"
            Body -> "body"
            Sleep -> "sleep"
            Plan -> "plan"
        }
    }

    companion object {
        /**
         * Built once on first access, and the same mutable list goes to every caller; its order
         * (Meal, Exercise, Water, Steps, Body, Sleep, Plan) differs from the declaration order.
         */
        val allCases: ArrayList<GroupShareType> by lazy { arrayListOf(Meal, Exercise, Water, Steps, Body, Sleep, Plan) }
        /**
         * Reverse of rawValue: "water" gives Water, while an unknown or differently cased string
         * such as "Water" gives null.
         */
        fun getValue(rawValue: String): GroupShareType? {
            return when (rawValue) {
                "meal" -> Meal
                "exercise" -> Exercise
                "steps" -> Steps
                "water" -> Water
                "body" -> Body
                "sleep" -> Sleep
                "plan" -> Plan
                else -> null
            }
        }
    }

    override val localizedTextRes: Int get() {
        return when (this) {
            Exercise -> R.string.exercise
            Meal -> R.string.meal
            Steps -> R.string.steps
            Water -> R.string.water
            Body -> R.string.groupSharedTypeWeight
            Sleep -> R.string.totalSleep
            Plan -> R.string.plan
        }
    }
}

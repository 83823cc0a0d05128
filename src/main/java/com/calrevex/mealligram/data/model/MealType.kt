/*
 * Names twelve kinds of meal entry and converts each one to a string key and a display string
 * resource, with valueOf turning a key back into its object. The companion keeps two preset
 * groupings of the cases. rawValue and valueOf are separate tables, so a key changed in one must
 * be changed in the other. Otherwise rawValue's output will parse to null.
 */
package com.calrevex.mealligram.data.model

import com.calrevex.mealligram.R

sealed class MealType {
    object Breakfast : MealType()
    object Brunch : MealType()
    object Lunch : MealType()
    object LateLunch : MealType()
    object Dinner : MealType()
    object NightSnack : MealType()
    object Snack : MealType()
    object Pills : MealType()
    object Dessert : MealType()
    object Drink : MealType()
    object Supplements : MealType()
    object Alcohol : MealType()

    fun rawValue(): String {
        return when (this) {
            Breakfast -> "breakfast"
            Brunch -> "brunch"
            Lunch -> "lunch"
            LateLunch -> "lateLunch"
            Dinner -> "dinner"
            NightSnack -> "nightSnack"
            Snack -> "snack"
            Pills -> "pills"
            Dessert -> "dessert"
            Drink -> "drink"
            Supplements -> "supplements"
            Alcohol -> "alcohol"
        }
    }

    /**
     * Counts only the five meals from Breakfast to Dinner. majorCases also holds NightSnack, Snack
     * and Pills, so the two do not agree.
     */
    fun isMajorType(): Boolean {
        return this == Breakfast || this == Brunch || this == Lunch || this == LateLunch || this == Dinner
    }

    fun localizedTextRes(): Int {
        return when (this) {
            Breakfast -> R.string.breakfast
            Brunch -> R.string.brunch
            Lunch -> R.string.lunch
            LateLunch -> R.string.lateLunch
            Dinner -> R.string.dinner
            NightSnack -> R.string.nightSnack
            Snack -> R.string.snack
            Pills -> R.string.pills
            Dessert -> R.string.dessert
            Drink -> R.string.drink
            Supplements -> R.string.supplements
            Alcohol -> R.string.alcohol
        }
    }

    companion object {
        /**
         * Snack is in both majorCases and snackCases. This list is a var and snackCases' contents
         * are mutable.
         */
        // Both are built on first use: when a case object is touched before MealType, this runs
        // while that object is still being made, and a list built here would hold null for it.
        private var majorCasesList: ArrayList<MealType>? = null
        /**
         * The first read builds and caches the list, so every later reader shares that one
         * instance and sees any changes made to it. Assigning a list replaces it for all readers.
         */
        var majorCases: ArrayList<MealType>
            get() = majorCasesList ?: arrayListOf(Breakfast, Brunch, Lunch, LateLunch, Dinner, NightSnack, Snack, Pills).also { majorCasesList = it }
            set(value) { majorCasesList = value }
        val snackCases: ArrayList<MealType> by lazy { arrayListOf(Snack, Dessert, Drink, Supplements, Alcohol) }

        /**
         * Matching is exact and case-sensitive, so "Lunch" or " lunch" returns null, as does a
         * null key.
         */
        fun valueOf(type: String?): MealType? {
            return when (type) {
                "breakfast" -> Breakfast
                "brunch" -> Brunch
                "lunch" -> Lunch
                "lateLunch" -> LateLunch
                "dinner" -> Dinner
                "nightSnack" -> NightSnack
                "snack" -> Snack
                "pills" -> Pills
                "dessert" -> Dessert
                "drink" -> Drink
                "supplements" -> Supplements
                "alcohol" -> Alcohol
                else -> null
            }
        }
    }
}

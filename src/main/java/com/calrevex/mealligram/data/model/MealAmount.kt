/*
 * Maps stored string keys onto four portion sizes. Each size supplies string resource ids for its
 * label and for descriptions in four contexts: meal, snack, drink and alcohol. valueOf and
 * rawValue convert between the key and the object in both directions, so the two lists of keys
 * must stay identical.
 */
package com.calrevex.mealligram.data.model

import com.calrevex.mealligram.R

sealed class MealAmount {
    object Lightly: MealAmount()
    object Moderate: MealAmount()
    object Full: MealAmount()
    object TooMuch: MealAmount()

    companion object {
        /**
         * Needs an exact, case-sensitive match. For example, "TooMuch" and "too_much" both give
         * null, as does a null input.
         */
        fun valueOf(amount: String?): MealAmount? {
            return when(amount) {
                "lightly" -> Lightly
                "moderate" -> Moderate
                "full" -> Full
                "tooMuch" -> TooMuch
                else -> null
            }
        }
        /**
         * Built on first access, in declaration order. Unlike Level's list, this reference is a
         * val and cannot be reassigned.
         */
        val allCases by lazy { arrayListOf<MealAmount>(Lightly, Moderate, Full, TooMuch) }
    }

    /**
     * Note the camelCase "tooMuch". Any change here must be mirrored in valueOf, or stored values
     * will no longer map back.
     */
    fun rawValue(): String {
        return when (this){
            Lightly -> "lightly"
            Moderate -> "moderate"
            Full -> "full"
            TooMuch -> "tooMuch"
        }
    }

    fun localizedTextRes(): Int {
        return when (this){
            Lightly -> R.string.lightly
            Moderate -> R.string.moderate
            Full -> R.string.full
            TooMuch -> R.string.tooMuch
        }
    }

    /**
     * Callers pick among this and the snack, drink and alcohol variants according to what was
     * eaten. The amount stays the same across all four.
     */
    fun mealDescription(): Int {
        return when (this) {
            Lightly -> R.string.mealAmountLightlyDescription
            Moderate -> R.string.mealAmountModerateDescription
            Full -> R.string.mealAmountFullDescription
            TooMuch -> R.string.mealAmountTooMuchDescription
        }
    }

    fun snackDescription(): Int {
        return when (this) {
            Lightly -> R.string.snackLightlyAmountDesc
            Moderate -> R.string.snacklModerateAmountDesc
            Full -> R.string.snackFullAmountDesc
            TooMuch -> R.string.snackTooMuchAmountDesc
        }
    }

    fun drinkDescription(): Int {
        return when (this) {
            Lightly -> R.string.drinkLightlyAmountDesc
            Moderate -> R.string.drinkModerateAmountDesc
            Full -> R.string.drinkFullAmountDesc
            TooMuch -> R.string.drinkTooMuchAmountDesc
        }
    }

    fun alcoholDescription(): Int {
        return when (this) {
            Lightly -> R.string.alcoholLightlyAmountDesc
            Moderate -> R.string.alcoholModerateAmountDesc
            Full -> R.string.alcoholFullAmountDesc
            TooMuch -> R.string.alcoholTooMuchAmountDesc
        }
    }
}

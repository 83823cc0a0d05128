/*
 * A sealed set of row elements for MealDetailCalculateMealAdapter, with each subtype mapped to
 * exactly one view type.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.annotation.DrawableRes

sealed class MealDetailCalculateMealType {


    data class Item(
        @DrawableRes val icon: Int,
        val text: String,
        val value: String,
    ) : MealDetailCalculateMealType()

    data class Chip(
        val chips: List<String>
    ) : MealDetailCalculateMealType()

    data class Header(
        val text: String
    ) : MealDetailCalculateMealType()

    /**
     * The height is in dp, and the adapter converts it to pixels.
     */
    data class Padding(val height: Float = 32.0f) : MealDetailCalculateMealType()

    object Line : MealDetailCalculateMealType()

    object EmptyFiber : MealDetailCalculateMealType()

}

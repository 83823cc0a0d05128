/*
 * Parcelable set of nutrient amounts; every field is mutable and nullable, so an unknown amount
 * stays null rather than zero.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Nutrition(
    var calorie: Double?,
    var carbs: Double?,
    var protein: Double?,
    var fat: Double?,
    var sugar: Double?,
    var sodium: Double?,
    var fiber: Double?
): Parcelable {

}

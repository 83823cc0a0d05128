/*
 * Builds the amount-and-unit text for UserFood and UserFoodEditable, using the same logic for
 * both. Intake is used when present, otherwise quantity.
 */
@file:JvmName("FoodUtilsKt")

package com.calrevex.mealligram.util

import com.calrevex.mealligram.data.model.UserFood
import com.calrevex.mealligram.data.model.UserFoodEditable

fun UserFood.getIntakeAmount(): String {
    var quantityStr: String
    val firstUnitChar = this.unit.firstOrNull()
    //9mg or 1/1T
    if (firstUnitChar?.isDigit() == true) {
        quantityStr = "${((this.intake ?: this.quantity) * this.unit.first().digitToInt()).toFirstDecimalOrInt()}${
            this.unit.substring(
                1
            )
        }"
    } else {
        // With no intake the quantity is truncated to a whole number: quantity 1.5 with unit "g"
        // gives "1g".
        val intakeStr = this.intake?.toFirstDecimalOrInt() ?: quantity.toInt().toString()
        quantityStr = "$intakeStr${this.unit}"
    }
    return quantityStr
}

fun UserFoodEditable.getIntakeAmount(): String {
    val firstUnitChar = this.unit.firstOrNull()
    var quantityStr: String
    //9mg or 1/1T
    if (firstUnitChar?.isDigit() == true) {
        quantityStr = "${((this.intake ?: this.quantity) * this.unit.first().digitToInt()).toFirstDecimalOrInt()}${
            this.unit.substring(
                1
            )
        }"
    } else {
        // With no intake the quantity is truncated to a whole number, as for UserFood.
        val intakeStr = this.intake?.toFirstDecimalOrInt() ?: quantity.toInt().toString()
        quantityStr = "$intakeStr${this.unit}"
    }
    return quantityStr
}

/*
 * Rounding and display-formatting helpers for Float and Double, in extension and plain-call forms
 * that share one implementation.
 */
@file:JvmName("NumberUtilsKt")

package com.calrevex.mealligram.util

import java.text.DecimalFormat
import kotlin.math.pow
import kotlin.math.round

fun Float.roundTo(n : Int) : Float {
    // Scales up, rounds to a whole number with ties going to the even neighbour, then scales back:
    // n = 2 turns 3.14159 into 314.159, then 314, then 3.14.
    val multiplier = 10.0f.pow(n)
    return round(this * multiplier) / multiplier
}

fun Double.roundTo(n : Int) : Double {
    val multiplier = 10.0.pow(n)
    return round(this * multiplier) / multiplier
}

fun Float.toFirstDecimalOrInt() : String {
    // Rounds to one decimal, and the pattern drops a zero fraction and groups thousands: 1234.56
    // gives 1,234.6 and 3.04 gives 3.
    val formatter = DecimalFormat("#,##0.#")
    return formatter.format(roundTo(1))
}

fun Double.toFirstDecimalOrInt() : String {
    val formatter = DecimalFormat("#,##0.#")
    return formatter.format(roundTo(1))
}

// The same rules in the plain-call form that some callers use.
@JvmName("roundToOf") fun roundTo(value: Float, n: Int): Float = value.roundTo(n)
@JvmName("roundToOf") fun roundTo(value: Double, n: Int): Double = value.roundTo(n)
@JvmName("toFirstDecimalOrIntOf") fun toFirstDecimalOrInt(value: Float): String = value.toFirstDecimalOrInt()
@JvmName("toFirstDecimalOrIntOf") fun toFirstDecimalOrInt(value: Double): String = value.toFirstDecimalOrInt()

/*
 * Data class wrapping one Long time value; equality compares only that value.
 */
package com.calrevex.mealligram.data.model

data class RegisterCouponResponseBody(
    val time: Long
)

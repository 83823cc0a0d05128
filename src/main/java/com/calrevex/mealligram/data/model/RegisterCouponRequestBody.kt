package com.calrevex.mealligram.data.model

/**
 * Body of the coupon registration: the code the user typed.
 */
data class RegisterCouponRequestBody(
    val code: String
)

/*
 * Pairs a product identifier with an expiry value held as a Long.
 */
package com.calrevex.mealligram.data.model

data class Subscription (
    val productId: String,
    val expiresAt: Long
)

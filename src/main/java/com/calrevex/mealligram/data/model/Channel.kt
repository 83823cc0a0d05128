/*
 * Immutable record of a channel's type, URL and active flag.
 */
package com.calrevex.mealligram.data.model

data class Channel(
    val channelType: Type,
    val channelUrl: String,
    val isActive: Boolean
) {
    enum class Type {
        survival
    }
}

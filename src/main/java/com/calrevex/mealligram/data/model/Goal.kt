/*
 * Goal holds a goal's text, its emoji and an optional Long end time.
 */
package com.calrevex.mealligram.data.model

data class Goal(
    val goalString: String,
    val goalEmoji: String,
    val goalEndTime: Long?
)

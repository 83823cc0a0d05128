package com.calrevex.mealligram.data.model

/**
 * next and previous are nullable and must be checked before use.
 */
data class FoodSearchResult(
    val total: Int,
    val next: String?,      // null olabilir
    val previous: String?,  // null olabilir
    val data: List<Food>
)

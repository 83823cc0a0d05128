package com.calrevex.mealligram.data.model.meal_coach

/**
 * 밀리 코치
 * 지난 프로그램 보고서 리스트
 */
data class MealCoachReportListDTO(
    val result:Boolean,
    val data:MealCoachReportList
)

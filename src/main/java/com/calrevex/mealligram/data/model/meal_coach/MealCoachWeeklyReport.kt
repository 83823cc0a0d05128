/*
 * Carries one week's coaching report as a Parcelable value, so it can be put into an Intent or
 * Bundle. @Parcelize writes each constructor property, nested lists included, in declaration
 * order. ScoreTrends and Suggestions are nested Parcelable parts of the report, so the whole tree
 * is written and read back as one parcel.
 */
package com.calrevex.mealligram.data.model.meal_coach

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 밀리 코치
 * 주간 보고서
 */
@Parcelize
data class MealCoachWeeklyReport(
    val week: Int,
    val score: Double,
    val currentLevel: MealCoachLevel,
    val lastLevel: MealCoachLevel,
    val summaryScore: MealCoachSummaryScore,
    val scoreTrends: ScoreTrends,
    val startWeight: Double,
    val endWeight: Double,
    val trends: List<MealCoachFeedbackMessage>,
    val suggestions: Suggestions,
    val alcoholScore: Int,
    val alcoholCount: Int,
) : Parcelable {

    /**
     * One entry per day of the week, oldest first.
     */
    @Parcelize
    data class ScoreTrends(
        val total: List<Double>,
        val absoluteMeals: List<AbsoluteScore>,
        val absoluteWaters: List<AbsoluteScore>,
        val absoluteExercises: List<AbsoluteScore>,
        val absoluteSleeps: List<AbsoluteScore>,
    ) : Parcelable

    /**
     * Advice block of the report: a headline and message, followed by the per-category entries in
     * list order.
     */
    @Parcelize
    data class Suggestions(
        val title: String,
        val message: String,
        val suggestionList: List<SuggestionList>,
    ) : Parcelable {

        /**
         * One entry of suggestionList: the category it concerns and the message shown for it.
         */
        @Parcelize
        data class SuggestionList(
            val type: MealCoachCategory,
            val message: String,
        ) : Parcelable
    }
}

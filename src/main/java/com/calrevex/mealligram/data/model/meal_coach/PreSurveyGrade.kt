/*
 * Maps each pre-survey grade to its highlight, text and background color resources and to its
 * display label. Every when covers all four constants, so adding a constant forces each mapping to
 * be updated.
 */
package com.calrevex.mealligram.data.model.meal_coach

import com.calrevex.mealligram.R

enum class PreSurveyGrade {
    good, normal, warning, none;

    fun toHighlightColorRes(): Int {
        return when (this) {
            good -> R.color.sub_blue_400
            normal -> R.color.orange_300
            warning -> R.color.pink_300
            none -> R.color.gray_800
        }
    }

    // Texts on the grade's pale fill: good's bar blue is too light to read there
    fun toTextColorRes(): Int = if (this == good) R.color.sub_blue_700 else toHighlightColorRes()

    /**
     * The backgrounds are the pale shine variants of the highlight hues, except for none, which
     * uses gray_500 behind its gray_800 highlight.
     */
    fun toBgColorRes(): Int {
        return when (this) {
            good -> R.color.shine_sub_blue
            normal -> R.color.shine_orange
            warning -> R.color.shine_pink
            none -> R.color.gray_500
        }
    }

    fun toGradeText(): String {
        return when (this) {
            good -> "양호"
            normal -> "보통"
            warning -> "주의"
            none -> "없음"
        }
    }
}

/*
 * Models four exercise intensity levels as singleton objects and maps each one to a string
 * identifier, an emoji and Android string resource IDs for its label and weekly report text. Each
 * mapping is an expression-bodied when over the sealed subclasses, so it must be exhaustive and a
 * new level will not compile until every function handles it. The companion turns identifiers back
 * into levels and lists every level in declaration order.
 */
package com.calrevex.mealligram.data.model

import com.calrevex.mealligram.R

/** 운동 강도. [rawValue] 는 문자열 식별자. */
sealed class ExerciseIntensity {
    object Easy : ExerciseIntensity()

    object Moderate : ExerciseIntensity()

    object Hard : ExerciseIntensity()

    object VeryHard : ExerciseIntensity()

    /** 문자열 식별자. [getValue] 로 되돌린다. */
    fun rawValue(): String = when (this) {
        Easy     -> "easy"
        Moderate -> "moderate"
        Hard     -> "hard"
        /**
         * The identifier is camelCase, and getValue must use the same spelling for the round trip
         * to work.
         */
        VeryHard -> "veryHard"
    }

    /** 강도 이모지 */
    fun emoji(): String = when (this) {
        Easy     -> "😙"
        Moderate -> "😌"
        Hard     -> "😫"
        VeryHard -> "😱"
    }

    /**
     * Returns a resource ID, which a Context or Resources instance resolves to the localized
     * label.
     */
    fun localizedTextRes(): Int = when (this) {
        Easy     -> R.string.exerciseIntensityEasy
        Moderate -> R.string.exerciseIntensityModerate
        Hard     -> R.string.exerciseIntensityHard
        VeryHard -> R.string.exerciseIntensityVeryHard
    }

    /** 주간 리포트 강도 제목 문자열 리소스. */
    fun weeklyReportTitleRes(): Int = when (this) {
        Easy     -> R.string.weeklyReportExerciseIntensityTitleEasy
        Moderate -> R.string.weeklyReportExerciseIntensityTitleModerate
        Hard     -> R.string.weeklyReportExerciseIntensityTitleHard
        VeryHard -> R.string.weeklyReportExerciseIntensityTitleVeryHard
    }

    /** 주간 리포트 강도 Highlight 제목 문자열 리소스. */
    fun weeklyReportHighlightTitleRes(): Int = when (this) {
        Easy     -> R.string.weeklyReportExerciseIntensityHighlightTitleEasy
        Moderate -> R.string.weeklyReportExerciseIntensityHighlightTitleModerate
        Hard     -> R.string.weeklyReportExerciseIntensityHighlightTitleHard
        VeryHard -> R.string.weeklyReportExerciseIntensityHighlightTitleVeryHard
    }

    /** 주간 리포트 강도 Comment 제목 문자열 리소스. */
    fun weeklyReportCommentTitleRes(): Int = when (this) {
        Easy     -> R.string.weeklyReportExerciseIntensityCommentTitleEasy
        Moderate -> R.string.weeklyReportExerciseIntensityCommentTitleModerate
        Hard     -> R.string.weeklyReportExerciseIntensityCommentTitleHard
        VeryHard -> R.string.weeklyReportExerciseIntensityCommentTitleVeryHard
    }

    /** 주간 리포트 강도 피드백 문자열 리소스. */
    fun weeklyReportFeedbackRes(): Int = when (this) {
        Easy     -> R.string.weeklyReportExerciseIntensityFeedbackEasy
        Moderate -> R.string.weeklyReportExerciseIntensityFeedbackModerate
        Hard     -> R.string.weeklyReportExerciseIntensityFeedbackHard
        VeryHard -> R.string.weeklyReportExerciseIntensityFeedbackVeryHard
    }

    /**
     * getValue compares strings exactly and is case-sensitive, so "veryHard" maps to VeryHard but
     * "VeryHard" or " easy" returns null. allCases is created on first access and the same list is
     * reused after that.
     */
    companion object {
        /** 전체 강도 목록 */
        val allCases: ArrayList<ExerciseIntensity> by lazy { arrayListOf(Easy, Moderate, Hard, VeryHard) }

        /** [rawValue] 에 맞는 강도. 없으면 null. */
        fun getValue(rawValue: String): ExerciseIntensity? = when (rawValue) {
            "easy" -> Easy
            "moderate" -> Moderate
            "hard" -> Hard
            "veryHard" -> VeryHard
            else -> null
        }
    }
}

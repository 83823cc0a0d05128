package com.calrevex.mealligram.data.model

import com.calrevex.mealligram.R

/** 운동 종류. [rawValue] 는 문자열 식별자. */
sealed class ExerciseType {
    /** 유산소 */
    object Cardio : ExerciseType()

    /** 근력 운동 */
    object WeightTraining : ExerciseType()

    /** 스트레칭 */
    object Stretching : ExerciseType()

    /** 문자열 식별자. [getValue] 로 되돌린다. */
    fun rawValue(): String = when (this) {
        /**
         * Must match the keys in getValue exactly, including the camelCase "weightTraining". Any
         * other string reads back as null.
         */
        Cardio         -> "cardio"
        WeightTraining -> "weightTraining"
        Stretching     -> "stretching"
    }

    /**
     * Display-name string resource for the type.
     */
    fun localizedTextRes(): Int = when (this) {
        Cardio         -> R.string.cardio
        WeightTraining -> R.string.weightTraining
        Stretching     -> R.string.stretching
    }

    /** 주간 리포트 운동 종류 피드백 문자열 리소스. */
    fun weeklyReportFeedbackRes(): Int = when (this) {
        Cardio         -> R.string.weeklyReportExerciseTypeFeedbackCardio
        WeightTraining -> R.string.weeklyReportExerciseTypeFeedbackWeightTraining
        Stretching     -> R.string.weeklyReportExerciseTypeFeedbackStretching
    }

    /**
     * The exhaustive when does not cover allCases or getValue, so a new subclass must be added to
     * both by hand.
     */
    companion object {
        /** 전체 운동 종류 목록 */
        val allCases: ArrayList<ExerciseType> by lazy { arrayListOf(Cardio, WeightTraining, Stretching) }

        /** [rawValue] 에 맞는 운동 종류. 없으면 null. */
        fun getValue(rawValue: String): ExerciseType? = when (rawValue) {
            "cardio" -> Cardio
            "weightTraining" -> WeightTraining
            "stretching" -> Stretching
            else -> null
        }
    }
}

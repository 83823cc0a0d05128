/*
 * Defines a closed set of body parts an exercise can target, each a singleton object. getValue and
 * rawValue convert between a part and its string key. The resource methods pick a display string
 * and weekly-report strings for each part. The member functions use when over the sealed
 * subclasses with no else branch, so adding a part breaks compilation until each mapping covers
 * it. getValue and allCases get no such compiler check and must be extended by hand.
 */
package com.calrevex.mealligram.data.model

import com.calrevex.mealligram.R

sealed class ExerciseBodyPart() {

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Arm" or any other unknown key returns null
         * rather than throwing.
         */
        fun getValue(rawValue: String) : ExerciseBodyPart? {
            return when(rawValue) {

                "fullBody" -> FullBody
                "arm" -> Arm
                "abs" -> Abs
                "lowerBody" -> LowerBody

                "back" -> Back
                "shoulder" -> Shoulder
                "chest" -> Chest
                "waist" -> Waist
                "hip" -> Hip
                "core" -> Core

                else -> null
            }
        }

        /**
         * Built once on first access and then reused; the list order is fixed as written here.
         */
        val allCases: ArrayList<ExerciseBodyPart> by lazy { arrayListOf(
            FullBody, Arm, Abs,
            LowerBody, Back, Shoulder,
            Chest, Waist, Hip,
                Core,
        ) }
    }

    // Key that getValue() maps back to the part
    fun rawValue() : String {
        // Each key must equal the literal getValue matches, so that getValue(part.rawValue())
        // returns the same object for all ten parts.
        return when(this) {
            FullBody -> "fullBody"
            Arm-> "arm"
            Abs -> "abs"
            LowerBody -> "lowerBody"

            Back -> "back"
            Shoulder -> "shoulder"
            Chest -> "chest"
            Waist -> "waist"
            Hip -> "hip"
            Core -> "core"
        }
    }

    fun localizedTextRes(): Int {
        return when(this) {
            FullBody -> R.string.fullBody
            Arm-> R.string.arm
            Abs -> R.string.abs
            LowerBody -> R.string.lowerBody

            Back -> R.string.back
            Shoulder -> R.string.shoulder
            Chest -> R.string.chest
            Waist -> R.string.waist
            Hip -> R.string.hip
            Core -> R.string.core
        }
    }

    /**
     * Every part has its own title string, unlike the feedback strings below.
     */
    fun weeklyReportTitleRes(): Int {
        return when(this) {
            FullBody -> R.string.weeklyReportExercisePartTitleFullBody
            Arm-> R.string.weeklyReportExercisePartTitleArm
            Abs -> R.string.weeklyReportExercisePartTitleAbs
            LowerBody -> R.string.weeklyReportExercisePartTitleLowerBody
            Back -> R.string.weeklyReportExercisePartTitleBack
            Shoulder -> R.string.weeklyReportExercisePartTitleShoulder
            Chest -> R.string.weeklyReportExercisePartTitleChest
            Waist -> R.string.weeklyReportExercisePartTitleWaist
            Hip -> R.string.weeklyReportExercisePartTitleHip
            Core -> R.string.weeklyReportExercisePartTitleCore
        }

    }

    /**
     * Feedback strings are shared by group: Arm and Shoulder map to SmallMuscle; LowerBody, Chest
     * and Hip map to BigMuscle; Abs, Waist and Core map to Balance. FullBody and Back each have
     * their own string.
     */
    fun weeklyReportFeedbackRes(): Int {
        return when(this) {
            FullBody -> R.string.weeklyReportExercisePartFeedbackFullBody
            Arm-> R.string.weeklyReportExercisePartFeedbackSmallMuscle
            Abs -> R.string.weeklyReportExercisePartFeedbackBalance
            LowerBody -> R.string.weeklyReportExercisePartFeedbackBigMuscle
            Back -> R.string.weeklyReportExercisePartFeedbackBigMuscleAndBalance
            Shoulder -> R.string.weeklyReportExercisePartFeedbackSmallMuscle
            Chest -> R.string.weeklyReportExercisePartFeedbackBigMuscle
            Waist -> R.string.weeklyReportExercisePartFeedbackBalance
            Hip -> R.string.weeklyReportExercisePartFeedbackBigMuscle
            Core -> R.string.weeklyReportExercisePartFeedbackBalance
        }
    }


    /**
     * Each part is an object, so there is one instance per part, and equality is identity.
     */
    object FullBody: ExerciseBodyPart()
    object Arm: ExerciseBodyPart()
    object Abs: ExerciseBodyPart()
    object LowerBody: ExerciseBodyPart()

    object Back: ExerciseBodyPart()
    object Shoulder: ExerciseBodyPart()
    object Chest: ExerciseBodyPart()
    object Waist: ExerciseBodyPart()
    object Hip: ExerciseBodyPart()
    object Core: ExerciseBodyPart()
}

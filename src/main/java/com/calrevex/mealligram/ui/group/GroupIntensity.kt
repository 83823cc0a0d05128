/*
 * Difficulty levels for a group, including a NoIntensity value. getValue parses a level from its
 * raw string and rawValue gives that string back. The class is Serializable so it can travel in
 * Bundles. Each object defines readResolve so that deserializing keeps the single instance, and
 * `when` checks and == comparisons still match after a round trip.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.R
import java.io.Serializable

sealed class GroupIntensity : GroupFilter, Serializable {

    /**
     * Without readResolve, deserialization would build a second NoIntensity instance that `when
     * (this)` would not match.
     */
    object NoIntensity : GroupIntensity() { private fun readResolve(): Any = NoIntensity }
    object Easy : GroupIntensity() { private fun readResolve(): Any = Easy }
    object Moderate : GroupIntensity() { private fun readResolve(): Any = Moderate }
    object Hard : GroupIntensity() { private fun readResolve(): Any = Hard }
    object VeryHard : GroupIntensity() { private fun readResolve(): Any = VeryHard }

    companion object {

        /**
         * Leaves out NoIntensity, so lists built from this show only the four real levels.
         * getValue still accepts "noIntensity".
         */
        val allCases by lazy { arrayListOf<GroupIntensity>(Easy, Moderate, Hard, VeryHard) }

        fun getValue(rawValue: String): GroupIntensity? {
            return when (rawValue) {
                "noIntensity" -> NoIntensity
                "easy" -> Easy
                "moderate" -> Moderate
                "hard" -> Hard
                "veryHard" -> VeryHard
                else -> null
            }
        }
    }

    /**
     * Exhaustive over all five objects, NoIntensity included.
     */
    override val localizedTextRes: Int
        get() {
        return when (this) {
            NoIntensity -> R.string.noIntensity
            Easy -> R.string.groupIntensityEasy
            Moderate -> R.string.groupIntensityModerate
            Hard -> R.string.groupIntensityHard
            VeryHard -> R.string.groupIntensityVeryHard
        }
    }

    /**
     * Must match getValue exactly, for example VeryHard gives "veryHard", which parses back to
     * VeryHard.
     */
    fun rawValue(): String {
        return when (this) {
            NoIntensity -> "noIntensity"
            Easy -> "easy"
            Moderate -> "moderate"
            Hard -> "hard"
            VeryHard -> "veryHard"
        }
    }

}

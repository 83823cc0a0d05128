/*
 * Models a five-level body rating as a sealed class of singleton objects, mapping each level to a
 * string resource, a lowercase raw string, an emoji-prefixed label and a drawable icon. rawValue
 * and getValue are inverse mappings, so a level can be kept as text and turned back into an
 * object. Because every mapping is an exhaustive when over the sealed subclasses, a new level must
 * be added to each one.
 */
package com.calrevex.mealligram.data.model

import android.content.Context
import com.calrevex.mealligram.R

sealed class BodyCondition {
    fun localizedTextRes(): Int {
        return when (this) {
            is Worst -> R.string.worst
            is Bad -> R.string.bad
            is Soso -> R.string.soso
            is Good -> R.string.good
            is Best -> R.string.best
        }
    }

    fun rawValue(): String {
        return when (this) {
            is Worst -> "worst"
            is Bad -> "bad"
            is Soso -> "soso"
            is Good -> "good"
            is Best -> "best"
        }
    }

    /**
     * Joins the level's emoji, the localized bodyCondition label and the level's localized word
     * with spaces; a Context is needed to resolve both strings.
     */
    fun emojiText(context: Context): String {
        val conditionText = context.getString(R.string.bodyCondition)
        return when (this) {
            is Worst -> "🤢 $conditionText " + context.getString(R.string.worst)
            is Bad -> "🙁 $conditionText " + context.getString(R.string.bad)
            is Soso -> "😶 $conditionText " + context.getString(R.string.soso)
            is Good -> "🙂 $conditionText " + context.getString(R.string.good)
            is Best -> "😄 $conditionText " + context.getString(R.string.best)
        }
    }

    fun iconRes(): Int {
        return when (this) {
            is Best -> R.drawable.icon_grinning_face_16
            is Good -> R.drawable.icon_smile_face_16
            is Soso -> R.drawable.icon_neutral_face_16
            is Bad -> R.drawable.icon_frowning_face_16
            is Worst -> R.drawable.icon_pensive_face_16
        }
    }

    object Best: BodyCondition()
    object Good: BodyCondition()
    object Soso: BodyCondition()
    object Bad: BodyCondition()
    object Worst: BodyCondition()

    companion object {
        /**
         * Ordered from worst to best and built only once, on first access.
         */
        val allCases: ArrayList<BodyCondition> by lazy { arrayListOf(Worst, Bad, Soso, Good, Best) }

        /**
         * Matches exactly and is case-sensitive, so "Good" returns null.
         */
        fun getValue(rawValue: String): BodyCondition? {
            return when (rawValue) {
                "worst" -> Worst
                "bad" -> Bad
                "soso" -> Soso
                "good" -> Good
                "best" -> Best
                else -> {
                    null
                }
            }
        }
    }
}

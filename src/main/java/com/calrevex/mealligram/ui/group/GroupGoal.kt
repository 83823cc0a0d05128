/*
 * Lists the goals a group can pursue. Each goal maps to a display string resource and an emoji,
 * and getValue parses one from a raw string. As a Serializable enum, it can be placed in a Bundle
 * or Intent. There is no rawValue method, so the constant names are the only string form.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.R
import java.io.Serializable

enum class GroupGoal : GroupFilter, Serializable {

    /**
     * The constant keeps this spelling. getValue also accepts "reducingFat" for it.
     */
    reduceingFat,
    increaseMuscle,
    physicalStrength,
    bodyProfile,
    maintaining,
    healthyHabit;


    companion object {

        /**
         * Two spellings map to reduceingFat. Any other string, including a different case, returns
         * null.
         */
        fun getValue(rawValue: String): GroupGoal? {
            return when (rawValue) {

                "reduceingFat" -> reduceingFat
                "reducingFat" -> reduceingFat
                "increaseMuscle" -> increaseMuscle
                "physicalStrength" -> physicalStrength
                "bodyProfile" -> bodyProfile
                "maintaining" -> maintaining
                "healthyHabit" -> healthyHabit
                else -> null
            }
        }
    }

    /**
     * The string resource uses the "reducingFat" spelling even though the constant does not.
     */
    override val localizedTextRes: Int
        get() {
        return when (this) {
            reduceingFat -> R.string.reducingFat
            increaseMuscle -> R.string.increaseMuscle
            physicalStrength -> R.string.physicalStrength
            bodyProfile -> R.string.bodyProfile
            maintaining -> R.string.maintaining
            healthyHabit -> R.string.healthyHabit
        }
    }

     /**
      * Fixed emoji string per goal, written as UTF-16 escapes.
      */
     fun emoji(): String {
        return when (this) {
            reduceingFat -> "\uD83D\uDD25"
            increaseMuscle -> "\uD83C\uDFCB"
            physicalStrength -> "\uD83D\uDCAA"
            bodyProfile -> "\uD83D\uDCF8"
            maintaining -> "\uD83D\uDC99"
            healthyHabit -> "\uD83C\uDF3F"
        }
    }

}

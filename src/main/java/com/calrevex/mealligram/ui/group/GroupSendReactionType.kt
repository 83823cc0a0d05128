/*
 * Six reaction kinds, each mapped to a label string, a lowercase text key and an emoji. The labels
 * and emoji are the ones GroupSendReactionActivity shows for the same option.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.R

enum class GroupSendReactionType {
    COMEBACK, GREAT, HEALTHY, WORKOUT, WELCOME, CHEER;

    fun stringRedId(): Int = when (this) {
        COMEBACK -> R.string.askToComeBack
        GREAT -> R.string.impressed
        HEALTHY -> R.string.greatDiet
        WORKOUT -> R.string.greateExercise
        WELCOME -> R.string.welcome
        CHEER -> R.string.rootingFor
    }

    /**
     * Each key is the constant's name in lower case; for example, WORKOUT gives workout.
     */
    fun rawValue(): String = when (this) {
        COMEBACK -> "comeback"
        GREAT -> "great"
        HEALTHY -> "healthy"
        WORKOUT -> "workout"
        WELCOME -> "welcome"
        CHEER -> "cheer"
    }

    fun iconText(): String = when (this) {
        COMEBACK -> "\uD83D\uDC48"
        GREAT -> "❤️"
        HEALTHY -> "\uD83E\uDD57"
        WORKOUT -> "\uD83D\uDD25"
        WELCOME -> "\uD83D\uDC4B"
        CHEER -> "\uD83C\uDF40"
    }
}

/*
 * Maps five meal scores, plus a NoScore case, to Android color and string resource ids, and turns
 * raw integer or averaged numeric scores back into a score. The color lookups take an optional
 * calendar theme, while the shine color and the description texts depend on the score alone.
 * NoScore gets gray in both color lookups, One's shine color and Three's description texts. The
 * companion offers three parsers, which differ in how they treat null and where their score
 * thresholds fall.
 */
package com.calrevex.mealligram.data.model

import com.calrevex.mealligram.R

sealed class MealScore {
    object One : MealScore()
    object Two : MealScore()
    object Three : MealScore()
    object Four : MealScore()
    object Five : MealScore()
    object NoScore : MealScore()

    /**
     * Returns a color resource id, not a resolved color. A null theme takes the same branch as
     * DEFAULT, so callers without a theme get the pink-to-mint scale. The LAVENDER and DRACULA
     * themes keep scores one and two gray and shade only three to five.
     */
    fun backgroundColor(calendarColor: CalendarColor? = null): Int {
        return when (calendarColor) {
            CalendarColor.LAVENDER -> when (this) {
                One -> R.color.gray_100
                Two -> R.color.gray_200
                Three -> R.color.static_lavender_purple_100
                Four -> R.color.static_lavender_purple_150
                Five -> R.color.static_lavender_purple_200
                NoScore -> R.color.gray_100
            }

            CalendarColor.DRACULA -> when (this) {
                One -> R.color.gray_100
                Two -> R.color.gray_200
                Three -> R.color.static_dracula_pink_100
                Four -> R.color.static_dracula_pink_150
                Five -> R.color.static_dracula_pink_200
                NoScore -> R.color.gray_100
            }

            null, CalendarColor.DEFAULT -> when (this) {
                One -> R.color.pink_200
                Two -> R.color.peach_200
                Three -> R.color.orange_200
                Four -> R.color.green_200
                Five -> R.color.mint_200
                NoScore -> R.color.gray_100
            }
        }
    }

    /**
     * Gives a stronger shade of the same theme than backgroundColor. Here NoScore gets gray_500,
     * not the light gray_100 it gets as a background.
     */
    fun highlightColor(calendarColor: CalendarColor? = null): Int {
        return when (calendarColor) {
            CalendarColor.LAVENDER -> when (this) {
                One -> R.color.gray_200
                Two -> R.color.gray_300
                Three -> R.color.lavender_purple_200
                Four -> R.color.lavender_purple_300
                Five -> R.color.lavender_purple_500
                NoScore -> R.color.gray_500
            }

            CalendarColor.DRACULA -> when (this) {
                One -> R.color.gray_200
                Two -> R.color.gray_300
                Three -> R.color.dracula_pink_200
                Four -> R.color.dracula_pink_300
                Five -> R.color.dracula_pink_500
                NoScore -> R.color.gray_500
            }

            null, CalendarColor.DEFAULT -> when (this) {
                One -> R.color.pink_300
                Two -> R.color.peach_300
                Three -> R.color.orange_300
                Four -> R.color.green_300
                Five -> R.color.mint_300
                NoScore -> R.color.gray_500
            }
        }
    }

    /**
     * Takes no theme, so themed calendars still get the default pink-to-mint shine.
     */
    fun shineColor(): Int {
        return when (this) {
            One -> R.color.shine_pink
            Two -> R.color.shine_peach
            Three -> R.color.shine_orange
            Four -> R.color.shine_green
            Five -> R.color.shine_mint
            NoScore -> R.color.shine_pink
        }
    }

    fun mealDescription(): Int {
        return when (this) {
            One -> R.string.meal1ScoreDesc
            Two -> R.string.meal2ScoreDesc
            Three -> R.string.meal3ScoreDesc
            Four -> R.string.meal4ScoreDesc
            Five -> R.string.meal5ScoreDesc
            // NoScore falls back to the score-three text, as in the other three description
            // lookups.
            NoScore -> R.string.meal3ScoreDesc
        }
    }

    fun snackDescription(): Int {
        return when (this) {
            One -> R.string.snack1ScoreDesc
            Two -> R.string.snack2ScoreDesc
            Three -> R.string.snack3ScoreDesc
            Four -> R.string.snack4ScoreDesc
            Five -> R.string.snack5ScoreDesc
            NoScore -> R.string.snack3ScoreDesc
        }
    }

    fun drinkDescription(): Int {
        return when (this) {
            One -> R.string.drink1ScoreDesc
            Two -> R.string.drink2ScoreDesc
            Three -> R.string.drink3ScoreDesc
            Four -> R.string.drink4ScoreDesc
            Five -> R.string.drink5ScoreDesc
            NoScore -> R.string.drink3ScoreDesc
        }
    }

    fun alcoholDescription(): Int {
        return when (this) {
            One -> R.string.alcohol1ScoreDesc
            Two -> R.string.alcohol2ScoreDesc
            Three -> R.string.alcohol3ScoreDesc
            Four -> R.string.alcohol4ScoreDesc
            Five -> R.string.alcohol5ScoreDesc
            NoScore -> R.string.alcohol3ScoreDesc
        }
    }

    companion object {
        /**
         * Holds only the five real scores and leaves out NoScore. It is a mutable list, so any
         * caller can change the list everyone else reads.
         */
        val allCases: ArrayList<MealScore> by lazy { arrayListOf(One, Two, Three, Four, Five) }

        /**
         * A null score means NoScore, not null. Only integers outside one to five, such as 0 or 6,
         * return null.
         */
        fun valueOf(score: Int?): MealScore? {
            return when (score) {
                1 -> One
                2 -> Two
                3 -> Three
                4 -> Four
                5 -> Five
                null -> NoScore
                else -> null
            }
        }

        /**
         * Unlike the Int overload, null here returns null. Lower bounds are inclusive: 2.0 gives
         * Two, 3.49 gives Three and 3.5 gives Four. Every number below 2.0, negatives included,
         * gives One. NaN fails every comparison and lands on Five.
         */
        fun valueOf(calculatedScore: Double?): MealScore? {
            return if (calculatedScore != null) {
                if (calculatedScore < 2.0) {
                    One
                } else if (calculatedScore < 3.0) {
                    Two
                } else if (calculatedScore < 3.5) {
                    Three
                } else if (calculatedScore < 4.5) {
                    Four
                } else {
                    Five
                }
            } else {
                null
            }
        }

        /**
         * Uses inclusive upper bounds at different cut points than valueOf(Double?), so 1.8 gives
         * Two here but One there. Every finite value matches a branch, so only NaN reaches the
         * else and returns null.
         */
        fun valueFromRange(value: Double): MealScore? {
            return when {
                value <= 1.7 -> One
                value <= 2.5 -> Two
                value <= 3.3 -> Three
                value <= 4.1 -> Four
                value > 4.1 -> Five
                else -> null
            }
        }
    }
}

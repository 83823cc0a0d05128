/*
 * Maps a meal score to colour resources: a pale background shade and a stronger highlight shade.
 * Scores 1–5 get matching hues in both functions.
 */
package com.calrevex.mealligram.util

import com.calrevex.mealligram.R

class ColorUtils {
    companion object {
        fun mealBackgroundColorRes(score: Int?): Int {
            // A null score gets the blue shade. Any other value outside 1–5, such as 0 or 6, gets
            // gray.
            return when (score) {
                1 -> R.color.pink_200
                2 -> R.color.peach_200
                3 -> R.color.orange_200
                4 -> R.color.green_200
                5 -> R.color.mint_200
                else -> if (score == null) R.color.mg_light_blue else R.color.gray_100
            }
        }

        fun mealHighlightColorRes(score: Int?): Int {
            // Uses the same score-to-hue mapping as the background, but with the darker 300 or 500
            // shades.
            return when (score) {
                1 -> R.color.pink_300
                2 -> R.color.peach_300
                3 -> R.color.orange_300
                4 -> R.color.green_300
                5 -> R.color.mint_300
                else -> if (score == null) R.color.mg_blue_500 else R.color.gray_500
            }
        }
    }


}

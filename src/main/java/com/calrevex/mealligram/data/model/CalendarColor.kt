/*
 * Calendar color options, each mapped to a label string, an icon drawable and a pro-only flag.
 */
package com.calrevex.mealligram.data.model

import com.calrevex.mealligram.R

enum class CalendarColor {
    DEFAULT,
    LAVENDER,
    DRACULA;

    fun localizedTextRes(): Int {
        return when (this) {
            DEFAULT -> R.string.defaultType
            LAVENDER -> R.string.lavender
            DRACULA -> R.string.dracula
        }
    }

    /**
     * DEFAULT is the only color that is not a pro feature.
     */
    fun isProFeature(): Boolean {
        return when (this) {
            DEFAULT -> false
            LAVENDER -> true
            DRACULA -> true
        }
    }

    fun icon(): Int {
        return when (this) {
            DEFAULT -> R.drawable.icon_theme_common_24
            LAVENDER -> R.drawable.icon_theme_lavender_24
            DRACULA -> R.drawable.icon_theme_dracula_24
        }
    }
}

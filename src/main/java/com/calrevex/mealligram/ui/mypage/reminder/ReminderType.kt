/*
 * Enumerates reminder categories, each tied to the string resource shown as its label.
 */
package com.calrevex.mealligram.ui.mypage.reminder

import com.calrevex.mealligram.R

enum class ReminderType(val localizedTextRes: Int) {
    MEAL(R.string.meal),
    EXERCISE(R.string.exercise),
    BODY(R.string.body),
    WATER(R.string.water),
    ETC(R.string.etc)
}

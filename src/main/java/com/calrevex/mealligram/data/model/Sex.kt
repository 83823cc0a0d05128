/*
 * Sex options, each tied to a string resource id for its label.
 */
package com.calrevex.mealligram.data.model

import com.calrevex.mealligram.R

enum class Sex(val localizedTextRes: Int) {
    female(R.string.female),
    male(R.string.male),
    none(R.string.otherGenders),
}

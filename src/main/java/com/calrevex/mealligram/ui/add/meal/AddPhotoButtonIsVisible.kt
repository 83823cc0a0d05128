/*
 * Returns true only for counts below 5; for example, 4 gives true and 5 gives false.
 */
package com.calrevex.mealligram.ui.add.meal

internal object AddPhotoButtonIsVisible : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean {
        return it < 5
    }
}

/*
 * Sets a view's layout direction either opposite to the window's decor view or the same as it. Any
 * direction other than LTR counts as RTL.
 */
package com.calrevex.mealligram.util

import android.view.View
import android.view.Window

fun View.toOppositeDirection(window: Window) {
    layoutDirection = if (window.decorView.layoutDirection == View.LAYOUT_DIRECTION_LTR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
}

fun View.followDirection(window: Window) {
    layoutDirection = if (window.decorView.layoutDirection == View.LAYOUT_DIRECTION_LTR) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL
}

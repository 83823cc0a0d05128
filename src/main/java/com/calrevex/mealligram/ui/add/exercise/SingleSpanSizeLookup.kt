/*
 * Gives every grid item a span of exactly one cell.
 */
package com.calrevex.mealligram.ui.add.exercise

import androidx.recyclerview.widget.GridLayoutManager

class SingleSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int) = 1
}

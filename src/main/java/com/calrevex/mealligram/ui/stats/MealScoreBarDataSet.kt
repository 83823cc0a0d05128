/*
 * Colours each bar by its height, in steps of 0.8 from 4.2 downward; for example, a bar at 3.0
 * takes the third colour, so at least five colours must be set.
 */
package com.calrevex.mealligram.ui.stats

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

class MealScoreBarDataSet(yVals: List<BarEntry>) :
    BarDataSet(yVals, "") {
    override fun getEntryIndex(e: BarEntry): Int {
        return super.getEntryIndex(e)
    }

    override fun getColor(index: Int): Int {
        return when {
            getEntryForIndex(index).y >= 4.2 -> mColors[0]
            getEntryForIndex(index).y >= 3.4 -> mColors[1]
            getEntryForIndex(index).y >= 2.6 -> mColors[2]
            getEntryForIndex(index).y >= 1.8 -> mColors[3]
            else -> mColors[4]
        }
    }
}

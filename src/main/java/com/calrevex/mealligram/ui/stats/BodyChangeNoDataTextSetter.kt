/*
 * Sets the chart's empty-state message to match the selected body metric, so an empty chart names
 * the measurement that has no records. A null section throws NoWhenBranchMatchedException instead
 * of leaving the previous text in place.
 */
package com.calrevex.mealligram.ui.stats

import com.github.mikephil.charting.charts.LineChart
import com.calrevex.mealligram.R
import kotlin.NoWhenBranchMatchedException

internal class BodyChangeNoDataTextSetter(
    private val chart: LineChart,
    private val fragment: BodyStatFragment
) : (BodyStatViewModel.BodyChangeSection?) -> Unit {
    override fun invoke(section: BodyStatViewModel.BodyChangeSection?) {
        chart.setNoDataText(
            fragment.getString(
                when (section) {
                    BodyStatViewModel.BodyChangeSection.WEIGHT -> R.string.noWeightRecords
                    BodyStatViewModel.BodyChangeSection.MUSCLES -> R.string.noSkeletalMuscleMassRecords
                    BodyStatViewModel.BodyChangeSection.FAT -> R.string.noBodyFatPercentageRecords
                    null -> throw NoWhenBranchMatchedException()
                }
            )
        )
    }
}

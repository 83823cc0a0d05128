/*
 * Orders date-and-body pairs by their date alone, earliest first; the Body value never affects the
 * order.
 */
package com.calrevex.mealligram.ui.stats

import com.calrevex.mealligram.data.model.Body

import java.time.LocalDate

import kotlin.comparisons.compareValues

internal class BodyComparisonDateComparator<T> : Comparator<Pair<LocalDate, Body>> {
    override fun compare(
        a: Pair<LocalDate, Body>,
        b: Pair<LocalDate, Body>
    ) = compareValues(a.first, b.first)
}

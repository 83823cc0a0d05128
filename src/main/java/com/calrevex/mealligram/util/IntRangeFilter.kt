package com.calrevex.mealligram.util

import android.text.InputFilter
import android.text.Spanned

// Rejects an edit that would leave a number outside min..max; an empty field stays allowed.
class IntRangeFilter(private val min: Int, private val max: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        return if (result.isEmpty() || result.toIntOrNull() in min..max) null else ""
    }
}

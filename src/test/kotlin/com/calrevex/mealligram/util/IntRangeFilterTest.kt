/*
 * Calls the 0..100 input filter the way an EditText would, appending the input at the end of the
 * current text. A null result keeps the input and an empty string rejects it.
 */
package com.calrevex.mealligram.util

import com.calrevex.mealligram.AppTestRunner
import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class IntRangeFilterTest {
    private val filter = IntRangeFilter(0, 100)

    private fun type(current: String, input: String): CharSequence? =
        filter.filter(input, 0, input.length, SpannableStringBuilder(current), current.length, current.length)

    @Test
    fun keepsTheValueInRange() {
        assertNull(type("10", "0"))
        // Appending 0 to "100" would give 1000, which is above 100.
        assertEquals("", type("100", "0"))
        assertEquals("", type("", "-"))
        // Deleting everything leaves an empty field, which is allowed.
        assertNull(filter.filter("", 0, 0, SpannableStringBuilder("5"), 0, 1))
    }
}

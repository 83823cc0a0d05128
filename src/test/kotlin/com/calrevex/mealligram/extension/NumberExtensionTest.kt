/*
 * Checks the number formatting extensions: trailing-zero trimming, grouped whole numbers, English
 * ordinals and grapheme counting. Locale.US is set before each test and the previous default is
 * restored after it, since the grouping separator depends on the default locale.
 */
package com.calrevex.mealligram.extension

import com.calrevex.mealligram.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Locale

@RunWith(AppTestRunner::class)
class NumberExtensionTest {
    private val defaultLocale = Locale.getDefault()

    @Before
    fun setLocale() = Locale.setDefault(Locale.US)

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun removeZerosFromEndTrimsOnlyTrailingZeros() {
        assertEquals("2", 2.0.removeZerosFromEnd())
        assertEquals("1.5", 1.50.removeZerosFromEnd())
        assertEquals("100", removeZerosFromEnd(100.0))
        // 0.1 + 0.2 is 0.30000000000000004 as a double, so expecting "0.3" shows the value is
        // rounded and not only stripped of zeros.
        assertEquals("0.3", (0.1 + 0.2).removeZerosFromEnd())
        assertEquals("50", 50f.removeZerosFromEnd())
    }

    @Test
    fun decimalStringGroupsWholeNumbers() {
        assertEquals("12,345", 12345.toDecimalString())
        // 1234.6 is rounded to a whole number, giving 1235, and then grouped.
        assertEquals("1,235", toDecimalString(1234.6))
        assertEquals("0", 0.toDecimalString())
    }

    @Test
    fun ordinalSuffixes() {
        // 11, 12 and 13 take "th" although they end in 1, 2 and 3; 112 does too, since its last
        // two digits are 12.
        assertEquals(
            listOf("1st", "2nd", "3rd", "4th", "11th", "12th", "13th", "21st", "112th"),
            listOf(1, 2, 3, 4, 11, 12, 13, 21, 112).map { it.ordinalString() },
        )
    }

    @Test
    fun graphemesCountAsSeen() {
        // The second character is written as a surrogate pair, two chars long but one grapheme, so
        // with "a" the count is 2.
        assertEquals(2, "a\uD83D\uDE00".getGraphemeLength())
        // Family emoji: four people joined by zero-width joiners.
        assertEquals(1, "\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67\u200D\uD83D\uDC66".getGraphemeLength())
    }
}

package com.calrevex.mealligram.extension

import android.icu.text.BreakIterator
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

// 2.0 gives "2" and 1.50 gives "1.5"; float noise past six places is dropped (0.1 + 0.2 gives "0.3").
fun Number.removeZerosFromEnd(): String =
    BigDecimal(toString()).setScale(6, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

@JvmName("removeZerosFromEndOf")
fun removeZerosFromEnd(value: Number): String = value.removeZerosFromEnd()

// Whole number with grouping, e.g. 12345.6 gives "12,346".
fun Number.toDecimalString(): String = DecimalFormat("#,###").format(this)

@JvmName("toDecimalStringOf")
fun toDecimalString(value: Number): String = value.toDecimalString()

// 1 gives "1st", 2 "2nd", 3 "3rd", 11 "11th", 22 "22nd".
fun Int.ordinalString(): String = this.toString() + when {
    this % 100 in 11..13 -> "th"
    this % 10 == 1 -> "st"
    this % 10 == 2 -> "nd"
    this % 10 == 3 -> "rd"
    else -> "th"
}

// Characters as the user sees them: an emoji made of several code points counts once.
fun String.getGraphemeLength(): Int {
    val iterator = BreakIterator.getCharacterInstance().apply { setText(this@getGraphemeLength) }
    var count = 0
    while (iterator.next() != BreakIterator.DONE) count++
    return count
}

// The first character as the user sees it, whole (an emoji of several code points); empty for an empty string.
fun String.firstGrapheme(): String = take(BreakIterator.getCharacterInstance().apply { setText(this@firstGrapheme) }.next().coerceAtLeast(0))

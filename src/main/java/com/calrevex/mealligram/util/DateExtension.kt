package com.calrevex.mealligram.util

import com.calrevex.mealligram.extension.asStringDate as extensionAsStringDate
import com.calrevex.mealligram.extension.toDate as extensionToDate
import java.time.LocalDate
import java.util.Date

// The extension package's conversions, for callers that import them from util.
fun Date.asStringDate(): String = extensionAsStringDate()

fun LocalDate.toDate(): Date = extensionToDate()

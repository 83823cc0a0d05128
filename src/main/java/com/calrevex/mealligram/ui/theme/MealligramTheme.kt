/*
 * Compose theme values. The MealligramTheme object holds a single set of dimensions and type
 * styles, and the composable of the same name wraps content in MaterialTheme with its default
 * settings.
 */
package com.calrevex.mealligram.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Between gray_300 and gray_500 of res/values/colors.xml.
val Gray400 = Color(0xFF909090)

class MealligramDimen {
    val margin_48 = 48.dp
}

class MealligramTypography {
    val subTitle02 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
}

/**
 * Each instance is created once and shared by every caller.
 */
object MealligramTheme {
    val dimen = MealligramDimen()
    val typography = MealligramTypography()
}

@Composable
fun MealligramTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

/*
 * Draws a fixed 375 by 375 dp white square for sharing, with caller-supplied content at the top
 * and a compact logo footer carrying the date at the bottom.
 */
package com.calrevex.mealligram.compose.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrevex.mealligram.R
import java.time.LocalDate

@Composable
fun ShareSquareForm(
    date: LocalDate = LocalDate.now(),
    content: @Composable () -> Unit
) {
    // SpaceBetween pins content to the top and the logo to the bottom; bottom padding is 8 dp
    // rather than 24, so the footer sits nearer the edge.
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.white))
            .width(375.dp)
            .height(375.dp)
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        content()
        // The logo always uses small mode here, and the date falls back to today when none is
        // passed.
        ShareLogoView(date = date, smallMode = true)
    }
}

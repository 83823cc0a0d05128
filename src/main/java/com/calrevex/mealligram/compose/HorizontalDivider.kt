/*
 * Draws a full-width horizontal line of the given thickness and color, with vertical space above
 * and below it.
 */
package com.calrevex.mealligram.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calrevex.mealligram.R

@Composable
fun HorizontalDivider(
    height: Dp = 1.dp,
    color: Color = colorResource(id = R.color.gray_100),
    paddingTop: Dp = 16.dp,
    paddingBottom: Dp = 16.dp
) {
    // Padding comes before height and background in the chain, so the color fills only the line
    // itself. With the defaults the divider takes 16 + 1 + 16 = 33dp of vertical space.
    Box(
        modifier = Modifier
            .padding(top = paddingTop, bottom = paddingBottom)
            .fillMaxWidth()
            .height(height)
            .background(color)
    )
}

/*
 * Lays out one share entry as a row: a square box that centers the caller's thumbnail over a
 * rounded background, then a padded column holding the caller's content. smallMode shrinks the
 * square from 120dp to 88dp and caps the column at 88dp.
 */
package com.calrevex.mealligram.compose.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrevex.mealligram.R

// Row with a square thumbnail on the left and the content column beside it
@Composable
fun ShareRow(
    smallMode: Boolean = false,
    thumbnailBackgroundColor: Color = colorResource(id = R.color.static_gray_100),
    thumbnail: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // The 16dp bottom padding separates stacked rows, and Top alignment pins the square's top edge
    // when the content is taller.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Width and height share one condition, which keeps the box square: 88 by 88dp in small
        // mode, 120 by 120dp otherwise.
        Box(
            modifier = Modifier
                .width(if (smallMode) 88.dp else 120.dp)
                .height(if (smallMode) 88.dp else 120.dp)
                .background(
                    color = thumbnailBackgroundColor,
                    shape = RoundedCornerShape(4.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            thumbnail()
        }

        // then() adds the height only in small mode; otherwise the column grows with its content.
        Column(
            modifier = Modifier
                .then(
                    if (smallMode) Modifier.height(88.dp)
                    else Modifier
                )
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 8dp top padding places the content's first line slightly below the thumbnail's
            // top edge.
            content()
        }
    }
}

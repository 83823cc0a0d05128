/*
 * Draws a full-width row with a date hashtag at the left edge and the app logo at the right edge.
 * SpaceBetween pushes the two apart. The date goes from a LocalDate to a Date's millisecond time,
 * and DateUtils formats that time with a compact pattern. smallMode only shrinks the text.
 */
package com.calrevex.mealligram.compose.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.calrevex.mealligram.R
import com.calrevex.mealligram.compose.textSp
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.util.DateUtils
import java.time.LocalDate

@Composable
fun ShareLogoView(
    date: LocalDate = LocalDate.now(),
    smallMode : Boolean = false
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "#${DateUtils.getDateString(date.toDate().time, "yyyyMMdd")}",
            color = colorResource(R.color.static_gray_500),
            fontSize = textSp(if(smallMode) 12.dp else 16.dp),
            fontWeight = FontWeight.Normal
        )

        // A null contentDescription lets accessibility services treat the logo as decorative and
        // skip it.
        Image(
            painter = painterResource(R.drawable.join_login_logo),
            contentDescription = null
        )
    }
}

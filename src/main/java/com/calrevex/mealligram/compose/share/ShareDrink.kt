/*
 * Builds a shareable water-intake row from a Water value: a thumbnail glyph plus a label, an
 * "intake mL / goal mL" line and a progress bar, all passed as slots to ShareRow. smallMode
 * shrinks the glyph from 56 to 40 and is forwarded to ShareRow as is.
 */
package com.calrevex.mealligram.compose.share

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calrevex.mealligram.R
import com.calrevex.mealligram.compose.textSp
import com.calrevex.mealligram.data.model.Water

/**
 * The bar's fraction is min(intake, goal) / goal as a Float, e.g. intake 2500, goal 2000 gives
 * 1.0, while intake 500, goal 2000 gives 0.25.
 */
@Composable
fun ShareDrink(water: Water, smallMode: Boolean = false) {
    // The content lambda emits the label, the amounts text and the bar in that order, with top
    // padding of 4dp and 8dp separating them.
    ShareRow(
        smallMode = smallMode,
        thumbnail = {
            Text(
                text = "\uD83D\uDCA7",
                fontSize = (if (smallMode) 40 else 56).dp.textSp
            )
        },
        content = {
            Text(
                text = stringResource(R.string.water),
                color = colorResource(R.color.static_gray_800),
                fontSize = 16.dp.textSp,
                fontWeight = FontWeight.Normal
            )
            Text(
                text = "%d mL / %d mL".format(water.intake, water.goal),
                modifier = Modifier.padding(top = 4.dp),
                color = colorResource(R.color.static_gray_500),
                fontSize = 12.dp.textSp,
                fontWeight = FontWeight.Normal
            )
            // Progress is capped at the goal
            LinearProgressIndicator(
                (if (water.intake > water.goal) water.goal else water.intake).toFloat() / water.goal,
                modifier = Modifier
                    .width(72.dp)
                    .height(10.dp)
                    .padding(top = 8.dp)
                    .clip(RoundedCornerShape(3.5.dp)),
                color = colorResource(R.color.static_gray_500),
                backgroundColor = colorResource(R.color.static_gray_100)
            )
        }
    )
}

/**
 * Only used by the Compose preview tooling, on the default device.
 */
@Composable
@Preview(device = Devices.DEFAULT)
private fun ShareDrinkPreview() {
    // smallMode is left at its default false, so only the 56-size layout is previewed.
    ShareDrink(mockWater)
}

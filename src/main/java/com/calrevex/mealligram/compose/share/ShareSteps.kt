/*
 * Builds a steps entry for share cards by filling ShareRow's thumbnail and content slots: a steps
 * emoji beside the formatted count and the last-update time, plus a preview fed with mock data.
 */
package com.calrevex.mealligram.compose.share

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calrevex.mealligram.R
import com.calrevex.mealligram.compose.textSp
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.extension.getTimeString
import java.text.DecimalFormat

@Composable
fun ShareSteps(
    steps: Steps,
    smallMode: Boolean = false
) {
    // The emoji size is 40 in small mode and 56 otherwise. DecimalFormat("#,###") groups
    // thousands, so 12345 steps shows as 12,345 with the default locale's separator. The time line
    // below it is lighter gray.
    ShareRow(
        smallMode = smallMode,
        thumbnail = {
            Text(
                text = stringResource(id = R.string.emojiSteps),
                fontSize = textSp(if (smallMode) 40.dp else 56.dp)
            )
        },
        content = {
            Text(
                text = "${DecimalFormat("#,###").format(steps.count)} ${stringResource(id = R.string.steps)}",
                color = colorResource(id = R.color.static_gray_800),
                fontSize = textSp(16.dp),
                fontWeight = FontWeight.Normal
            )
            Text(
                text = steps.lastUpdate.getTimeString(),
                modifier = Modifier.padding(top = 4.dp),
                color = colorResource(id = R.color.static_gray_500),
                fontSize = textSp(12.dp),
                fontWeight = FontWeight.Normal
            )
        }
    )
}

/**
 * Renders with mockSteps in the default, larger mode.
 */
@Preview
@Composable
private fun ShareStepsPreview() {
    ShareSteps(
        steps = mockSteps
    )
}

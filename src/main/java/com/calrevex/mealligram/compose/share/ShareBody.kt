/*
 * Renders a body-measurement record as one share row built by ShareRow. The thumbnail slot shows
 * the first body photo, cropped with rounded corners, or a body emoji when there are no photos.
 * The content column shows a title and up to three measurement lines, and each line appears only
 * when its value is non-null. smallMode is passed to ShareRow and also shrinks the emoji from 56
 * to 40. The previews render the mock body at font scales 1, 1.5 and 2 in a 320 dp width.
 */
package com.calrevex.mealligram.compose.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.rememberImagePainter

import com.calrevex.mealligram.R
import com.calrevex.mealligram.compose.textSp
import com.calrevex.mealligram.data.model.Body

@Composable
fun ShareBody(
    body: Body,
    smallMode: Boolean = false
) {
    ShareRow(
        smallMode = smallMode,
        thumbnail = {

            if (body.bodyPhotos.isNullOrEmpty()) {
                Text(
                    text = stringResource(R.string.emojiBody),
                    fontSize = textSp(if (smallMode) 40.dp else 56.dp)
                )
            } else {
                val photo = body.bodyPhotos.first()
                // The first element may itself be null, and then the painter gets null data.
                // allowHardware(false) asks Coil for a software bitmap instead of a hardware one.
                Image(
                    painter = rememberImagePainter(
                        data = photo?.url,
                        builder = {
                            allowHardware(false)
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop
                )
            }
        },
        content = {
            Text(
                text = stringResource(R.string.body),
                color = colorResource(R.color.static_gray_800),
                fontSize = textSp(16.dp),
                fontWeight = FontWeight.Normal
            )

            body.weight?.also {
                // Only this line adds top padding, so the title gains a 4 dp gap only when a
                // weight exists. For example, a weight of 30.0 shows as the label followed by
                // "30.0kg" under the default locale.
                Text(
                    text = String.format("%s %.1fkg", stringResource(R.string.weight), body.weight),
                    modifier = Modifier.padding(top = 4.dp),
                    color = colorResource(R.color.static_gray_500),
                    fontSize = textSp(12.dp),
                    fontWeight = FontWeight.Normal
                )
            }


            body.skeletalMuscleMass?.also {
                Text(
                    text = String.format("%s %.1fkg", stringResource(R.string.skeletalMuscleMass), it),
                    color = colorResource(R.color.static_gray_500),
                    fontSize = textSp(12.dp),
                    fontWeight = FontWeight.Normal
                )
            }

            body.fatMass?.also {
                // %% prints a literal percent sign, so a fatMass of 60.0 shows as the label
                // followed by "60.0%".
                Text(
                    text = String.format("%s %.1f%%", stringResource(R.string.fatMassPercent), it),
                    color = colorResource(R.color.static_gray_500),
                    fontSize = textSp(12.dp),
                    fontWeight = FontWeight.Normal
                )
            }
        }
    )
}


@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, fontScale = 1f, widthDp = 320)
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, fontScale = 1.5f, widthDp = 320)
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, fontScale = 2f, widthDp = 320)
@Composable
private fun ShareBodyPreview() {
    ShareBody(mockBody)
}

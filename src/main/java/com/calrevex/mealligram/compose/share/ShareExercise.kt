/*
 * Renders a share card for one exercise by passing a thumbnail slot and a text column to ShareRow.
 * The thumbnail is the exercise emoji when there are no photos, otherwise the first photo. The
 * column shows the title, a start-time and duration line, the optional content and, outside small
 * mode, chips for types, body parts and intensity. smallMode shrinks the emoji, caps the content
 * at two lines and drops every chip. Chip draws each label as a gray rounded tag.
 */
package com.calrevex.mealligram.compose.share

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.rememberImagePainter

import com.google.accompanist.flowlayout.FlowRow
import com.calrevex.mealligram.R
import com.calrevex.mealligram.compose.textSp
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.ExerciseBodyPart
import com.calrevex.mealligram.data.model.ExerciseIntensity
import com.calrevex.mealligram.data.model.ExerciseType
import com.calrevex.mealligram.extension.getTimeString
import com.calrevex.mealligram.util.DateUtils

@Composable
fun ShareExercise(exercise: Exercise, smallMode: Boolean = false) {
    ShareRow(smallMode = smallMode, thumbnail = {
        if (exercise.photos.isNullOrEmpty()) {
            // A null or empty photo list falls back to the emoji, sized 40 in small mode and 56
            // otherwise, through textSp.
            Text(text = exercise.emoji, fontSize = textSp(if (smallMode) 40.dp else 56.dp))
        } else {
            // Only the first photo is loaded, and it is cropped to fill the slot with 4dp rounded
            // corners.
            Image(
                painter = rememberImagePainter(
                    data = exercise.photos?.first()?.url,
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
    }) {
        Text(
            exercise.title,
            color = colorResource(id = R.color.static_gray_800),
            fontSize = textSp(16.dp),
            fontWeight = FontWeight.Normal,
        )
        // Joins the start-time text and the hour-minute duration with a middle-dot separator
        // between them.
        val infoText = String.format(
            "%s \u30fb %s",
            exercise.startTime.getTimeString(),
            DateUtils.getHourMinuteText(LocalContext.current, exercise.duration)
        )
        Text(
            text = infoText,
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(R.color.static_gray_500),
            fontSize = textSp(12.dp),
            fontWeight = FontWeight.Normal,
        )
        // With no content there is no third line. In small mode the content is cut to two lines,
        // and otherwise it is unlimited.
        exercise.content?.let {
            Text(
                it,
                modifier = Modifier.padding(top = 4.dp),
                color = colorResource(R.color.static_gray_500),
                fontSize = textSp(12.dp),
                fontWeight = FontWeight.Normal,
                maxLines = if (!smallMode) Int.MAX_VALUE else 2
            )
        }
        if (!smallMode) {
            FlowRow(mainAxisSpacing = 4.dp, crossAxisSpacing = 4.dp) {
                // mapNotNull drops codes that ExerciseType.getValue does not resolve. If types are
                // "a" and "b" and only "a" resolves, the chip shows one label; if none resolve,
                // the text is empty and the chip is skipped.
                val typesText =
                    exercise.types.mapNotNull { ExerciseType.getValue(it) }
                        .map { stringResource(it.localizedTextRes()) }.joinToString(", ")
                if (typesText.isNotEmpty()) {
                    Chip(typesText)
                }

                // Body parts follow the same rule: unresolved codes are dropped and an empty
                // result adds no chip.
                val bodyPartsText =
                    exercise.parts.mapNotNull { ExerciseBodyPart.getValue(it) }
                        .map { stringResource(it.localizedTextRes()) }.joinToString(", ")
                if (bodyPartsText.isNotEmpty()) {
                    Chip(bodyPartsText)
                }
                // A null intensity is looked up as an empty string, and the chip appears only when
                // the lookup yields a text resource.
                val intensity = ExerciseIntensity.getValue(exercise.intensity ?: "")
                        ?.localizedTextRes()?.let { stringResource(it) }
                intensity?.let { Chip(it) }
            }
        }
    }
}

@Composable
fun Chip(text: String) {
    // Background comes before padding in the chain, so the gray shape covers the 4dp by 2dp inset
    // around the text.
    Text(
        text = text,
        modifier = Modifier
            .background(
                colorResource(id = R.color.static_gray_100),
                RoundedCornerShape(4.dp)
            )
            .padding(4.dp, 2.dp),
        color = colorResource(id = R.color.static_gray_800),
        fontSize = textSp(12.dp),
        fontWeight = FontWeight.Normal,
    )
}

@Preview
@Composable
private fun ShareExercisePreview() {
    // Needs mockExercises to be non-empty, since first() throws on an empty list.
    ShareExercise(mockExercises.first())
}

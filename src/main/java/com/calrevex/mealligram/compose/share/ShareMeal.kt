/*
 * Renders one meal as a shareable card by filling two slots of ShareRow: a thumbnail slot and a
 * text slot. The thumbnail shows the first photo if there is one, otherwise the emoji, otherwise
 * the title. The text slot shows the meal type, the time with an optional amount, and the memo.
 * One resolved score sets the thumbnail background, the title colour and a corner marker drawn
 * over the row. A preview renders the first mock meal.
 */
package com.calrevex.mealligram.compose.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter

import com.calrevex.mealligram.R
import com.calrevex.mealligram.compose.textSp
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealScore
import com.calrevex.mealligram.extension.firstGrapheme
import com.calrevex.mealligram.extension.getTimeString
import com.calrevex.mealligram.util.ResourceUtils

/**
 * smallMode shrinks the emoji from 56 to 40 and limits the memo to 2 lines; color is combined with
 * the score to pick every score-dependent colour.
 */
@Composable
fun ShareMeal(meal: Meal, smallMode: Boolean = false, color: CalendarColor = CalendarColor.DEFAULT) {
    // The calculated score wins over the stored one, and MealScore.One is used if both give null.
    // For example, with calculatedInfo null and score set, the stored score is used.
    val score = MealScore.valueOf(meal.calculatedInfo?.calculatedScore) ?: MealScore.valueOf(meal.score) ?: MealScore.One
    Box(modifier = Modifier.fillMaxWidth()) {
        ShareRow(smallMode, thumbnailBackgroundColor = colorResource(score.backgroundColor(color)), thumbnail = {
            if (meal.photos.isNullOrEmpty()) {
                // With no photos, a non-empty emoji takes priority; the title shows only when the
                // emoji is null or empty, and a null title renders as empty text.
                if (meal.emptyPhotoEmoji.isNullOrEmpty()) {
                    Text(
                        text = meal.emptyPhotoTitle.orEmpty(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        color = colorResource(score.highlightColor(color)),
                        fontSize = 15.dp.textSp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                } else {
                    // Only the first emoji, as the user sees it, is shown. The `!!` holds
                    // because the emptiness check above has already passed.
                    Text(
                        text = meal.emptyPhotoEmoji!!.firstGrapheme(),
                        fontSize = (if (smallMode) 40 else 56).dp.textSp,
                    )
                }
            } else {
                // The else branch runs only when photos is non-empty, so first() cannot throw.
                // allowHardware(false) makes Coil decode into a software bitmap, since hardware
                // bitmaps cannot be drawn onto a software canvas.
                Image(
                    painter = rememberImagePainter(
                        data = meal.photos?.first()?.url,
                        imageLoader = LocalImageLoader.current,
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
        }, content = {
            val context = LocalContext.current
            Text(
                text = ResourceUtils.stringByName(context, meal.type),
                color = colorResource(id = R.color.static_gray_800),
                fontSize = 16.dp.textSp,
                fontWeight = FontWeight.Normal
            )
            val dateText = meal.amount?.let {
                // Both amount and type are resource names resolved by ResourceUtils.stringByName.
                // With an amount the line reads as the time, then ・, then the amount label;
                // without one it is only the time.
                String.format(
                    "%s ・ %s",
                    meal.date.getTimeString(),
                    ResourceUtils.stringByName(context, it)
                )
            } ?: meal.date.getTimeString()

            Text(
                text = dateText,
                modifier = Modifier.padding(top = 4.dp),
                color = colorResource(id = R.color.static_gray_500),
                fontSize = 12.dp.textSp,
                fontWeight = FontWeight.Normal
            )
            Text(
                text = meal.memo.orEmpty(),
                modifier = Modifier.padding(top = 4.dp),
                color = colorResource(id = R.color.static_gray_500),
                fontSize = 12.dp.textSp,
                fontWeight = FontWeight.Normal,
                maxLines = if (smallMode) 2 else Int.MAX_VALUE
            )
        })
        // Score marker in the top-end corner, shown only when the meal has a score
        if (meal.score != null) {
            // The marker is shown only when the stored score is set, but its colour comes from the
            // resolved score, which may be the calculated one.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 8.dp)
                    .width(16.dp)
                    .height(16.dp)
                    .background(
                        color = colorResource(score.highlightColor(color)),
                        shape = RoundedCornerShape(4.dp)
                    )
            )
        }
    }
}

@Preview
@Composable
private fun ShareMealPreview() {
    // mockMeals must not be empty, because first() throws on an empty list.
    ShareMeal(meal = mockMeals.first())
}

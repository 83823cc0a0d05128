/*
 * Draws a macronutrient summary: carbs, protein and fat are each turned into a share of estimated
 * calories, shown as a legend row of coloured dots with percentage labels and as a 12 dp stacked
 * bar beneath it. The same rounded percentages feed the labels and the carbs and protein segment
 * widths, while the fat segment is whatever width remains. The followDarkMode flag picks between
 * two colour resource sets for the label text, the fat dot and the bar. An optional callback adds
 * a tappable help icon at the end of the row.
 */
package com.calrevex.mealligram.compose.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calrevex.mealligram.R
import com.calrevex.mealligram.compose.textSp
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * Null amounts count as zero.
 */
// The carbs share's colour: its bar and its legend dot
private val carbsColor = Color(0xFF5667FB)

/**
 * Every parameter has a default, so a call with no arguments draws an all-zero bar.
 */
@Composable
fun NutritionBar(carbs: Double? = null,
                 protein: Double? = null,
                 fat: Double? = null,
                 followDarkMode: Boolean = true,
                 clickQuestionMark: (() -> Unit)? = null){
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
        val processedCarbs = carbs ?: 0.0
        val processedProtein = protein ?: 0.0
        val processedFat = fat ?: 0.0
        // Calories per gram: 4 for carbs and protein, 9 for fat
        var calorieEstimation = (processedCarbs * 4  + processedProtein * 4) + processedFat * 9
        // A total at or below zero is replaced by 1 so the divisions below never divide by zero;
        // with all amounts zero, every share comes out as 0%.
        if(calorieEstimation <= 0.0){
            calorieEstimation = 1.0
        }
        // Each share is its calories over the total, times 100, rounded on its own: carbs 10,
        // protein 5 and fat 5 give a total of 105 and then 38%, 19% and 43%. Because each share is
        // rounded separately, the three need not add up to exactly 100.
        val carbsDisplay = ((carbs ?: 0.0) * 4 / calorieEstimation * 100.0).roundToInt()
        val proteinDisplay = ((protein ?: 0.0) * 4 / calorieEstimation * 100.0).roundToInt()
        val fatDisplay = ((fat ?: 0.0) * 9 / calorieEstimation * 100.0).roundToInt()
        val df = DecimalFormat("0.0")
        // SpaceBetween keeps the legend at the left and pushes the help icon to the far right.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top){
            Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier
                    .padding(4.dp)
                    .width(8.dp)
                    .height(8.dp)
                    .background(carbsColor, RoundedCornerShape(2.dp))
                )
                Text(text= stringResource(id = R.string.carbs) + " " + "${carbsDisplay}%",
                    color = colorResource(id =
                    if(followDarkMode){
                        R.color.gray_500
                    }else{
                        R.color.static_gray_500
                    }),
                    fontSize = textSp(13.dp), fontWeight = FontWeight.SemiBold)
                Box(modifier = Modifier
                    .padding(start = 8.dp, end = 4.dp)
                    .padding(4.dp)
                    .width(8.dp)
                    .height(8.dp)
                    .background(colorResource(id = R.color.sub_blue_300), RoundedCornerShape(2.dp))
                )
                Text(text= stringResource(id = R.string.protein) + " " + "${proteinDisplay}%",
                    color = colorResource(id =
                    if(followDarkMode){
                        R.color.gray_500
                    }else{
                        R.color.static_gray_500
                    }),
                    fontSize = textSp(13.dp),
                    fontWeight = FontWeight.SemiBold)
                Box(modifier = Modifier
                    .padding(start = 8.dp, end = 4.dp)
                    .width(8.dp)
                    .height(8.dp)
                    .background(colorResource(id =
                    if(followDarkMode){
                        R.color.gray_300
                    }else{
                        R.color.static_gray_300
                    }), RoundedCornerShape(2.dp))
                )
                Text(text= stringResource(id = R.string.fat) + " " + "${fatDisplay}%", color = colorResource(id =
                if(followDarkMode){
                    R.color.gray_500
                }else{
                    R.color.static_gray_500
                }), fontSize = textSp(13.dp), fontWeight = FontWeight.SemiBold)
            }
            // The help icon is shown only when a callback is given, and it has no content
            // description.
            if(clickQuestionMark != null){
                Image(painter = painterResource(id = R.drawable.icon_question_circle_lightgray_16), contentDescription = null, modifier = Modifier
                    .width(16.dp)
                    .clickable { clickQuestionMark() })
            }
        }
        // Stacked bar: segments are layered from widest to narrowest, with thin separators between them
        Box(modifier = Modifier
            .padding(top = 8.dp, bottom = 16.dp)
            .clip(RoundedCornerShape(4.dp))
            .fillMaxWidth()
            .height(12.dp),
            contentAlignment = Alignment.TopStart){
            // The bottom layer fills the whole bar and shows through as the fat segment; when fat
            // is 0% it uses gray_500, which does not switch with followDarkMode.
            Box(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(id = if(fatDisplay > 0){
                    if(followDarkMode){
                        R.color.gray_300
                    }else{
                        R.color.static_gray_300
                    }
                }else{
                    R.color.gray_500
                })))
            // This separator sits under the protein segment and is 0.005 of the width wider, so a
            // thin strip shows between protein and fat; with carbs at 38% and protein at 19%,
            // protein ends at 0.57 and fat starts at 0.575.
            if(fatDisplay > 0){
                Box(modifier = Modifier
                    .fillMaxWidth(carbsDisplay / 100f + proteinDisplay / 100f  + 0.005f)
                    .fillMaxHeight()
                    .background(colorResource(if (followDarkMode) R.color.light else R.color.white)))
            }

            // The protein segment spans from the left edge through the carbs share, because Box
            // draws later children on top and the carbs segment covers its start.
            Box(modifier = Modifier
                .fillMaxWidth(carbsDisplay / 100f + proteinDisplay / 100f)
                .fillMaxHeight()
                .background(colorResource(id = R.color.sub_blue_300)))
            // The same separator approach is used between carbs and protein, and it is skipped
            // when carbs is 0%.
            if(carbsDisplay > 0){
                Box(modifier = Modifier
                    .fillMaxWidth(carbsDisplay / 100f + 0.005f)
                    .fillMaxHeight()
                    .background(colorResource(if (followDarkMode) R.color.light else R.color.white)))
            }

            // The top layer is the carbs segment, drawn at exactly its share of the width.
            Box(modifier = Modifier
                .fillMaxWidth(carbsDisplay / 100f )
                .fillMaxHeight()
                .background(carbsColor))
        }
    }
}

@Preview(name = "NutritionBar")
@Composable
private fun NutritionBarPreview(){
    // With fat only, the total is 9 calories, so fat shows 100% and carbs and protein 0%; the bar
    // is the fat colour with just the 0.005-wide separator strip at its left edge.
    NutritionBar(carbs = 0.0, protein = 0.0, fat = 1.0, followDarkMode = false)
}

/*
 * Renders one nutrient summary as a centered column: a title, an optional progress bar and a line
 * reading the consumed value with its unit, then the goal. The bar appears only for a nonzero
 * goal. Its fill is the value, capped at the goal, divided by the goal. It turns pink when
 * isExceedRed is set and the value passes the goal. followDarkMode chooses between theme-following
 * and static color resources, and number formatting is chosen by magnitude.
 */
package com.calrevex.mealligram.compose.share

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.calrevex.mealligram.R
import com.calrevex.mealligram.compose.textSp
import com.calrevex.mealligram.extension.toDecimalString
import com.calrevex.mealligram.util.toFirstDecimalOrInt

/**
 * A null value means no data: it is printed as 0 in a gray color, and the bar stays empty.
 */
@Composable
fun NutritionMajorNutritionItem(
    title: String,
    value: Double?,
    goal: Double?,
    unit: String,
    isExceedRed: Boolean = false,
    followDarkMode: Boolean = false,
    ) {
    Column (
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row (
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Text(
                text = title,
                color = colorResource(if (followDarkMode) R.color.gray_800 else R.color.static_gray_800),
                fontSize = textSp(13.dp),
                fontWeight = FontWeight.SemiBold
            )
        }

        // A zero goal is excluded so the ratio never divides by zero.
        if (goal != null && goal != 0.0) {
            // Progress is capped at the goal
            val valConsume = if ((value ?: 0.0) > goal) goal else value
            // Example: value 50 with goal 40 caps to 40, giving ratio 1.0, while a null value
            // gives 0f.
            val ratio = (valConsume?.toFloat() ?: 0f) / goal.toFloat()
            // This empty 4dp-high box only spaces the title from the bar.
            Box(
                modifier = Modifier
                    .requiredWidth(56.dp)
                    .requiredHeight(4.dp)
            )
            LinearProgressIndicator(
                progress = ratio,
                modifier = Modifier
                    .requiredWidth(56.dp)
                    .requiredHeight(6.dp)
                    .clip(RoundedCornerShape(3.dp)),
                color = colorResource(
                    if (isExceedRed &&
                        (value ?: 0.0) > goal
                    )
                        R.color.pink_300
                    else
                        R.color.mg_blue_with_dark_white
                ),
                backgroundColor = colorResource(if (followDarkMode) R.color.gray300_with_dark_deep_dark else R.color.static_gray_300)
            )

        }

        Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.Bottom
        ) {

            // Values of 1000 or more go through toDecimalString and smaller ones through
            // toFirstDecimalOrInt; a null value compares as 0.0, takes the else branch and prints
            // 0.
            Text(
                text = "${when {
                    (value ?: 0.0) >= 1000 -> value?.let { toDecimalString(it) }
                    else ->
                        value?.let { toFirstDecimalOrInt(it) } ?: 0
                }}$unit",
                color = colorResource(
                    when {
                        // Null is checked first, so a missing value is grayed in either mode.
                        value == null ->
                            R.color.gray_500

                        followDarkMode ->
                            R.color.gray_800

                        else ->
                            R.color.static_gray_800
                    }
                ),
                fontSize = textSp(13.dp),
                fontWeight = FontWeight.SemiBold
            )

            // The goal text shows even for a goal of 0.0, where the bar is hidden; its formatting
            // switch is at 100 rather than the value's 1000.
            if (goal != null) {
                Text(
                    text = " / ${when {
                        goal >= 100 -> toDecimalString(goal)
                        else ->
                            toFirstDecimalOrInt(goal)
                    }}",
                    color = colorResource(if (followDarkMode) R.color.gray_600 else R.color.static_gray_600),
                    fontSize = textSp(12.dp),
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}

@Composable
private fun NutritionBarPreview(){
    // The preview passes a null value, so it shows the gray zero value with an unfilled bar.
    NutritionMajorNutritionItem(
            title = "탄수화물",
            value = null,
        goal = 40.0,
        unit = "g",
        followDarkMode = false
    )
}

/*
 * Renders one day's records as a single fixed-width white card for sharing. Meals (water and
 * meals), body and exercise sections each appear only when their data qualifies, and each starts
 * with a hashtag label. A gray divider is drawn only between two visible sections, and the card
 * always ends with a spacer and a logo row showing the date.
 */
package com.calrevex.mealligram.compose.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.calrevex.mealligram.R
import com.calrevex.mealligram.compose.HorizontalDivider
import com.calrevex.mealligram.compose.textSp
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.NutritionGoal
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import java.time.LocalDate

@Composable
fun ShareWithOneImage(
    water: Water? = null,
    meals: List<Meal>? = null,
    body: Body? = null,
    steps: Steps? = null,
    exercises: List<Exercise>? = null,
    date: LocalDate = LocalDate.now(),
    calendarColor: CalendarColor = CalendarColor.DEFAULT,
    hasPremium: Boolean,
    nutritionGoal: NutritionGoal? = null,
    unit: NutritionUnit = NutritionUnit.Quantitative
){
    // A non-null but empty meals list still shows the meals section, whereas the exercise check
    // below needs a non-empty list.
    val hasMeals = water != null || meals != null
    // A non-null body whose weight, skeletal muscle mass and fat mass are all null hides the body
    // section.
    val hasBodyData = body?.weight != null || body?.skeletalMuscleMass != null || body?.fatMass != null
    // Steps alone is enough to show the exercise section; a null or empty exercises list adds
    // nothing.
    val hasExercises = steps != null || !exercises.isNullOrEmpty()


    // The fixed 375dp width with 24dp padding on every side leaves 327dp for content, whatever the
    // screen size.
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.white))
            .width(375.dp)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        if (hasMeals) {
            Label(stringResource(R.string.meals))

            water?.let {
                ShareDrink(water = it)
            }

            meals?.let {
                ShareMeals(
                    meals = it,
                    color = calendarColor,
                    unit = unit,
                    goal = nutritionGoal
                )
            }

            // The divider is drawn only when a later section follows, so no divider sits directly
            // above the logo.
            if (hasBodyData || hasExercises) {
                HorizontalDivider(color = colorResource(id = R.color.static_gray_100))
            }

        }

        if (hasBodyData) {
            Label(stringResource(R.string.body))
            // The `!!` cannot throw here, because hasBodyData is true only when body is non-null.
            ShareBody(body = body!!)

            if (hasExercises) {
                HorizontalDivider(color = colorResource(id = R.color.static_gray_100))
            }
        }

        if (hasExercises) {
            Label(stringResource(R.string.exercise))
            // Either argument may still be null here, since hasExercises needs only one of them.
            ShareExercises(steps = steps, exercises = exercises)
        }
        // This empty box with 8dp padding on all sides acts as a 16dp-tall spacer before the logo.
        Box(modifier = Modifier.fillMaxWidth().padding(8.dp))

        ShareLogoView(date)

    }
}


/**
 * Prefixes the title with "#", so "Meals" becomes "#Meals". The 24dp bottom padding separates the
 * label from its section.
 */
@Composable
fun Label(title: String) {
    Text(
        text = "#" + title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp, 0.dp, 0.dp, 24.dp),
        style = TextStyle(
            color = colorResource(id = R.color.static_gray_800),
            fontSize = textSp(17.dp),
            fontWeight = FontWeight.SemiBold
        )
    )
}

/**
 * Passes every optional data input; date, colour, goal and unit keep their defaults.
 */
@Composable
private fun ShareWithOneImagePreview(){
    ShareWithOneImage(
        water = mockWater,
        meals = mockMeals,
        body = mockBody,
        steps = mockSteps,
        exercises = mockExercises,
        hasPremium = true
    )
}

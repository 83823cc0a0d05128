/*
 * Renders a nutrition summary card. When every nutrient value is null and the card is not
 * editable, it shows a single "no information" row. Otherwise it draws an optional macronutrient
 * bar, then a rounded panel holding a calorie header, a row of up to four major nutrient items, a
 * sugar and sodium row, and an edit action. Whether a slot appears depends on whether its value or
 * its goal is non-null, and isEditable forces every slot on. unit switches labels between grams or
 * kcal and hand-portion words, and followDarkMode chooses between theme-following and static color
 * resources.
 */
package com.calrevex.mealligram.compose.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calrevex.mealligram.R
import com.calrevex.mealligram.compose.textSp
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import com.calrevex.mealligram.util.roundTo
import com.calrevex.mealligram.util.toFirstDecimalOrInt

/**
 * Every parameter has a default, so callers pass only what they have. quanCarbs, quanProtein and
 * quanFat only feed the bar graph. clickDetail being null hides the Details button. clickEdit can
 * only be reached when isEditable is true.
 */
@Composable
fun NutrientLayout(
    unit : NutritionUnit = NutritionUnit.Quantitative,
    calorie : Double? = null,
    carbs : Double? = null,
    protein : Double? = null,
    fat : Double? = null,
    fiber : Double? = null,
    sugar : Double? = null,
    sodium : Double? = null,
    calorieGoal : Double? = null,
    carbsGoal : Double? = null,
    proteinGoal : Double? = null,
    fatGoal : Double? = null,
    fiberGoal : Double? = null,
    sugarGoal : Double? = null,
    sodiumGoal : Double? = null,
    quanCarbs : Double? = null,
    quanProtein : Double? = null,
    quanFat : Double? = null,
    followDarkMode : Boolean = true,
    isEditable : Boolean = false,
    showTitleIfEmpty : Boolean = false,
    showBarGraph : Boolean = true,
    isExceedRed : Boolean = true,
    isProteinExceedRed : Boolean = true,
    clickQuestionMark : (() -> Unit)? = null,
    clickDetail : (() -> Unit)? = null,
    clickEdit : () -> Unit = {},
){
    // The empty state checks only the seven values, not the goals. For example, carbsGoal = 50.0
    // with every value null still shows the "no information" text rather than the panel.
    if(calorie == null &&
        carbs == null &&
        protein == null &&
        fat == null &&
        sugar == null &&
        sodium == null &&
        fiber == null &&
        isEditable == false){
        Row(modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(id = if (followDarkMode) R.color.gray_100 else R.color.static_gray_100),
                RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 0.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ){
            Text(
                text = stringResource(id = R.string.noNutritionInfomation),
                color = colorResource(R.color.gray_500),
                fontSize = 15.dp.textSp,
                fontWeight = FontWeight.Normal
            )

        }

    }
    else{
        // A nutrient's slot is shown when either its value or its goal is present. This lets a
        // goal render alongside a zero-styled value.
        // A calorie goal of 0.0 is treated as unset, like the other goals.
        val calorieGoal = if(calorieGoal == 0.0) null else calorieGoal
        val isCarb = carbs != null || carbsGoal != null
        val isProtein = protein != null || proteinGoal != null
        val isFat = fat != null || fatGoal != null
        val isSugar = sugar != null || sugarGoal != null
        val isSodium = sodium != null || sodiumGoal != null
        val isFiber = fiber != null || fiberGoal != null
        // Fiber counts toward the major section alongside the three macros. These two flags decide
        // which separators are drawn, so a line never sits above or between empty rows.
        val isMajorSection = isCarb || isProtein || isFat || isFiber
        val isMinorNutrientSection = isSugar || isSodium


        Column {
            // The bar graph is only shown when at least two of carbs, protein and fat are present
            if(showBarGraph && ((if (isCarb) 1 else 0) + (if (isProtein) 1 else 0) + (if (isFat) 1 else 0) > 1)){
                // Each quan value takes priority over its plain value only for the bar. For
                // example, quanCarbs = 2.0 and carbs = 40.0 sends 2.0 to the bar while the carbs
                // item below still shows 40.0.
                NutritionBar(
                    carbs = quanCarbs ?: carbs,
                    protein = quanProtein ?: protein,
                    fat = quanFat ?: fat,
                    followDarkMode = followDarkMode,
                    clickQuestionMark = clickQuestionMark,
                )
            }
            // Rounded panel that holds the header, the major row, the minor row and the edit
            // action, all stacked vertically.
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(
                        id = if (followDarkMode) R.color.gray_100 else R.color.static_gray_100
                    ), RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 0.dp, vertical = 20.dp)){
                // showTitleIfEmpty keeps the header visible with a null calorie. In that case the
                // text is "0kcal" in gray whatever the unit is.
                if(calorie != null || showTitleIfEmpty){
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        Column() {
                            Row(verticalAlignment = Alignment.Bottom) {
                                // In Intuitive mode the calorie is shown as a percent of the goal.
                                // For example, 450 / 1800 * 100 = 25.0 is rounded to one decimal
                                // and formatted before "%" is appended. With no goal, a summary
                                // label replaces the number. Because a 0.0 goal was already mapped
                                // to null, the division never has a zero divisor.
                                Text(
                                    text =  if(calorie == null) "0kcal" else when(unit){
                                        NutritionUnit.Intuitive -> {
                                            if(calorieGoal == null) stringResource(id = R.string.nutrientSummary) else {
                                                roundTo(calorie / calorieGoal * 100, 1).toFirstDecimalOrInt() + "%"
                                            }
                                        }
                                        NutritionUnit.Quantitative ->{
                                            calorie.toFirstDecimalOrInt() + "kcal"
                                        }
                                    } ,
                                    color =  colorResource(if(calorie == null) R.color.gray_500 else if(followDarkMode) R.color.gray_800 else R.color.static_gray_800  ),
                                    fontSize = 17.dp.textSp,
                                    fontWeight = FontWeight.Bold
                                )
                                // The goal suffix shows the numeric goal in Quantitative mode, but
                                // only a recommended-intake label in Intuitive mode.
                                if(calorieGoal != null ){
                                    Text(
                                        text =  " / " + (if (unit == NutritionUnit.Intuitive) stringResource(id = R.string.recommendedIntake) else calorieGoal.toFirstDecimalOrInt()) ,
                                        color =  colorResource(R.color.gray_500),
                                        fontSize = 17.dp.textSp,
                                        fontWeight = FontWeight.Bold
                                    )
                                }
                            }
                            // The progress bar needs both a calorie and a goal, so a goal of 0.0
                            // (now null) draws no bar.
                            if(calorie != null && calorieGoal != null){
                                // Progress is capped at 1 once the goal is exceeded
                                val progress = when{
                                    calorie > calorieGoal -> calorieGoal.toFloat() / calorieGoal.toFloat()
                                    else -> calorie.toFloat()/calorieGoal.toFloat()
                                }
                                // Fixed 4dp-tall box that acts as vertical spacing between the
                                // calorie text and the progress bar.
                                Box(modifier = Modifier
                                    .requiredWidth(120.dp)
                                    .requiredHeight(4.dp))
                                // The bar turns pink only when isExceedRed is set and the calorie
                                // is strictly above the goal. A calorie exactly equal to the goal
                                // keeps the normal blue.
                                LinearProgressIndicator(
                                    progress = progress,
                                    modifier = Modifier
                                        .requiredWidth(120.dp)
                                        .requiredHeight(8.dp)
                                        .clip(RoundedCornerShape(3.dp)),
                                    color = colorResource(if(isExceedRed && calorie > calorieGoal) R.color.pink_300 else if(followDarkMode) R.color.mg_blue_with_dark_white else R.color.mg_blue),
                                    backgroundColor = colorResource(id = if(followDarkMode) R.color.gray300_with_dark_deep_dark else R.color.static_gray_300),
                                )
                            }
                        }
                        // Weighted spacer that takes the leftover width, pushing the Details
                        // button to the right edge of the header row.
                        Box(modifier = Modifier.weight(1f))
                        if (clickDetail != null) {
                            Box(modifier = Modifier
                                .background(
                                    colorResource(id = if (followDarkMode) R.color.light else R.color.white),
                                    RoundedCornerShape(8.dp)
                                )
                                .clickable { clickDetail() },
                                contentAlignment = Alignment.TopStart
                            ){
                                Text(
                                    text = stringResource(id = R.string.details),
                                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                    color =  colorResource(R.color.sub_blue_700),
                                    fontSize = 13.dp.textSp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }

                        }
                    }

                    // This separator closes the header only when some row below will render. With
                    // calorie alone and nothing else, no line is drawn.
                    if(isMajorSection || isMinorNutrientSection || isEditable) {
                        Line(if (followDarkMode) R.color.gray_200 else R.color.static_gray_200)
                    }
                }


                // Each shown item gets weight 1f, so the row's width is split equally among
                // however many of the four slots are present.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // With isEditable set, this slot appears even when both carbs and carbsGoal
                    // are null, passing a null value to the item.
                    if(isCarb || isEditable){
                        Column (modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ){
                            // A goal of 0.0 is passed as null, so a zero goal is treated the same
                            // as having no goal.
                            NutritionMajorNutritionItem(
                                title = stringResource(id = R.string.carbs),
                                value = carbs,
                                goal = if(carbsGoal == 0.0) null else carbsGoal,
                                unit = if(unit == NutritionUnit.Quantitative) "g" else stringResource(id = R.string.fist),
                                isExceedRed = isExceedRed,
                                followDarkMode = followDarkMode,
                            )
                        }

                    }
                    if(isProtein || isEditable){
                        Column (modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ){
                            // Protein is drawn red on excess only when both isExceedRed and
                            // isProteinExceedRed are true. This lets callers turn off the warning
                            // for protein alone.
                            NutritionMajorNutritionItem(
                                title = stringResource(id = R.string.protein),
                                value = protein,
                                goal = if(proteinGoal == 0.0) null else proteinGoal,
                                unit = if(unit == NutritionUnit.Quantitative) "g" else stringResource(id = R.string.fist),
                                isExceedRed = isExceedRed && isProteinExceedRed,
                                followDarkMode = followDarkMode,
                            )
                        }
                    }
                    if(isFat || isEditable){
                        Column (modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ){
                            // Fat uses the thumb label in Intuitive mode, while carbs, protein and
                            // fiber use the fist label.
                            NutritionMajorNutritionItem(
                                title = stringResource(id = R.string.fat),
                                value = fat,
                                goal = if(fatGoal == 0.0) null else fatGoal,
                                unit = if(unit == NutritionUnit.Quantitative) "g" else stringResource(id = R.string.thumb),
                                isExceedRed = isExceedRed,
                                followDarkMode = followDarkMode,
                            )
                        }
                    }
                    if(isFiber || isEditable){
                        Column (modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ){
                            // In Intuitive mode the title becomes the vegetable label. No
                            // isExceedRed is passed here, so NutritionMajorNutritionItem's own
                            // default applies to fiber.
                            NutritionMajorNutritionItem(
                                title = stringResource(id = if(unit == NutritionUnit.Quantitative) R.string.fiber else R.string.vegetable),
                                value = fiber,
                                goal = if(fiberGoal == 0.0) null else fiberGoal,
                                unit = if(unit == NutritionUnit.Quantitative) "g" else stringResource(id = R.string.fist),
                                followDarkMode = followDarkMode,
                            )
                        }
                    }

                }


                // The middle separator needs both sections present (or edit mode), so it never
                // dangles under an empty major row.
                if((isMajorSection && isMinorNutrientSection) || isEditable){

                    Line(lineColor = if(followDarkMode) R.color.gray_200 else R.color.static_gray_200)
                }
                // Sugar and sodium each take half the width via weight 1f, and are laid out as
                // inline label, value and goal text.
                if(isMinorNutrientSection || isEditable){
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top
                    ){
                        if(isSugar || isEditable){
                            Row (modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ){
                                // This local unit shadows the NutritionUnit parameter inside this
                                // row only. Sugar shows grams, or the thumb label in Intuitive
                                // mode.
                                val unit = if(unit == NutritionUnit.Quantitative) "g" else stringResource(R.string.thumb)
                                Text(
                                    text = stringResource(id = R.string.sugar),
                                    color = colorResource(if(followDarkMode) R.color.gray_800 else R.color.static_gray_800),
                                    fontSize = 13.dp.textSp,
                                    fontWeight = FontWeight.SemiBold
                                )
                                // A null sugar still prints "0" plus the unit, in gray, so an
                                // editable card shows a placeholder amount.
                                Text(
                                    text = "${if(sugar == null) "0" else sugar.toFirstDecimalOrInt()}${unit}",
                                    modifier = Modifier.padding(start = 8.dp),
                                    color = colorResource(if(sugar == null) R.color.gray_500 else if(followDarkMode) R.color.gray_800 else R.color.static_gray_800),
                                    fontSize = 13.dp.textSp,
                                    fontWeight = FontWeight.SemiBold,
                                )
                                // The goal suffix is skipped for null, zero or negative goals, and
                                // it carries no unit text.
                                if(sugarGoal!=null && sugarGoal > 0.0){
                                    Text(
                                        text = " / ${sugarGoal.toFirstDecimalOrInt()}",
                                        color = colorResource(R.color.gray_500),
                                        fontSize = 13.dp.textSp,
                                        fontWeight = FontWeight.SemiBold,
                                    )
                                }

                            }

                        }
                        if(isSodium || isEditable){
                            Row (modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ){
                                // Sodium is measured in milligrams in Quantitative mode, unlike
                                // every other nutrient on the card.
                                val unit = if(unit == NutritionUnit.Quantitative) "mg" else stringResource(R.string.thumb)
                                Text(
                                    text = stringResource(id = R.string.sodium),
                                    color = colorResource(if(followDarkMode) R.color.gray_800 else R.color.static_gray_800),
                                    fontSize = 13.dp.textSp,
                                    fontWeight = FontWeight.SemiBold,
                                )
                                Text(
                                    text = "${if(sodium == null) "0" else sodium.toFirstDecimalOrInt()}${unit}",
                                    modifier = Modifier.padding(start = 8.dp),
                                    color = colorResource(if(sodium == null) R.color.gray_500 else if(followDarkMode) R.color.gray_800 else R.color.static_gray_800),
                                    fontSize = 13.dp.textSp,
                                    fontWeight = FontWeight.SemiBold,
                                )
                                // Same positive-goal check as sugar: a 0.0 sodium goal shows only
                                // the value.
                                if(sodiumGoal!=null && sodiumGoal > 0.0){
                                    Text(
                                        text = " / ${sodiumGoal.toFirstDecimalOrInt()}",
                                        color = colorResource(R.color.gray_500),
                                        fontSize = 13.dp.textSp,
                                        fontWeight = FontWeight.SemiBold,
                                    )
                                }
                            }

                        }

                    }
                }
                if(isEditable){
                    // The interaction source is remembered so it survives recomposition. Passing
                    // it with indication = null means tapping the edit row draws no ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    Row(verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.End,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                            .clickable(
                                indication = null,
                                interactionSource = interactionSource
                            ){
                                // The whole full-width row is the tap target, not just the text
                                // and icon at its end.
                                clickEdit()
                            }) {
                        Text(
                            text= stringResource(R.string.edit),
                            fontSize = 13.dp.textSp,
                            fontWeight = FontWeight.SemiBold,
                            color = colorResource(R.color.sub_blue_700)
                        )
                        Box(modifier = Modifier.padding(start = 8.dp),
                            contentAlignment = Alignment.TopStart
                        ){
                            // The icon is decorative, so contentDescription is null and the Edit
                            // text carries the meaning. It is tinted to the accent color.
                            Image(
                                painter = painterResource(id = R.drawable.icon_move_16),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(colorResource(R.color.sub_blue_400))
                            )
                        }
                    }
                }
            }



        }
    }


}
/**
 * Draws a 1dp horizontal rule. lineColor is a color resource ID, not a color value. Because
 * padding(16.dp) comes before fillMaxWidth, the rule is inset on all sides and takes 33dp of
 * vertical space in total.
 */
@Composable
fun Line(lineColor : Int){
    Box(
        modifier =
            Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(lineColor))
    )
}
@Preview
@Composable
private fun ShareNutritionPreview(){
    // With only calorie set, the header shows the kcal value. No bar is drawn since fewer than two
    // macros are present, the header separator is skipped, and the major row composes empty.
    NutrientLayout(
        calorie = 10.0,
        followDarkMode = false,
        isEditable = false,
        showBarGraph = true,
    )
}

/*
 * Renders a white, 375dp-wide column of share cards, one ShareBigSquare per record, in the order
 * water, meals, body, steps, then exercises. Each argument that is null adds no card, and an empty
 * meal or exercise list adds none either. For every card the code first builds its title and text
 * lines from the record and string resources. The date string formatted once at the top is reused
 * in the water, body and exercise titles, while meal and step titles format their own timestamps.
 */
package com.calrevex.mealligram.compose.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calrevex.mealligram.Config
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.ExerciseBodyPart
import com.calrevex.mealligram.data.model.ExerciseIntensity
import com.calrevex.mealligram.data.model.ExerciseType
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealScore
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.ResourceUtils
import com.calrevex.mealligram.util.toFirstDecimalOrInt

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.LocalDate

/**
 * Every argument is optional, so a caller can pass only the records to share, and date defaults to
 * today.
 */
@Composable
fun ShareOneByOne(
    water: Water? = null,
    meals: List<Meal>? = null,
    body: Body? = null,
    steps: Steps? = null,
    exercises: List<Exercise>? = null,
    date: LocalDate = LocalDate.now(),
    color: CalendarColor = CalendarColor.DEFAULT,
    unit: NutritionUnit = NutritionUnit.Quantitative,
) {
    // Fixed 375dp width with a white background, so the stacked cards lay out at one known width.
    Column(
        modifier = Modifier
            .background(colorResource(R.color.white))
            .width(375.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The LocalDate is turned into epoch milliseconds via toDate().time and formatted with the
        // pattern yyyyMMdd, with no separators.
        val dateString = DateUtils.getDateString(date.toDate().time, "yyyyMMdd")

        // Both intake and goal go through %d, which accepts only integral values; an intake of
        // 1500 shows as "1500mL".
        if (water != null) {
            ShareBigSquare(
                backgroundColor = colorResource(id = R.color.water700),
                title = "$dateString ${stringResource(id = R.string.water)} ${stringResource(id = R.string.intake)}",
                imageUrl = null,
                emoji = "\uD83D\uDCA7",
                mainDescription = "${String.format("%dmL", water.intake)}",
                subDescription = "${stringResource(id = R.string.goal)} ${String.format("%dmL", water.goal)}",
                badgeColor = null,
            )
        }

        // Each meal gets its own card, with its nutrient labels built fresh into nutritions.
        meals?.forEach { meal ->
            val nutritions = mutableListOf<String>()
            // The hand-portion labels are used only when Intuitive is selected and calculatedInfo
            // exists; otherwise the gram values are shown, even in Intuitive mode.
            if (unit == NutritionUnit.Intuitive && meal.calculatedInfo != null) {
                // The calorie grade noun goes first, so it leads the joined subtitle.
                meal.calculatedInfo?.let { calculatedInfo ->
                    nutritions.add(element = calculatedInfo.calorieGradeEnum().nounText())
                }
                // Carbs, protein and fiber use the fist unit, while fat, sugar and sodium use the
                // thumb unit; any null value is skipped.
                meal.calculatedInfo?.intuitiveCarbs?.let { carbs ->
                    nutritions.add(element = "${stringResource(id = R.string.carbsAbb)} ${carbs.toFirstDecimalOrInt()}${stringResource(id = R.string.fist)}")
                }
                meal.calculatedInfo?.intuitiveProtein?.let { protein ->
                    nutritions.add(element = "${stringResource(id = R.string.proteinAbb)} ${protein.toFirstDecimalOrInt()}${stringResource(id = R.string.fist)}")
                }
                meal.calculatedInfo?.intuitiveFat?.let { fat ->
                    nutritions.add(element = "${stringResource(id = R.string.fatAbb)} ${fat.toFirstDecimalOrInt()}${stringResource(id = R.string.thumb)}")
                }
                meal.calculatedInfo?.intuitiveFiber?.let { fiber ->
                    nutritions.add(element = "${stringResource(id = R.string.fiberAbb)} ${fiber.toFirstDecimalOrInt()}${stringResource(id = R.string.fist)}")
                }
                meal.calculatedInfo?.intuitiveSugar?.let { sugar ->
                    nutritions.add(element = "${stringResource(id = R.string.sugarAbb)} ${sugar.toFirstDecimalOrInt()}${stringResource(id = R.string.thumb)}")
                }
                meal.calculatedInfo?.intuitiveSodium?.let { sodium ->
                    nutritions.add(element = "${stringResource(id = R.string.sodiumAbb)} ${sodium.toFirstDecimalOrInt()}${stringResource(id = R.string.thumb)}")
                }
            } else {
                // Gram values for the macros, with sodium alone labelled in mg; each value is
                // formatted by toFirstDecimalOrInt and skipped when null.
                meal.carbs?.let { carbs ->
                    nutritions.add(element = "${stringResource(id = R.string.carbsAbb)} ${carbs.toFirstDecimalOrInt()}g")
                }
                meal.protein?.let { protein ->
                    nutritions.add(element = "${stringResource(id = R.string.proteinAbb)} ${protein.toFirstDecimalOrInt()}g")
                }
                meal.fat?.let { fat ->
                    nutritions.add(element = "${stringResource(id = R.string.fatAbb)} ${fat.toFirstDecimalOrInt()}g")
                }
                meal.fiber?.let { fiber ->
                    nutritions.add(element = "${stringResource(id = R.string.fiberAbb)} ${fiber.toFirstDecimalOrInt()}g")
                }
                meal.sugar?.let { sugar ->
                    nutritions.add(element = "${stringResource(id = R.string.sugarAbb)} ${sugar.toFirstDecimalOrInt()}g")
                }
                meal.sodium?.let { sodium ->
                    nutritions.add(element = "${stringResource(id = R.string.sodiumAbb)} ${sodium.toFirstDecimalOrInt()}mg")
                }
            }

            // The color is chosen in order: calculatedScore if it maps to a MealScore, else
            // meal.score, else MealScore.One, then passed through highlightColor(color). The badge
            // uses the same expression. The title shows the meal time in "yyyy-MM-dd a hh:mm"
            // (12-hour clock with AM/PM marker), then the amount name, a joiner that depends on
            // Config.isKorean(), and the meal type. Without an amount, it shows just the time, a
            // separator and the type. A missing emoji or empty-photo title becomes an empty
            // string.
            ShareBigSquare(
                backgroundColor = colorResource(id = (MealScore.valueOf(meal.calculatedInfo?.calculatedScore) ?: (MealScore.valueOf(
                    meal.score
                )) ?: MealScore.One).highlightColor(color)),
                title = meal.amount?.let { amount ->
                    "${SimpleDateFormat("yyyy-MM-dd a hh:mm").format(meal.date)} \u30fb ${
                        ResourceUtils.stringByName(
                            LocalContext.current, amount
                        )
                    }${
                        if (Config.isKorean()) {
                            " \uba39\uc740 "
                        } else {
                            " \u30fb "
                        }
                    }${ResourceUtils.stringByName(LocalContext.current, meal.type)}"
                } ?: (SimpleDateFormat("yyyy-MM-dd a hh:mm").format(meal.date) + " \u30fb " + ResourceUtils.stringByName(
                    LocalContext.current, meal.type
                )),
                imageUrl = meal.photos.firstOrNull()?.url,
                emoji = meal.emptyPhotoEmoji ?: "",
                mainDescription = meal.emptyPhotoTitle ?: "",
                subDescription = nutritions.joinToString("/ "),
                badgeColor = colorResource(id = (MealScore.valueOf(meal.calculatedInfo?.calculatedScore) ?: (MealScore.valueOf(
                    meal.score
                )) ?: MealScore.One).highlightColor(color))
            )
        }

        // Body entries are collected in the fixed order weight, skeletal muscle mass, fat mass,
        // and each null one is skipped.
        if (body != null) {
            val infos = mutableListOf<String>()
            body.weight?.let { weight ->
                infos.add(element = "${stringResource(id = R.string.weight)} ${weight.toFirstDecimalOrInt()}kg")
            }
            body.skeletalMuscleMass?.let { skeletalMuscleMass ->
                infos.add(element = "${stringResource(id = R.string.skeletalMuscleMass)} ${skeletalMuscleMass.toFirstDecimalOrInt()}kg")
            }
            body.fatMass?.let { fatMass ->
                infos.add(element = "${stringResource(id = R.string.fatMassPercent)} ${fatMass.toFirstDecimalOrInt()}%")
            }
            // removeFirstOrNull takes the first present entry as the main text and leaves the rest
            // for the subtitle. For example, with weight null, muscle 30 and fat 20, the main text
            // is the muscle entry and the subtitle is the fat entry.
            ShareBigSquare(
                backgroundColor = colorResource(id = R.color.static_gray_500),
                title = "$dateString \u30fb ${stringResource(id = R.string.bodyLog)}",
                imageUrl = body.bodyPhotos.firstOrNull()?.url,
                emoji = stringResource(id = R.string.emojiBody),
                mainDescription = infos.removeFirstOrNull() ?: "",
                subDescription = infos.joinToString("/ "),
                badgeColor = null,
            )
        }

        // The title uses the time of lastUpdate followed by the "until" string. The count uses
        // "#,###" grouping, so 12345 shows as "12,345".
        steps?.let { step ->
            ShareBigSquare(
                backgroundColor = colorResource(id = R.color.mint_300),
                title = "${SimpleDateFormat("yyyyMMdd a hh:mm").format(step.lastUpdate)}${stringResource(id = R.string.until)}" + " \u30fb " + stringResource(
                    id = R.string.steps
                ),
                imageUrl = null,
                emoji = stringResource(id = R.string.emojiSteps),
                mainDescription = "${DecimalFormat("#,###").format(step.count)} ${stringResource(id = R.string.steps)}",
                subDescription = "",
                badgeColor = null,
            )
        }

        // Each exercise gets one card. Whether it has a first photo decides where its duration
        // text appears.
        exercises?.forEach { exercise ->
            val hasPhoto = exercise.photos.firstOrNull() != null
            // The parts of the subtitle, in order: type names, body part names, intensity.
            val param = mutableListOf<String>()
            // Types that getValue cannot map are dropped, and the rest are joined with ", ". An
            // empty result is left out, so the subtitle never gets an empty slot.
            val typeText = exercise.types.mapNotNull { type -> ExerciseType.getValue(type)?.localizedTextRes() }.map { stringResource(id = it) }.joinToString(", ")
            if (typeText.isNotEmpty()) {
                param.add(typeText)
            }
            // Body parts follow the same rule as types: unmapped ones are dropped and an empty
            // result is skipped.
            val partsText = exercise.parts.mapNotNull { part -> ExerciseBodyPart.getValue(part)?.localizedTextRes() }.map { stringResource(id = it) }.joinToString(", ")
            if (partsText.isNotEmpty()) {
                param.add(partsText)
            }
            // A null intensity is passed as an empty string, and any value that getValue returns
            // null for adds nothing.
            ExerciseIntensity.getValue(exercise.intensity ?: "")?.let { intensity ->
                param.add(stringResource(id = intensity.localizedTextRes()))
            }
            // With a photo, the duration appears in the title between the date and the exercise
            // title, and the main text is empty. Without a photo, the title is just the date and
            // exercise title, and the duration becomes the main text.
            ShareBigSquare(
                backgroundColor = colorResource(id = R.color.static_gray_500),
                title = "$dateString" + (if (hasPhoto) " \u30fb ${DateUtils.getHourMinuteText(LocalContext.current, exercise.duration)}" else "") + " \u30fb ${exercise.title}",
                imageUrl = exercise.photos.firstOrNull()?.url,
                emoji = exercise.emoji,
                // With a photo the duration moves into the subtitle
                mainDescription = if (hasPhoto) "" else DateUtils.getHourMinuteText(LocalContext.current, exercise.duration),
                subDescription = param.joinToString("/ "),
                badgeColor = null,
            )
        }
    }
}

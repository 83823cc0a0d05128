/*
 * Builds a fixed-width, shareable day summary from optional water, meal, body, steps and exercise
 * data. Inputs are first flattened into a list of ShareCell values, with the meals also reduced to
 * at most one aggregated Nutrition cell. That list is then split into three sections, each
 * rendered as stacked ShareSquareForm blocks stamped with the same date. The sections are drinks
 * and meals, then nutrition, then body, steps and exercises. The chosen NutritionUnit decides
 * which per-meal values feed the nutrition totals.
 */
package com.calrevex.mealligram.compose.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.NutritionGoal
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import java.time.LocalDate

/**
 * Every data parameter is optional, and a null input simply contributes no cells. date defaults to
 * the current day and is passed unchanged to every form.
 */
@Composable
fun ShareSquareForms(
    water: Water? = null,
    meals: List<Meal>? = null,
    body: Body? = null,
    steps: Steps? = null,
    exercises: List<Exercise>? = null,
    date: LocalDate = LocalDate.now(),
    color: CalendarColor = CalendarColor.DEFAULT,
    goal: NutritionGoal? = null,
    unit: NutritionUnit = NutritionUnit.Quantitative
) {
    // All forms share this white column fixed at 375 dp, so every block renders at the same width.
    Column(
        Modifier
            .background(colorResource(R.color.white))
            .width(375.dp)
    ) {
        // drinks, meals, nutrition, body, steps and exercises
        val rawCells = arrayListOf<ShareCell>()

        // Water is added before any meal, so when water is present it is always the first cell of
        // the first drinks-and-meals form.
        water?.let { rawCells.add(ShareCell.Drink(it)) }
        meals?.forEach { rawCells.add(ShareCell.Meal(it)) }

        // Summing here uses takeIf so that a nutrient no meal reports stays null instead of
        // becoming 0.0. For example, carbs of 20.0 and 35.5 sum to 55.5, while no carbs at all
        // gives null.
        meals?.let {meals ->
            val calorie = meals.mapNotNull { it.calorie }
            val carbs = meals.mapNotNull { it.carbs }
            val protein = meals.mapNotNull { it.protein }
            val fat = meals.mapNotNull { it.fat }
            val sugar = meals.mapNotNull { it.sugar }
            val sodium = meals.mapNotNull { it.sodium }

            // Fiber is not part of this check, so meals that report only fiber produce no
            // Nutrition cell.
            if (
                calorie.isNotEmpty() ||
                carbs.isNotEmpty() ||
                protein.isNotEmpty() ||
                fat.isNotEmpty() ||
                sugar.isNotEmpty() ||
                sodium.isNotEmpty()
            ) {
                // These quantitative totals are computed whatever the unit is and are also passed
                // as separate fields, so NutrientLayout receives them even in Intuitive mode.
                val quanCarbs =
                    carbs.takeIf { it.isNotEmpty() }?.sum()
                val quanProtein =
                    protein.takeIf { it.isNotEmpty() }?.sum()
                val quanFat = fat.takeIf { it.isNotEmpty() }?.sum()
                val calcCarbs: Double?
                val calcProtein: Double?
                val calcFat: Double?
                val calcSugar: Double?
                val calcSodium: Double?
                val calcFiber: Double?

                when (unit) {
                    NutritionUnit.Intuitive -> {
                        // Meals without calculatedInfo, or without the given intuitive value, are
                        // skipped by mapNotNull rather than counted as zero.
                        calcCarbs = meals.mapNotNull { meal -> meal.calculatedInfo?.intuitiveCarbs }.takeIf { c -> c.isNotEmpty() }?.sum()
                        calcProtein = meals.mapNotNull { meal -> meal.calculatedInfo?.intuitiveProtein }.takeIf { c -> c.isNotEmpty() }?.sum()
                        calcFat = meals.mapNotNull { meal -> meal.calculatedInfo?.intuitiveFat }.takeIf { c -> c.isNotEmpty() }?.sum()
                        calcSugar = meals.mapNotNull { meal -> meal.calculatedInfo?.intuitiveSugar }.takeIf { c -> c.isNotEmpty() }?.sum()
                        calcSodium = meals.mapNotNull { meal -> meal.calculatedInfo?.intuitiveSodium }.takeIf { c -> c.isNotEmpty() }?.sum()
                        calcFiber = meals.mapNotNull { meal -> meal.calculatedInfo?.intuitiveFiber }.takeIf { c -> c.isNotEmpty() }?.sum()
                    }
                    NutritionUnit.Quantitative -> {
                        // In this mode the calculated and quantitative macro values are identical,
                        // because both come from the same sums.
                        calcCarbs = quanCarbs
                        calcProtein = quanProtein
                        calcFat = quanFat
                        calcSugar = sugar.takeIf { it.isNotEmpty() }?.sum()
                        calcSodium = sodium.takeIf { it.isNotEmpty() }?.sum()
                        calcFiber = meals.mapNotNull { meal -> meal.fiber }.takeIf { c -> c.isNotEmpty() }?.sum()
                    }
                    else -> {
                        // For any other unit, every calculated nutrient is null, but the calorie
                        // total and the quantitative macros are still supplied.
                        calcCarbs = null
                        calcProtein = null
                        calcFat = null
                        calcSugar = null
                        calcSodium = null
                        calcFiber = null
                    }
                }

                // The calorie total follows the same rule as the other nutrients: the sum of the
                // reported values, or null when no meal has one.
                rawCells.add(ShareCell.Nutrition(
                    calorie = if (calorie.isNotEmpty()) calorie.sum() else null,
                    carbs = calcCarbs,
                    protein = calcProtein,
                    fat = calcFat,
                    sugar = calcSugar,
                    sodium = calcSodium,
                    fiber = calcFiber,

                    quanCarbs,
                    quanProtein,
                    quanFat
                ))
            }
        }

        // The order in which cells are added here sets their order in the third section: body,
        // then steps, then exercises.
        body?.let { rawCells.add(ShareCell.Body(it)) }
        steps?.let { rawCells.add(ShareCell.Steps(it)) }
        exercises?.forEach { rawCells.add(ShareCell.Exercise(it)) }

        // drinks and meals
        rawCells
            .filter { it is ShareCell.Drink || it is ShareCell.Meal}
            .chunked(3).forEach {
                // Each chunk of up to three cells gets its own dated form. For example, water plus
                // four meals gives five cells, which become forms of [water, meal1, meal2] and
                // [meal3, meal4].
                ShareSquareForm(date = date) {
                    Column {
                        it.forEach { cell ->
                            if (cell is ShareCell.Drink) {
                                ShareDrink(cell.water, true)
                            }
                            if (cell is ShareCell.Meal) {
                                ShareMeal(cell.meal, true, color)
                            }
                        }
                    }
                }
            }

        // nutrition
        rawCells.mapNotNull { it as? ShareCell.Nutrition }.chunked(1).forEach {
            // Because at most one Nutrition cell is ever added, chunked(1) yields zero or one
            // form, and that form holds a single NutrientLayout.
            ShareSquareForm(date = date) {
                Column {
                    // The calorie goal comes from goal, so it is null whenever goal is not
                    // supplied.
                    it.forEach { nutrition ->
                        NutrientLayout(
                            unit = unit,
                            nutrition.calorie,
                            nutrition.carbs,
                            nutrition.protein,
                            nutrition.fat,
                            nutrition.fiber,
                            nutrition.sugar,
                            nutrition.sodium,
                            calorieGoal = goal?.calorieGoal,
                            quanCarbs = nutrition.quanCarbs,
                            quanProtein = nutrition.quanProtein,
                            quanFat = nutrition.quanFat
                        )
                    }
                }
            }
        }

        // body and steps and exercises
        rawCells
            .filter {
                // Only these three cell types reach the last section. It is chunked by three like
                // the first, so a body, a steps entry and two exercises give two forms.
                it is ShareCell.Body || it is ShareCell.Steps || it is ShareCell.Exercise
            }
            .chunked(3).forEach {
                ShareSquareForm(date = date) {
                    Column {
                        it.forEach { cell ->
                            if (cell is ShareCell.Body) {
                                ShareBody(cell.body, true)
                            }
                            if (cell is ShareCell.Steps) {
                                ShareSteps(cell.steps, true)
                            }
                            if (cell is ShareCell.Exercise) {
                                ShareExercise(cell.exercise, true)
                            }
                        }
                    }
                }
            }
    }
}

/**
 * The preview passes the Intuitive unit, so it exercises the calculatedInfo branch of the
 * nutrition totals. It uses today's date and supplies no goal.
 */
@Preview
@Composable
private fun ShareSquareFormsPreview() {
    ShareSquareForms(
        water = mockWater,
        meals = mockMeals,
        body = mockBody,
        steps = mockSteps,
        exercises = mockExercises,
        color = CalendarColor.DEFAULT,
        unit = NutritionUnit.Intuitive
    )
}

/*
 * Robolectric tests cover the nutrition detail screen for one day, opened through getIntent with a
 * date and a nutrition unit. Meals and goals are written through the Koin-injected MealService and
 * MealligramPreferences before the activity is built, so the screen reads them when it is created.
 * The tests check the calorie totals against the goal, the carbs, protein and fat shares in the
 * ratio view and its question sheet, and that the day survives recreation.
 */
package com.calrevex.mealligram.ui.nutrition_detail

import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.NutritionGoal
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.add.meal.meal_calculator.report.MealCalculatorReportNutritionQnaBottomSheet
import com.calrevex.mealligram.ui.add.meal.meal_calculator.report.MealCalculatorReportRatioView
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.MealligramPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.util.Date

@RunWith(AppTestRunner::class)
class NutritionDetailActivityTest : KoinComponent {

    /**
     * Resolved lazily from the Koin context on first use.
     */
    private val mealService: MealService by inject()
    private val pref: MealligramPreferences by inject()

    // The day's calories add up against the goal, one chip per meal with calories; other days stay out.
    // The carbs, protein and fat shares of the day show as bubbles and as the weights of the ratio bar.
    @Test
    fun dayTotalsStandAgainstTheGoal() {
        val day = LocalDate.now().minusDays(1)
        // Meals a and b on the day give 450 + 1,300 = 1,750 kcal, and meal c, on the day before,
        // is left out. Only meal a has macros, 60 + 30 + 10 = 100 g, so its grams become shares of
        // 60, 30 and 10 percent.
        mealService.set(Meal(id = "a", score = 3, type = "lunch", calorie = 450.0, carbs = 60.0, protein = 30.0, fat = 10.0, date = day.toDate(LocalTime.NOON)))
        mealService.set(Meal(id = "b", score = 3, type = "dinner", calorie = 1300.0, date = day.toDate(LocalTime.of(19, 0))))
        mealService.set(Meal(id = "c", score = 3, type = "dinner", calorie = 999.0, date = day.minusDays(1).toDate(LocalTime.NOON)))
        // A single goal of 2,000 kcal dated at epoch 0, so it begins before the tested day; all
        // its other fields are null.
        pref.setNutritionGoalList(listOf(NutritionGoal(Date(0), null, 2000.0, null, null, null, null, null, null, null, null, null, null, null)))

        val intent = NutritionDetailActivity.getIntent(RuntimeEnvironment.getApplication(), day, NutritionUnit.Quantitative)
        val activity = Robolectric.buildActivity(NutritionDetailActivity::class.java, intent).setup().get()
        // Runs the loading posted during creation before the views are read.
        shadowOf(Looper.getMainLooper()).idle()

        val amount = activity.findViewById<ViewGroup>(R.id.amount_view)
        assertEquals("1,750kcal", amount.findViewById<TextView>(R.id.intake_text).text.toString())
        assertEquals(" / 2,000kcal", amount.findViewById<TextView>(R.id.goal_text).text.toString())
        assertEquals(2, amount.findViewById<ViewGroup>(R.id.chip_group).childCount)
        // Opening with a valid date keeps the activity open.
        assertTrue(!activity.isFinishing)

        // The bar's weights are set 100 ms after the screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val ratio = activity.findViewById<MealCalculatorReportRatioView>(R.id.ratio_view).binding
        assertEquals("60%", ratio.bubbleLayout.carbsPercent.text.toString())
        assertEquals("10%", ratio.bubbleLayout.fatPercent.text.toString())
        // The protein weight is the 30 percent share as a float.
        assertEquals(30f, (ratio.goalView.progressProtein.layoutParams as LinearLayout.LayoutParams).weight)
    }

    // Brought back after a turn of the screen, it still shows the day it was opened for
    @Test
    fun recreatedScreenKeepsItsDay() {
        val day = LocalDate.now().minusDays(1)
        val intent = NutritionDetailActivity.getIntent(RuntimeEnvironment.getApplication(), day, NutritionUnit.Quantitative)
        // recreate tears the activity down and builds a new one from the saved state and the same
        // intent.
        val controller = Robolectric.buildActivity(NutritionDetailActivity::class.java, intent).setup()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The expected header is formatted from the day with the same pattern through DateUtils,
        // so a wrong day would change the text.
        assertEquals(DateUtils.getDateString(day.toDate(), "yyyy년 M월 d일 영양성분"),
            controller.get().findViewById<TextView>(R.id.text_header_title).text.toString())
    }

    // With no goal for the day, the ratio's question sheet names the same goal shares as the bar: 45/30/25
    @Test
    fun ratioQuestionNamesTheDefaultShares() {
        val intent = NutritionDetailActivity.getIntent(RuntimeEnvironment.getApplication(), LocalDate.now(), NutritionUnit.Quantitative)
        val activity = Robolectric.buildActivity(NutritionDetailActivity::class.java, intent).setup().get()
        // Tapping the question button adds the question bottom sheet; idle lets the fragment
        // transaction run.
        activity.findViewById<MealCalculatorReportRatioView>(R.id.ratio_view).binding.questionBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails the test unless exactly one sheet was added.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<MealCalculatorReportNutritionQnaBottomSheet>().single().requireView()
        // Each list's right-hand text is the goal share, read for carbs, protein and fat in that
        // order.
        val shares = listOf(R.id.carbs_list, R.id.protein_list, R.id.fat_list)
            .map { sheet.findViewById<ViewGroup>(it).findViewById<TextView>(R.id.right_text).text.toString() }
        assertEquals(listOf("45%", "30%", "25%"), shares)
    }
}

package com.calrevex.mealligram.ui.add.meal.meal_calculator

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Alcohol
import com.calrevex.mealligram.data.model.Drink
import com.calrevex.mealligram.data.model.Nutrition
import com.calrevex.mealligram.data.model.TempMealForIntuitive
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorIntuitiveBody
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorQuantitativeBody
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorFistInputBottomSheet
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveActivity
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveMealFragment
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveMealViewModel
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorLoadingActivity
import com.calrevex.mealligram.ui.add.meal.meal_calculator.quantitative.MealCalculatorQuantitativeActivity
import com.calrevex.mealligram.ui.add.meal.meal_calculator.report.MealCalculatorReportActivity
import com.calrevex.mealligram.ui.add.meal.meal_calculator.report.MealCalculatorReportNutritionView
import com.calrevex.mealligram.ui.add.meal.meal_calculator.report.MealCalculatorReportRatioView
import com.calrevex.mealligram.ui.add.meal.meal_calculator.report.MealCalculatorReportScoreView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

@RunWith(AppTestRunner::class)
class MealCalculatorFlowTest : KoinComponent {

    private val lunch = TempMealForIntuitive(type = "lunch", amount = "moderate", emptyPhotoTitle = "Bibimbap")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // A lunch goes through the meal and extra steps; the fist counts reach the scoring screen.
    @Test
    fun intuitiveStepsHandTheCountsToScoring() {
        val intent = MealCalculatorIntuitiveActivity.getIntent(RuntimeEnvironment.getApplication(), lunch)
        val activity = Robolectric.buildActivity(MealCalculatorIntuitiveActivity::class.java, intent).setup().get()
        idle()
        val next = activity.findViewById<View>(R.id.btn_next_meal)
        ViewModelProvider(activity)[MealCalculatorIntuitiveMealViewModel::class.java].apply { setCarbs(1.5); setProtein(1.0) }
        idle()
        assertTrue(next.isEnabled)
        next.performClick()
        idle()
        activity.findViewById<View>(R.id.btn_next_etc).performClick()
        idle()

        val loading = shadowOf(activity).nextStartedActivity
        val body = loading.getParcelableExtra<MealCalculatorIntuitiveBody>(MealCalculatorLoadingActivity.IntuitiveBody)!!
        assertEquals(1.5, body.intuitiveCarbs!!, 0.0)
        assertEquals(1.0, body.intuitiveProtein!!, 0.0)
        assertEquals("lunch", body.mealType)
    }

    // Back from the loading screen, stepping back from the last step shows the step before it.
    @Test
    fun backAfterScoringShowsThePreviousStep() {
        val intent = MealCalculatorIntuitiveActivity.getIntent(RuntimeEnvironment.getApplication(), lunch)
        val controller = Robolectric.buildActivity(MealCalculatorIntuitiveActivity::class.java, intent).setup()
        val activity = controller.get()
        idle()
        ViewModelProvider(activity)[MealCalculatorIntuitiveMealViewModel::class.java].apply { setCarbs(1.5); setProtein(1.0) }
        idle()
        activity.findViewById<View>(R.id.btn_next_meal).performClick()
        idle()
        activity.findViewById<View>(R.id.btn_next_etc).performClick()
        idle()
        assertNotNull(shadowOf(activity).nextStartedActivity)
        controller.pause().stop().restart().start().resume()
        idle()

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.findViewById<View>(R.id.btn_next_meal).isShown)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is MealCalculatorIntuitiveMealFragment)
    }

    // A weight option chosen at the extra step is still chosen after stepping back and on again, and is sent once.
    @Test
    fun extraStepKeepsItsChosenOptions() {
        val intent = MealCalculatorIntuitiveActivity.getIntent(RuntimeEnvironment.getApplication(), lunch)
        val activity = Robolectric.buildActivity(MealCalculatorIntuitiveActivity::class.java, intent).setup().get()
        idle()
        ViewModelProvider(activity)[MealCalculatorIntuitiveMealViewModel::class.java].apply { setCarbs(1.5); setProtein(1.0) }
        idle()
        activity.findViewById<View>(R.id.btn_next_meal).performClick()
        idle()
        fun lowSodium() = activity.findViewById<ChipGroup>(R.id.chip_group).findViewWithTag<Chip>("lowSodium")
        lowSodium().performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        activity.findViewById<View>(R.id.btn_next_meal).performClick()
        idle()
        assertTrue(lowSodium().isChecked)

        activity.findViewById<View>(R.id.btn_next_etc).performClick()
        idle()
        val body = shadowOf(activity).nextStartedActivity.getParcelableExtra<MealCalculatorIntuitiveBody>(MealCalculatorLoadingActivity.IntuitiveBody)!!
        assertEquals(listOf("lowSodium"), body.intuitionAdditionalWeightList)
    }

    // Before a count is chosen, the fist sheet shows no current count (it would read "null주먹").
    @Test
    fun fistSheetShowsNoCountBeforeOneIsChosen() {
        val intent = MealCalculatorIntuitiveActivity.getIntent(RuntimeEnvironment.getApplication(), lunch)
        val activity = Robolectric.buildActivity(MealCalculatorIntuitiveActivity::class.java, intent).setup().get()
        idle()
        activity.findViewById<View>(R.id.carbs_item).findViewById<View>(R.id.empty).performClick()
        idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<MealCalculatorFistInputBottomSheet>().single()
        assertFalse(sheet.requireView().findViewById<View>(R.id.current_count).isShown)
    }

    // Nutrients given to the quantitative calculator reach the scoring screen after the extra step.
    @Test
    fun quantitativeStepsHandTheNutrientsToScoring() {
        val nutrition = Nutrition(520.0, 70.0, 20.0, 12.0, null, null, null)
        val intent = MealCalculatorQuantitativeActivity.getIntent(RuntimeEnvironment.getApplication(), lunch, nutrition)
        val activity = Robolectric.buildActivity(MealCalculatorQuantitativeActivity::class.java, intent).setup().get()
        idle()
        activity.findViewById<View>(R.id.btn_next_nutrition).performClick()
        idle()
        activity.findViewById<View>(R.id.btn_major_additional).performClick()
        idle()

        val body = shadowOf(activity).nextStartedActivity.getParcelableExtra<MealCalculatorQuantitativeBody>(MealCalculatorLoadingActivity.QuantitativeBody)!!
        assertEquals(520.0, body.calorie!!, 0.0)
        assertEquals(70.0, body.quantitativeCarbs!!, 0.0)
    }

    // Signs up, has the loading screen score the meal on the backend and opens the report it hands on to.
    private fun scored(intent: Intent): MealCalculatorReportActivity {
        val sessionService: SessionService by inject()
        val name = "c" + UUID.randomUUID().toString().take(8)
        sessionService.join("$name@test.com", "password1!", name, null).blockingGet()
        val loading = Robolectric.buildActivity(MealCalculatorLoadingActivity::class.java, intent).setup().get()

        var report: Intent? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            report = shadowOf(loading).nextStartedActivity
            if (report != null) break
            Thread.sleep(50)
        }
        assertTrue(StubServer.requests().any { it.startsWith("POST /api/v1/meals/detail_info/") })
        assertEquals(MealCalculatorReportActivity::class.java.name, report!!.component?.className)
        return Robolectric.buildActivity(MealCalculatorReportActivity::class.java, report).setup().get().also { idle() }
    }

    // Scoring asks the backend, the report saves the meal with its score and shows its carbs, protein and fat
    // shares, and "done" returns to the main screen.
    @Test
    fun scoredMealIsSavedAndReportReturnsHome() {
        val mealService: MealService by inject()
        val body = MealCalculatorIntuitiveBody(2.0, 1.0, 0.5, null, emptyList(), null, null, null, "lunch")
        val activity = scored(MealCalculatorLoadingActivity.getIntent(RuntimeEnvironment.getApplication(), body, lunch))
        val meal = mealService.fetchAll().single()
        assertEquals("Bibimbap", meal.emptyPhotoTitle)
        assertNotNull(meal.calculatedInfo)
        // The ratio bar takes its weights 100 ms after the report opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val ratio = activity.findViewById<MealCalculatorReportRatioView>(R.id.ratio_view).binding
        val shares = listOf(ratio.bubbleLayout.carbsPercent, ratio.bubbleLayout.proteinPercent, ratio.bubbleLayout.fatPercent)
            .map { it.text.toString().removeSuffix("%").toInt() }
        assertEquals(100, shares.sum())
        assertEquals(shares[0].toFloat(), (ratio.goalView.progressCarbs.layoutParams as LinearLayout.LayoutParams).weight)
        assertEquals("탄 45%", ratio.goalView.carbsGoalText.text.toString())
        activity.findViewById<View>(R.id.btn_save).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    // An intuitive meal's report shows the grams its fists hold: a woman's two fists of rice, one of chicken
    // breast and half a fist of vegetables are 99.2 g of carbs and 31.8 g of protein, both within the meal's range.
    @Test
    fun intuitiveMealsReportShowsTheNutrientsOfItsFists() {
        val body = MealCalculatorIntuitiveBody(2.0, 1.0, 0.5, null, emptyList(), null, null, null, "lunch")
        val activity = scored(MealCalculatorLoadingActivity.getIntent(RuntimeEnvironment.getApplication(), body, lunch))
        val nutrition = activity.findViewById<MealCalculatorReportNutritionView>(R.id.nutrition_view).binding
        assertEquals("99.2g", nutrition.carbsView.intakeText.text.toString())
        assertEquals("31.8g", nutrition.proteinView.intakeText.text.toString())
        assertEquals("적당", nutrition.proteinView.statusTag.text.toString())
        val score = activity.findViewById<MealCalculatorReportScoreView>(R.id.score_view).binding
        assertEquals("적당", score.proteinScore.value.text.toString())
    }

    // Drinks and alcohol count: two cups of beer (450 mL) and a 200 mL sweetened drink add 267.2 kcal to the fists'
    // 541.8 and take calories, carbs and sugar over their ranges, so the meal scores 2.1, not 3.9
    @Test
    fun drinksAndAlcoholCountInTheMealsCaloriesAndScore() {
        val drinks = listOf(Drink(200.0, RealmList("sweeteners"), RealmList()))
        val body = MealCalculatorIntuitiveBody(2.0, 1.0, 0.5, null, emptyList(), drinks, listOf(Alcohol("beer", "cup", 2.0)), null, "lunch")
        val activity = scored(MealCalculatorLoadingActivity.getIntent(RuntimeEnvironment.getApplication(), body, lunch))
        assertEquals("2.1점", activity.findViewById<MealCalculatorReportScoreView>(R.id.score_view).binding.textScore.text.toString())
        val mealService: MealService by inject()
        assertEquals(809.0, mealService.fetchAll().single().calorie!!, 1e-9)
    }

    // A meal of mostly protein (68 g protein, 20 g carbs, 6 g fat: 67 % of its calories) reads as far off balance,
    // not as the app's words for too little protein.
    @Test
    fun highProteinMealsRatioSaysItIsOffBalance() {
        val body = MealCalculatorQuantitativeBody(406.0, 20.0, 68.0, 6.0, 2.0, 300.0, 1.0, emptyList(), null, "quantitative", "lunch")
        val activity = scored(MealCalculatorLoadingActivity.getIntent(RuntimeEnvironment.getApplication(), body, lunch))
        val ratio = activity.findViewById<MealCalculatorReportRatioView>(R.id.ratio_view).binding
        assertEquals("67%", ratio.bubbleLayout.proteinPercent.text.toString())
        assertEquals("탄단지 균형이\n많이 깨졌어요.", ratio.titleText.text.toString())
    }

    // Signed out, scoring fails; after its retries the screen shows the error instead of a report.
    @Test
    fun failedScoringShowsTheErrorAfterRetries() {
        val body = MealCalculatorIntuitiveBody(2.0, 1.0, 0.5, null, emptyList(), null, null, null, "lunch")
        val intent = MealCalculatorLoadingActivity.getIntent(RuntimeEnvironment.getApplication(), body, lunch)
        val loading = Robolectric.buildActivity(MealCalculatorLoadingActivity::class.java, intent).setup().get()
        val error = loading.findViewById<View>(R.id.error_layout)
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (error.visibility == View.VISIBLE) break
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(null, shadowOf(loading).nextStartedActivity)
    }
}

package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.data.model.TempMealForIntuitive
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MealCalculatorDrinkExampleBottomSheetTest {

    // The drink step's example link opens the list of common drink amounts.
    @Test
    fun drinkStepOpensTheExamples() {
        val tempMeal = TempMealForIntuitive(type = MealType.Drink.rawValue(), amount = "moderate")
        val intent = MealCalculatorIntuitiveActivity.getIntent(RuntimeEnvironment.getApplication(), tempMeal)
        val activity = Robolectric.buildActivity(MealCalculatorIntuitiveActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.drink_example).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<MealCalculatorDrinkExampleBottomSheet>().single()
        assertTrue(sheet.requireView().findViewById<ViewGroup>(R.id.food_list_layout).childCount > 0)
    }
}

package com.calrevex.mealligram.ui.add.meal.search

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.FoodService
import com.calrevex.mealligram.ui.add.meal.AddMealNutrientEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddCustomFoodBottomSheetTest : KoinComponent {

    private val foodService: FoodService by inject()

    // A food made on the search screen is kept as the user's own and chosen at once.
    @Test
    fun madeFoodIsStoredAndChosen() {
        val intent = SearchFoodActivity.getIntent(RuntimeEnvironment.getApplication(), arrayOf(), arrayOf())
        val activity = Robolectric.buildActivity(SearchFoodActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[SearchFoodViewModel::class.java]
        viewModel.makeCustomFood()
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.supportFragmentManager.fragments.filterIsInstance<AddCustomFoodBottomSheet>().single().requireView()
        root.findViewById<EditText>(R.id.food_name).setText("My granola")
        root.findViewById<AddMealNutrientEditText>(R.id.calorie).editText.setText("320")
        root.findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(320f, foodService.fetch("My granola")?.calorie)
        val chosen = viewModel.chosen.value.orEmpty().single()
        assertEquals("My granola", chosen.name)
        assertEquals(320f, chosen.calorie)
    }
}

package com.calrevex.mealligram.ui.add.meal

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import com.calrevex.mealligram.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AddNutritionDirectlyBottomSheetTest {

    // Entered from the meal form; typed values reach the form, an empty field stays unset.
    @Test
    fun typedNutrientsReachTheMealForm() {
        val intent = AddMealDetailActivity.getIntent(RuntimeEnvironment.getApplication(), Uri.EMPTY, Date())
        val activity = Robolectric.buildActivity(AddMealDetailActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.add_nutrition_directly).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<AddNutritionDirectlyBottomSheet>().single()
        val root = sheet.requireView()
        root.findViewById<AddMealNutrientEditText>(R.id.calorie).editText.setText("450")
        root.findViewById<AddMealNutrientEditText>(R.id.protein).editText.setText("21.5")
        root.findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val viewModel = ViewModelProvider(activity)[AddMealDetailViewModel::class.java]
        assertEquals(450.0, viewModel.calorie.value)
        assertEquals(21.5, viewModel.protein.value)
        assertNull(viewModel.fat.value)
        assertEquals(true, viewModel.hasNutrition.value)
    }
}

/*
 * Drives SearchFoodActivity through its ways of putting food into the chosen list: making a custom
 * food in AddCustomFoodBottomSheet, quick-adding a backend search result, and opening a chosen
 * food's sheet. The tests reach the activity's SearchFoodViewModel through ViewModelProvider to
 * start actions and read the chosen list. They read stored foods through the injected FoodService
 * and backend traffic through the StubServer request log. The main looper is drained after each
 * click, so the posted fragment and LiveData work has run before any assertion.
 */
package com.calrevex.mealligram.ui.add.meal.search

import com.calrevex.mealligram.AppTestRunner
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.FoodService
import com.calrevex.mealligram.ui.add.meal.AddMealNutrientEditText
import android.app.Activity
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import backend.StubServer
import com.calrevex.mealligram.data.model.UserFood
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AddCustomFoodBottomSheetTest : KoinComponent {

    /**
     * Resolved from Koin, so the test can look up by name the food the sheet stored.
     */
    private val foodService: FoodService by inject()

    // A food made on the search screen is kept as the user's own and chosen at once.
    @Test
    fun madeFoodIsStoredAndChosen() {
        // Both arrays are empty, so the search screen starts with nothing already chosen.
        val intent = SearchFoodActivity.getIntent(RuntimeEnvironment.getApplication(), arrayOf(), arrayOf())
        val activity = Robolectric.buildActivity(SearchFoodActivity::class.java, intent).setup().get()
        // Asking with the activity as owner returns the ViewModel instance that the activity
        // itself holds for this class, so calls made here act on the live screen.
        val viewModel = ViewModelProvider(activity)[SearchFoodViewModel::class.java]
        // Opening the custom-food sheet goes through the ViewModel rather than a view click. The
        // looper idle below lets the sheet's transaction commit.
        viewModel.makeCustomFood()
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.supportFragmentManager.fragments.filterIsInstance<AddCustomFoodBottomSheet>().single().requireView()
        // The sheet opens with its fields and its button on screen.
        assertTrue(root.findViewById<View>(R.id.calorie).getGlobalVisibleRect(Rect()))
        assertTrue(root.findViewById<View>(R.id.button).getGlobalVisibleRect(Rect()))
        root.findViewById<EditText>(R.id.food_name).setText("My granola")
        // AddMealNutrientEditText wraps its input, so the text goes to its inner editText.
        root.findViewById<AddMealNutrientEditText>(R.id.calorie).editText.setText("320")
        root.findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The stored food's calorie is a Float, so it is compared with 320f.
        assertEquals(320f, foodService.fetch("My granola")?.calorie)
        // orEmpty() turns a null list into an empty one, and single() then fails unless exactly
        // one food was chosen.
        val chosen = viewModel.chosen.value.orEmpty().single()
        assertEquals("My granola", chosen.name)
        assertEquals(320f, chosen.calorie)
    }

    // A typed keyword is searched on the backend; a result's quick add is chosen and handed back.
    @Test
    fun searchedFoodIsChosenAndReturned() {
        val intent = SearchFoodActivity.getIntent(RuntimeEnvironment.getApplication(), arrayOf(), arrayOf())
        val activity = Robolectric.buildActivity(SearchFoodActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.keyword).setText("현미")
        var results: RecyclerView? = null
        // The search answer comes back off the main thread. The loop idles the looper, looks for
        // the result fragment's list, and sleeps 50 ms between checks, giving up after 100 tries
        // (roughly five seconds). It stops as soon as the adapter holds an item.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            results = activity.supportFragmentManager.fragments.filterIsInstance<SearchFoodResultFragment>().firstOrNull()
                ?.view?.findViewById(R.id.results)
            if ((results?.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(50)
        }
        // Shows that the typed keyword led to a name query on the stub backend, not to a local
        // lookup alone.
        assertTrue(StubServer.requests().any { it.startsWith("GET /api/v1/food_information/?name=") })
        // RecyclerView creates no view holders until it is measured and laid out. Without these
        // two calls, findViewHolderForAdapterPosition(0) would return null.
        results!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        results.layout(0, 0, 1080, 1920)
        val row = results.findViewHolderForAdapterPosition(0)!!.itemView
        // The row names the food's serving and what that serving holds (a 210 g bowl of 300 kcal)
        assertEquals("1공기", row.findViewById<TextView>(R.id.amount).text.toString())
        assertEquals("300kcal", row.findViewById<TextView>(R.id.nutrient).text.toString())
        // The row's button is the quick add. The activity-level button clicked next finishes the
        // screen with the chosen foods as its result.
        row.findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.button).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result carries the chosen foods as a Parcelable array under RESULT_USER_FOODS, and
        // exactly one food is expected in it.
        val foods = shadowOf(activity).resultIntent.getParcelableArrayExtra(SearchFoodActivity.RESULT_USER_FOODS)!!
        assertEquals("현미밥", (foods.single() as UserFood).name)
    }

    // A food sheet brought back by a turn of the screen no longer has the screen it hands the food to, so it
    // closes instead of taking a change that it would drop.
    @Test
    fun foodSheetClosesWhenTheScreenIsRecreated() {
        val food = UserFood(id = "F1", name = "Rice", unitCalorie = 130f, quantity = 100f, quantityUnit = "g", unit = "g", intake = 100f)
        // The food is passed as the first array, so it shows up as row 0 of the chosen list.
        val intent = SearchFoodActivity.getIntent(RuntimeEnvironment.getApplication(), arrayOf(food), arrayOf())
        val controller = Robolectric.buildActivity(SearchFoodActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the chosen row opens AddUserFoodBottomSheet. The next assertion checks that
        // exactly one sheet was added.
        controller.get().findViewById<RecyclerView>(R.id.chosen).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<AddUserFoodBottomSheet>().size)

        // recreate() tears the activity down and builds a new one, so the fragment manager
        // restores the sheet. The check after the idle expects the restored sheet to have
        // dismissed itself.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is AddUserFoodBottomSheet })
    }
}

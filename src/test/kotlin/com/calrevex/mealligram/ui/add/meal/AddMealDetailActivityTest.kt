/*
 * Robolectric tests of the meal form: each opens AddMealDetailActivity through one of its intent
 * factories, picks chips in the horizontal choice lists, taps save and checks what MealService
 * stored and what result the activity set. pick() must scroll and lay out a list before it looks
 * up a view holder. fillRequired() chooses options by position, so the tests rely on the lists'
 * order: type 2 is lunch, amount 1 is moderate, and score position 3 stores 4. All tests share one
 * date, yesterday at 12:30, which is also the key for fetch(date).
 */
package com.calrevex.mealligram.ui.add.meal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.extension.toDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.LocalTime

@RunWith(AppTestRunner::class)
class AddMealDetailActivityTest : KoinComponent {

    private val mealService: MealService by inject()
    private val date = LocalDate.now().minusDays(1).toDate(LocalTime.of(12, 30))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(intent: Intent): AddMealDetailActivity =
        Robolectric.buildActivity(AddMealDetailActivity::class.java, intent).setup().get().also { idle() }

    // Taps the chip at the position of a horizontal choice row (each chip fills the row here).
    private fun AddMealDetailActivity.pick(row: Int, position: Int, chip: Int = R.id.text_content) {
        val list = findViewById<RecyclerView>(row)
        // The position is scrolled into range, then the list is laid out 5000 wide so the row is
        // bound. If the row is still unbound, !! throws.
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 5000, 300)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(chip).performClick()
        idle()
    }

    // Type lunch, amount moderate, score 4.
    private fun AddMealDetailActivity.fillRequired(type: Int = 2) {
        pick(R.id.recycler_meal_type, type)
        pick(R.id.recycler_meal_amount, 1)
        // Score rows start one below their value: position 3 stores 4, and in the edit test
        // position 4 stores 5.
        pick(R.id.recycler_meal_score, 3, R.id.text_score)
    }

    // Opened by the add-meal hub's "text" button.
    @Test
    fun textMealIsSavedWithItsChoices() {
        // Uri.EMPTY opens the form without a photo, as a text-only meal.
        val activity = open(AddMealDetailActivity.getIntent(RuntimeEnvironment.getApplication(), Uri.EMPTY, date))
        activity.findViewById<EditText>(R.id.edit_title).setText("Bibimbap")
        activity.fillRequired()
        activity.findViewById<EditText>(R.id.edit_content).setText("with egg")
        activity.findViewById<View>(R.id.btn_save).performClick()
        idle()

        // single() fails unless exactly one meal has this exact date.
        val meal = mealService.fetch(date).single()
        assertEquals("Bibimbap", meal.emptyPhotoTitle)
        assertEquals("lunch", meal.type)
        assertEquals("moderate", meal.amount)
        assertEquals(4, meal.score)
        assertEquals("with egg", meal.memo)
        assertEquals(date, meal.date)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result carries the saved meal as a parcel under "meal", with the same id as the
        // stored one.
        assertEquals(meal.id, shadowOf(activity).resultIntent.getParcelableExtra<Meal>("meal")?.id)
    }

    // A snack needs its kind, which is what is stored; the switch also keeps it as a bookmark.
    @Test
    fun snackNeedsItsKindAndCanBeKeptAsBookmark() {
        val activity = open(AddMealDetailActivity.getIntent(RuntimeEnvironment.getApplication(), Uri.EMPTY, date))
        // Type position 6 is a snack, and save stays disabled until a snack kind is picked.
        activity.fillRequired(type = 6)
        val save = activity.findViewById<View>(R.id.btn_save)
        assertFalse(save.isEnabled)
        activity.pick(R.id.recycler_snack_type, 1)
        assertTrue(save.isEnabled)
        // The switch is set pressed before the click, so the change looks like a touch rather than
        // a programmatic toggle.
        activity.findViewById<SwitchCompat>(R.id.sw_bookmark).apply { isPressed = true; performClick() }
        save.performClick()
        idle()

        // The stored type is the chosen kind, "dessert", and not a general snack type.
        assertEquals("dessert", mealService.fetch(date).single().type)
        // The bookmark saved with the meal copies its score of 4.
        assertEquals(4, mealService.fetchBookmark().single().score)
    }

    // Editing a stored meal keeps its id and shows the snack kind it was saved with.
    @Test
    fun editedMealKeepsItsId() {
        mealService.set(Meal(id = "M1", score = 2, type = "dessert", amount = "full", date = date))
        // Opened by meal id, the form loads the stored dessert, so the snack-kind list must be
        // visible.
        val activity = open(AddMealDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "M1"))
        assertTrue(activity.findViewById<View>(R.id.recycler_snack_type).isShown)
        activity.pick(R.id.recycler_meal_score, 4, R.id.text_score)
        activity.findViewById<View>(R.id.btn_save).performClick()
        idle()

        // single() over all meals shows that the edit replaced M1 rather than adding a second
        // meal.
        val meal = mealService.fetchAll().single()
        assertEquals("M1", meal.id)
        assertEquals(5, meal.score)
        assertEquals("dessert", meal.type)
    }
}

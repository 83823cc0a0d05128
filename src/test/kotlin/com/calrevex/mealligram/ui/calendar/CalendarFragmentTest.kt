package com.calrevex.mealligram.ui.calendar

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.add.exercise.AddExerciseActivity
import com.calrevex.mealligram.ui.add.water.AddWaterBottomSheet
import com.calrevex.mealligram.ui.calendar.body_and_exercise.BodyAndExerciseOkFragment
import com.calrevex.mealligram.ui.calendar.meal.MealOkFragment
import io.realm.Realm
import io.realm.RealmModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CalendarFragmentTest {

    private lateinit var activity: MainActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(sector: CalendarViewModel.Sector) {
        val context = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getCalendarIntent(context, sector))
            .setup().get()
        idle()
        // Drops whatever the start itself opened.
        while (shadowOf(activity).nextStartedActivity != null) Unit
    }

    private inline fun <reified F : Fragment> find(): F? = find(F::class.java, activity.supportFragmentManager)

    private fun <F : Fragment> find(type: Class<F>, fm: FragmentManager): F? {
        fm.fragments.forEach { fragment ->
            if (type.isInstance(fragment)) return type.cast(fragment)
            find(type, fragment.childFragmentManager)?.let { return it }
        }
        return null
    }

    private fun store(vararg records: RealmModel) {
        Realm.getDefaultInstance().executeTransaction { realm -> records.forEach { realm.insertOrUpdate(it) } }
    }

    private fun todayAt(hour: Int): Date =
        Date.from(LocalDate.now().atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant())

    private fun todaysWater(): Water? =
        Realm.getDefaultInstance().where(Water::class.java).findAll().firstOrNull { it.id == todayAt(12).asStringDate() }

    @Test
    fun exerciseRowShowsTheDaysExerciseAndItsMoreSheetOpensTheEditor() {
        store(Exercise(id = "e1", title = "run", startTime = todayAt(7), duration = 45))
        open(CalendarViewModel.Sector.EXERCISE)
        val list = find<BodyAndExerciseOkFragment>()!!.requireView().findViewById<RecyclerView>(R.id.exercises)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("run", row.findViewById<TextView>(R.id.text_title).text.toString())

        row.findViewById<View>(R.id.btn_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_edit).performClick()
        idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AddExerciseActivity::class.java.name, started.component?.className)
        assertEquals("e1", started.getStringExtra("id"))
    }

    @Test
    fun waterPlusAddsAndMinusTakesBackTheChosenAmount() {
        store(Meal(id = "m1", score = 3, type = "lunch", date = todayAt(12)))
        open(CalendarViewModel.Sector.MEAL)
        val meals = find<MealOkFragment>()!!

        // The sheet opens on its default of 100 mL.
        meals.requireView().findViewById<View>(R.id.btn_plus).performClick()
        idle()
        find<AddWaterBottomSheet>()!!.requireView().findViewById<View>(R.id.right_btn).performClick()
        idle()
        assertEquals(100, todaysWater()!!.intake)

        meals.requireView().findViewById<View>(R.id.btn_minus).performClick()
        idle()
        find<AddWaterBottomSheet>()!!.requireView().findViewById<View>(R.id.right_btn).performClick()
        idle()
        assertEquals(0, todaysWater()!!.intake)
    }

    @Test
    fun schemeMapMarksEachRecordedDayOnceWithEveryRecordOfIt() {
        open(CalendarViewModel.Sector.MEAL)
        val fragment = find<CalendarFragment>()!!
        val map = CalendarFragment.buildSchemeMap(
            fragment,
            listOf(Meal(id = "m1", score = 4, date = todayAt(8))),
            listOf(Exercise(id = "e1", startTime = todayAt(18), duration = 30)),
            null, null, null, null,
        )

        val day = map[todayAt(0).asStringDate()]
        assertNotNull(day)
        assertEquals(1, map.size)
        assertEquals(listOf(0, 1), day!!.schemes.map { it.type })
        assertTrue(day.schemes.all { it.other == "DEFAULT" })
    }
}

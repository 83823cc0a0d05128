/*
 * Checks the calendar theme screens under Robolectric, reading preferences through Koin. Picking a
 * free theme stores it and marks its row, while picking a premium one leaves the stored theme
 * unchanged and starts the purchase screen. The hide switch stores a flag that the calendar's
 * scheme building then applies to menstruation marks. Each activity is built by hand from the
 * intent popped off its launcher's shadow.
 */
package com.calrevex.mealligram.ui.theme

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.CalendarTheme
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.calendar.CalendarFragment
import com.calrevex.mealligram.ui.calendar.CalendarMonthView
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.util.MealligramPreferences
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

@RunWith(AppTestRunner::class)
class ThemeActivityTest : KoinComponent {

    /**
     * Injected lazily from the app's Koin graph, so it reads the same preferences the screens
     * write.
     */
    private val pref: MealligramPreferences by inject()

    /**
     * Runs pending main-thread work, so clicks and their posted updates take effect before
     * assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lays out the list at 1080 px wide with unbounded height so the position has a bound view
     * holder. It runs again on every call, so rows rebound after a click are read fresh.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    // The calendar header opens the themes; a free theme is kept, a premium one asks for purchase.
    @Test
    fun freeThemeIsKeptAndPremiumThemeAsksForPurchase() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // single() fails unless exactly one calendar fragment sits directly in the activity's
        // fragment manager.
        main.supportFragmentManager.fragments.filterIsInstance<CalendarFragment>().single()
            .requireView().findViewById<View>(R.id.theme_btn).performClick()
        idle()
        var started: Intent? = shadowOf(main).nextStartedActivity
        // Skips any other activities the main screen started, stopping at the theme screen's
        // intent or at null.
        while (started != null && started.component?.className != ThemeActivity::class.java.name) started = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(ThemeActivity::class.java, started).setup().get()
        idle()
        val themes = activity.findViewById<RecyclerView>(R.id.recycler_default)

        // Rows follow the enum's ordinal order, so a theme's ordinal picks its row.
        themes.row(CalendarTheme.MEAL_SCORE.ordinal).performClick()
        idle()
        assertEquals(CalendarTheme.MEAL_SCORE.name, pref.calendarTheme())
        assertEquals(View.VISIBLE, themes.row(CalendarTheme.MEAL_SCORE.ordinal).findViewById<View>(R.id.theme_selected).visibility)

        themes.row(CalendarTheme.WATER.ordinal).performClick()
        idle()
        // The stored theme is still MEAL_SCORE after tapping WATER, and the purchase screen is
        // started instead.
        assertEquals(CalendarTheme.MEAL_SCORE.name, pref.calendarTheme())
        assertEquals(PremiumPurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    // The hide screen's switch keeps menstruation off the calendar marks.
    @Test
    fun hiddenMenstruationLeavesTheCalendar() {
        val theme = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        theme.findViewById<View>(R.id.btn_more).performClick()
        val activity = Robolectric.buildActivity(ThemeHideActivity::class.java, shadowOf(theme).nextStartedActivity).setup().get()
        // The switch is marked pressed before the click, as it would be under a user's touch.
        activity.findViewById<SwitchCompat>(R.id.hide_switch).apply { isPressed = true; performClick() }
        assertTrue(pref.hideMenstruationOnCalendar())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<CalendarFragment>().single()
        // Builds the calendar marks from a single body record flagged as menstruation, with every
        // other source null.
        val day = CalendarFragment.buildSchemeMap(fragment, null, null, listOf(Body(id = "b", isMenstruation = true)), null, null, null)
        // With the hide flag set, the one mark for that day carries isMenstruation false.
        assertFalse((day.values.single().schemes.single().obj as CalendarMonthView.CalendarBody).isMenstruation)
    }
}

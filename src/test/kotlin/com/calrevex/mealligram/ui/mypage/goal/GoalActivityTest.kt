/*
 * Covers goal setting from the my-page goal item through GoalActivity, checking the goal stored in
 * preferences and the text the my-page item shows afterwards. myPageGoalItem builds a new
 * MainActivity on the my-page tab on every call, so a call made after GoalActivity writes
 * preferences shows the updated item. GoalActivity is built directly, either from the intent the
 * item started or with no intent, and driven through its views or its viewModel.
 */
package com.calrevex.mealligram.ui.mypage.goal

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.mypage.MyPageFragment
import com.calrevex.mealligram.util.MealligramPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(AppTestRunner::class)
class GoalActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val pref get() = KoinContextHandler.get().get<MealligramPreferences>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the activity along with the item, so the caller can read intents started from it.
     */
    private fun myPageGoalItem(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getMyPageIntent(app)).setup().get()
        idle()
        // Pops intents started during setup, so the next one read is the goal screen.
        while (shadowOf(main).nextStartedActivity != null) Unit
        val list = main.supportFragmentManager.fragments.filterIsInstance<MyPageFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_menu)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        // Picks the goal_item view from the first row that contains one; firstNotNullOf throws if
        // no row does.
        return main to (0 until list.childCount).firstNotNullOf { list.getChildAt(it).findViewById<ViewGroup>(R.id.goal_item) }
    }

    /**
     * Reads the label inside the goal item.
     */
    private fun View.text() = findViewById<TextView>(R.id.text_view).text.toString()

    @Test
    fun goalWithAPeriodIsStoredAndShownAsADDayOnMyPage() {
        val (main, item) = myPageGoalItem()
        assertEquals(app.getString(R.string.emptyInduceGoal), item.text())
        item.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(GoalActivity::class.java.name, intent.component?.className)

        val goal = Robolectric.buildActivity(GoalActivity::class.java, intent).setup().get()
        goal.findViewById<TextView>(R.id.goal_text).text = "Lose 5kg"
        // The label counts the 8 characters of "Lose 5kg" against 25.
        assertEquals(app.getString(R.string.goal) + " 8/25", goal.findViewById<TextView>(R.id.goal_label).text.toString())
        // 400 days is more than the cap, so the stored end time shows how the period is clamped.
        goal.findViewById<TextView>(R.id.text_period).text = "400"
        goal.findViewById<View>(R.id.btn_set).performClick()

        assertTrue(goal.isFinishing)
        assertEquals("Lose 5kg", pref.goal())
        // A period is capped at 365 days
        assertEquals(LocalDate.now().plusDays(365).toDate().time, pref.goalEndTime())
        // The capped 365-day period shows on my page as a countdown.
        assertEquals("D-365", myPageGoalItem().second.text())
    }

    @Test
    fun anEndDatePickedShowsTheDaysLeftAsANumber() {
        val goal = Robolectric.buildActivity(GoalActivity::class.java).setup().get()
        // Sets the end date through the view model directly, skipping the date picker UI, 30 days
        // ahead of today.
        goal.viewModel.changeDate(LocalDate.now().plusDays(30).toDate())
        assertEquals("30" + app.getString(R.string.days), goal.viewModel.periodString.value)
    }

    @Test
    fun removingTheGoalClearsItAfterConfirming() {
        // Stored before the activity is built, so the screen starts with this goal loaded.
        pref.setGoal("Run 10km")
        val goal = Robolectric.buildActivity(GoalActivity::class.java).setup().get()
        assertEquals("Run 10km", goal.findViewById<TextView>(R.id.goal_text).text.toString())
        val remove = goal.findViewById<View>(R.id.btn_more)
        // The remove button is enabled only while a goal exists.
        assertTrue(remove.isEnabled)
        remove.performClick()
        // The confirmation dialog is the latest one shown; its right button confirms.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_btn).performClick()
        idle()

        assertNull(pref.goal())
        // After removal the button turns disabled again.
        assertFalse(remove.isEnabled)
        assertEquals(app.getString(R.string.emptyInduceGoal), myPageGoalItem().second.text())
    }
}

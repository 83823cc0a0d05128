/*
 * Covers the body-profile settings screen for a logged-in user and for a logged-out one. A
 * logged-in user's values go to the account and out in a PATCH. A logged-out user's values stay in
 * MealligramPreferences and can be removed. pick scrolls a list, lays it out and clicks a row, and
 * type writes into a UnitEditText's inner field. fill sets sex, age, height and both weights but
 * leaves the goal unset. Saving finishes the activity asynchronously, which waitUntil awaits.
 */
package com.calrevex.mealligram.ui.mypage.user_property

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.common.UnitEditText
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
import java.util.Calendar

@RunWith(AppTestRunner::class)
class UserPropertyActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val session get() = KoinContextHandler.get().get<SessionService>()

    /**
     * Polls every 20 ms with looper idling in between. It throws "timed out" after 10 seconds.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The origin is passed by its enum name under ORIGIN.
     */
    private fun open(origin: UserPropertyActivity.Origin) = Robolectric.buildActivity(UserPropertyActivity::class.java,
        Intent(app, UserPropertyActivity::class.java).putExtra(UserPropertyActivity.ORIGIN, origin.name)).setup().get()

    /**
     * Scrolls first so the row is in range, then a 1080-wide measure and layout binds it before
     * the click.
     */
    private fun UserPropertyActivity.pick(list: Int, position: Int) {
        val recycler = findViewById<RecyclerView>(list)
        recycler.scrollToPosition(position)
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        recycler.layout(0, 0, 1080, recycler.measuredHeight)
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Writes to the edit text inside the wrapper rather than to the wrapper itself.
     */
    private fun UserPropertyActivity.type(id: Int, text: String) = findViewById<UnitEditText>(id).binding.editText.setText(text)

    private fun UserPropertyActivity.fill(age: String) {
        // Row 0 of the sex list, which is saved as female below.
        pick(R.id.recycler_sex, 0)
        type(R.id.age, age)
        type(R.id.height, "170.5")
        type(R.id.start_weight, "70")
        type(R.id.goal_weight, "65")
    }

    @Test
    fun settingsSaveTheBodyProfileToTheAccount() {
        val nickname = "p" + System.nanoTime() % 100_000_000
        session.join("$nickname@example.com", "abcd1234", nickname, null).blockingGet()
        val activity = open(UserPropertyActivity.Origin.Setting)
        val save = activity.findViewById<TextView>(R.id.btn_set)
        activity.fill("30")
        // With every field but a goal filled, save stays disabled.
        assertFalse(save.isEnabled)
        activity.pick(R.id.recycler_goal1, 0)
        assertTrue(save.isEnabled)

        save.performClick()
        waitUntil { activity.isFinishing }
        val property = session.getUserProperty()!!
        assertEquals("female", property.sex)
        // Age 30 is stored as a birth year of the current year minus 29.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 29, property.yearOfBirth)
        assertEquals(170.5, property.height!!, 0.001)
        // The first row of the first goal list is stored as reduceingFat.
        assertEquals(listOf("reduceingFat"), property.goals)
        assertEquals(65.0, property.goalWeight!!, 0.001)
        // The start weight typed as text goes out as the number 70 in the PATCH body.
        assertTrue(StubServer.requests().any { it.startsWith("PATCH /api/v1/users/me/") && it.contains("\"startWeight\":70") })
    }

    @Test
    fun loggedOutProfileIsKeptOnTheDeviceAndCanBeRemoved() {
        // No join here, so there is no session, and remove starts disabled while nothing is
        // stored.
        val activity = open(UserPropertyActivity.Origin.Setting)
        val remove = activity.findViewById<View>(R.id.btn_more)
        assertFalse(remove.isEnabled)
        activity.fill("41")
        // Row 1 of the second goal list is stored as maintaining.
        activity.pick(R.id.recycler_goal2, 1)
        activity.findViewById<View>(R.id.btn_set).performClick()
        waitUntil { activity.isFinishing }
        // Without a session the saved profile is read back from preferences.
        val pref = KoinContextHandler.get().get<MealligramPreferences>()
        assertEquals(listOf("maintaining"), pref.getUserProperty()!!.goals)

        val again = open(UserPropertyActivity.Origin.Setting)
        // Reopening the screen fills the age field from the stored profile.
        assertEquals("41", again.findViewById<UnitEditText>(R.id.age).binding.editText.text.toString())
        again.findViewById<View>(R.id.btn_more).performClick()
        // Confirming with right_btn removes the profile and closes the screen, after which
        // preferences hold none.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_btn).performClick()
        waitUntil { again.isFinishing }
        assertNull(pref.getUserProperty())
    }
}

/*
 * Checks the reminder list and its editor. Saving a reminder stores it through ReminderService and
 * schedules one AlarmManager alarm per repeat day. Deleting it removes both, and a fourth reminder
 * is gated behind premium. Alarms are read from Robolectric's shadow AlarmManager and reminders
 * from the service. Views are driven by clicks followed by main-looper idling. store puts a
 * reminder for all seven days straight into the service, bypassing the UI, for tests that start
 * from existing data.
 */
package com.calrevex.mealligram.ui.mypage.reminder

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Reminder
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.data.service.ReminderService
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class ReminderListActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val reminders get() = KoinContextHandler.get().get<ReminderService>()
    /**
     * Read fresh on each access, so counts reflect every alarm set or cancelled so far in the
     * test.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Measures at width 1080 with unbounded height and lays out at the measured height so rows get
     * bound. It then returns the row at position and throws if that row has no holder.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Builds a reminder with hour 8, type WATER, title r<id> and all seven days set. The tests
     * expect setting it to schedule seven alarms.
     */
    private fun store(id: Int) = reminders.set(Reminder(id = id, hour = 8, type = "WATER", title = "r$id",
        repeatDays = RealmList(true, true, true, true, true, true, true)))

    @Test
    fun addingAReminderStoresItSchedulesItsWeekdaysAndListsIt() {
        // The notification permission is granted before the flow starts.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val list = Robolectric.buildActivity(ReminderListActivity::class.java).setup().get()
        val empty = list.findViewById<View>(R.id.empty)
        assertEquals(View.VISIBLE, empty.visibility)
        // The empty view's own button starts the add screen.
        empty.findViewById<View>(R.id.button).performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(AddReminderActivity::class.java.name, intent.component?.className)

        val add = Robolectric.buildActivity(AddReminderActivity::class.java, intent).setup().get()
        val save = add.findViewById<TextView>(R.id.btn_save)
        // Save stays disabled until both a title and a type are chosen.
        assertFalse(save.isEnabled)
        add.findViewById<TextView>(R.id.title).text = "Lunch time"
        // The row index is the ordinal of EXERCISE, so the type list order follows the enum.
        add.findViewById<RecyclerView>(R.id.recycler_types).row(ReminderType.EXERCISE.ordinal)
            .findViewById<View>(R.id.text_content).performClick()
        assertTrue(save.isEnabled)
        save.performClick()
        idle()

        val stored = reminders.fetchAll().single()
        assertEquals("Lunch time", stored.title)
        assertEquals("EXERCISE", stored.type)
        // A new reminder repeats on five days and not the last two, and those five days give the
        // five alarms.
        assertEquals(listOf(true, true, true, true, true, false, false), stored.repeatDays.toList())
        assertEquals(5, alarms.size)
        assertTrue(add.isFinishing)
        // The list, still open, hides its empty view and lists the new reminder after the looper
        // idles.
        assertEquals(View.GONE, empty.visibility)
        val row = list.findViewById<RecyclerView>(R.id.reminder_list).row(0)
        assertEquals("Lunch time", row.findViewById<TextView>(R.id.title).text.toString())
        // The row message starts with the weekday string for this repeat pattern.
        assertTrue(row.findViewById<TextView>(R.id.message).text.startsWith(app.getString(R.string.weekday)))
    }

    // Weekdays already past this week start next week, so saving a reminder fires none of them at once.
    @Test
    fun weekdaysAlreadyPastAreScheduledForNextWeek() {
        // Taken before the reminder is set, so every trigger time must be later than this moment.
        val now = System.currentTimeMillis()
        // Hour and minute zero put today's time at or before now, so no day can stay in the
        // current week.
        reminders.set(Reminder(id = 1, hour = 0, minute = 0, type = "WATER", title = "r1",
            repeatDays = RealmList(true, true, true, true, true, true, true)))
        assertEquals(7, alarms.size)
        assertTrue(alarms.all { it.triggerAtMs > now })
    }

    @Test
    fun editingAReminderCanDeleteItAndItsAlarms() {
        store(7)
        assertEquals(7, alarms.size)
        val list = Robolectric.buildActivity(ReminderListActivity::class.java).setup().get()
        list.findViewById<RecyclerView>(R.id.reminder_list).row(0).performClick()
        val intent = shadowOf(list).nextStartedActivity
        // Tapping a row passes the reminder as a parcelable under ADD_REMINDER, and its id is
        // checked.
        assertEquals(7, intent.getParcelableExtra<Reminder>(AddReminderActivity.ADD_REMINDER)?.id)

        val edit = Robolectric.buildActivity(AddReminderActivity::class.java, intent).setup().get()
        assertEquals("r7", edit.findViewById<TextView>(R.id.title).text.toString())
        edit.findViewById<View>(R.id.btn_more).performClick()
        // Delete sits in the dialog opened by btn_more.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        idle()

        assertTrue(reminders.fetchAll().isEmpty())
        assertTrue(alarms.isEmpty())
        assertTrue(edit.isFinishing)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.empty).visibility)
    }

    @Test
    fun aFourthReminderNeedsPremium() {
        (1..3).forEach { store(it) }
        val list = Robolectric.buildActivity(ReminderListActivity::class.java).setup().get()
        val add = list.findViewById<View>(R.id.btn_more)
        // Without premium the add button opens the purchase screen instead of the editor.
        add.performClick()
        assertEquals(PremiumPurchaseActivity::class.java.name, shadowOf(list).nextStartedActivity.component?.className)

        // Paid: a premium expiry (seconds) a day ahead
        KoinContextHandler.get().get<BillingService>().updateProExpireTime(System.currentTimeMillis() / 1000 + 86_400)
        // Idles so any work posted after the billing update has run before the next tap.
        idle()
        add.performClick()
        assertEquals(AddReminderActivity::class.java.name, shadowOf(list).nextStartedActivity.component?.className)
    }
}

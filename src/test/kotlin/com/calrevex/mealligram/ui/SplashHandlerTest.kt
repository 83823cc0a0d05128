/*
 * Tests the splash screen's hand-off to MainActivity and what MainActivity then does for new and
 * returning users. The splash timer runs on RxJava's computation scheduler, which is swapped for a
 * `TestScheduler`, so simulated time only moves when a test calls `advanceTimeBy`. `start` checks
 * the timing boundary and opens the main screen from the splash's own intent. `started` drains the
 * activities launched since, and `find` looks for a fragment through nested fragment managers. The
 * scheduler must be installed before the splash is built and removed after each test.
 */
package com.calrevex.mealligram.ui

import com.calrevex.mealligram.AppTestRunner
import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.ui.calendar.CalendarFragment
import com.calrevex.mealligram.ui.calendar.meal.MealOkFragment
import com.calrevex.mealligram.ui.group.GroupFragment
import com.calrevex.mealligram.ui.mypage.MyPageFragment
import com.calrevex.mealligram.ui.onboarding.OnboardingIntroActivity
import com.calrevex.mealligram.ui.sheet.AddMenuSheet
import com.calrevex.mealligram.ui.stats.StatsFragment
import com.calrevex.mealligram.util.MealligramPreferences
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import io.realm.Realm
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SplashHandlerTest : KoinComponent {
    /**
     * JUnit makes a new test instance for each test, so every test gets a fresh scheduler starting
     * at time zero.
     */
    private val timer = TestScheduler()

    @Before
    fun useTestTimer() {
        // From here on, any Rx code that asks for the computation scheduler receives `timer`.
        RxJavaPlugins.setComputationSchedulerHandler { timer }
    }

    @After
    fun resetTimer() {
        // Passing null restores the default scheduler, so later tests get real time again.
        RxJavaPlugins.setComputationSchedulerHandler(null)
    }

    /**
     * Runs every task already due on the main looper without advancing its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Launches the splash, lets its timer run, and opens the screen it hands on to.
    private fun start(): MainActivity {
        // `setup()` takes the splash through create to resume, so its timer is already subscribed
        // before time is advanced.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // While it waits, the splash shows the app's name, not a blank screen
        val name = ArrayList<View>().also { splash.window.decorView.findViewsWithText(it, splash.getString(R.string.app_name), View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(name.any { it.isShown })
        // At two seconds nothing has been started, and at three the hand-off has happened, so the
        // delay is more than two seconds and at most three.
        timer.advanceTimeBy(2, TimeUnit.SECONDS)
        idle()
        assertNull(shadowOf(splash).nextStartedActivity)

        timer.advanceTimeBy(1, TimeUnit.SECONDS)
        idle()
        // `nextStartedActivity` removes the intent it returns, so reading it again would give the
        // next one, or null.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
        // The main screen is built from the exact intent the splash sent, so any extras it carries
        // reach MainActivity.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { idle() }
    }

    /**
     * Each call pops one started intent, and the sequence ends at the first null, so this both
     * lists and clears everything started so far. A missing component appears as the text "null".
     */
    private fun started(activity: MainActivity): List<String> =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className.toString() }.toList()

    private inline fun <reified F : Fragment> MainActivity.fragment(): F = find(F::class.java, supportFragmentManager)!!

    /**
     * Depth-first search in fragment order: a fragment's children are searched before its later
     * siblings, and the first match wins.
     */
    private fun <F : Fragment> find(type: Class<F>, fm: FragmentManager): F? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(type, it.childFragmentManager) }

    @Test
    fun firstStartGoesOnToOnboardingUnpaid() {
        val main = start()

        assertTrue(OnboardingIntroActivity::class.java.name in started(main))
        // The notification permission is asked once; the answer is kept.
        val ask = shadowOf(main).lastRequestedPermission
        // Exactly one permission is requested, and it is the notification permission.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), ask.requestedPermissions.toList())
        // The grant is delivered by calling the result callback directly with the request's own
        // code and permissions.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // A new preferences object reads back what was stored, which proves the answer was saved
        // and not only held in memory.
        val pref = MealligramPreferences(RuntimeEnvironment.getApplication())
        assertEquals("agree", pref.appNotiStatus())
        assertTrue(pref.isFirstAskNotiRequest())
        val billing = get<BillingService>()
        assertFalse(billing.isPro())
        assertFalse(billing.hasPremium.value!!)
    }

    @Test
    fun returningUserLandsOnTodaysCalendarAndEachTabOpensItsFragment() {
        // Marking onboarding as seen is what keeps `start` from opening the onboarding screen.
        MealligramPreferences(RuntimeEnvironment.getApplication()).seeOnboarding()
        // Noon today puts the meal on the calendar's current day in the system zone.
        val noon = Date.from(LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant())
        Realm.getDefaultInstance().executeTransaction {
            it.insertOrUpdate(Meal(id = "m1", emptyPhotoTitle = "bibimbap", score = 4, type = "lunch", date = noon))
        }
        val main = start()
        assertFalse(OnboardingIntroActivity::class.java.name in started(main))

        assertTrue(main.fragment<CalendarFragment>().requireView().isShown)
        val meals = main.fragment<MealOkFragment>().requireView().findViewById<RecyclerView>(R.id.meals)
        // An unspecified height lets the list measure as tall as its rows need; laying it out at
        // that height binds the holder at position 0.
        meals.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        meals.layout(0, 0, 1080, meals.measuredHeight)
        assertEquals("bibimbap", meals.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.text_title).text.toString())

        val tabs = mapOf(
            R.id.action_group to GroupFragment::class.java,
            R.id.action_stats to StatsFragment::class.java,
            R.id.action_my_page to MyPageFragment::class.java,
            R.id.action_calendar to CalendarFragment::class.java,
        )
        // The map is visited in insertion order and ends on the calendar tab, so the later check
        // finds the calendar still selected. After each click, every fragment placed in a
        // container, meaning one with a non-zero id, must be shown exactly when it is of that
        // tab's type.
        tabs.forEach { (tab, type) ->
            main.findViewById<View>(tab).performClick()
            idle()
            main.supportFragmentManager.fragments.filter { it.id != 0 }.forEach {
                assertEquals("${type.simpleName} shown", type.isInstance(it), it.requireView().isShown)
            }
        }

        // The add button opens the add menu and stays unselected.
        main.findViewById<View>(R.id.action_add).performClick()
        idle()
        // The menu is checked by the tag it was added under.
        assertTrue(main.supportFragmentManager.findFragmentByTag("dialog") is AddMenuSheet)
        assertEquals(R.id.action_calendar, main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
    }

    @Test
    fun timerFromAnotherThreadWaitsForTheMainThreadAndSkipsALeftSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The handler is built directly around the splash, and `onNext` is called as a timer tick
        // would call it.
        val handler = SplashHandler(splash)

        // `join` waits for the thread to finish, so anything it posted is queued but not yet run.
        // That nothing has started at this point shows the hand-off waits for the main thread.
        Thread { handler.onNext(0L) }.apply { start(); join() }
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)

        // Once the user has left, a late tick opens nothing.
        Thread { handler.onNext(0L) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}

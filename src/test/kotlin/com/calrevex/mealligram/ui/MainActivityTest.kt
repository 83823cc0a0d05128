/*
 * Robolectric tests for the main screen that check onboarding routing, double back press to exit,
 * the add-menu sheet, daily popups and sharing a group code. Each test first writes preferences,
 * then builds the activity through open(), drains the main looper and reads started activities
 * back one at a time with next(). RxJava's computation scheduler is swapped for a TestScheduler in
 * setUp and restored in resetTimer, so delayed work runs only when a test advances the clock.
 * popupAfterStart bundles opening the screen with that advance.
 */
package com.calrevex.mealligram.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.ui.add.meal.AddMealActivity
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.ui.common.PopupBottomSheetDialogFragment
import com.calrevex.mealligram.ui.onboarding.OnboardingIntroActivity
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.ui.sheet.AddMenuSheet
import com.calrevex.mealligram.util.MealligramPreferences
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.time.Duration
import java.time.LocalDate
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
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pref = MealligramPreferences(app)
    /**
     * Virtual clock: work scheduled on it waits until advanceTimeBy moves time forward.
     */
    private val timer = TestScheduler()

    @Before
    fun setUp() {
        // Every computation-scheduler lookup returns this one TestScheduler, so timed work runs
        // only when a test advances it.
        RxJavaPlugins.setComputationSchedulerHandler { timer }
        pref.setIsFirstAskNotiRequest(true)
    }

    @After
    fun resetTimer() {
        // Passing null restores the default handler, so later test classes get real computation
        // threads again.
        RxJavaPlugins.setComputationSchedulerHandler(null)
    }

    /**
     * Runs every task queued on the main looper, such as fragment transactions and activity starts
     * posted by click handlers.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * With returning false, onboarding is not marked as seen, so the stored install version
     * decides whether onboarding opens.
     */
    private fun open(returning: Boolean = true): MainActivity {
        if (returning) pref.seeOnboarding()
        // setup() moves the activity through create, start and resume, and idle() then flushes
        // whatever those steps posted.
        return Robolectric.buildActivity(MainActivity::class.java, MainActivity.getCalendarIntent(app)).setup().get().also { idle() }
    }

    /**
     * Removes and returns the oldest recorded start intent, or null when there is none, so each
     * call consumes one launch.
     */
    private fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    // Opens the main screen and lets the popup's 2.5 s wait pass.
    private fun popupAfterStart(): Pair<MainActivity, PopupBottomSheetDialogFragment?> {
        val main = open()
        timer.advanceTimeBy(2500, TimeUnit.MILLISECONDS)
        idle()
        // The cast is nullable because the tag lookup returns null when no popup was added.
        return main to main.supportFragmentManager.findFragmentByTag("PopupBottomSheetDialogFragment") as PopupBottomSheetDialogFragment?
    }

    @Test
    fun onboardingIsSkippedForOldInstallsAndSkippingItLeadsToPro() {
        // Install version 60 starts nothing, while version 150 below launches onboarding.
        pref.setInstallVersion(60)
        assertNull(next(open(returning = false)))

        pref.setInstallVersion(150)
        val main = open(returning = false)
        val onboarding = next(main)!!
        assertEquals(OnboardingIntroActivity::class.java.name, onboarding.component?.className)

        // Sends back the skip code, and the 100 ms idle lets the delayed Pro launch be posted
        // before it is read.
        shadowOf(main).receiveResult(onboarding, BaseActivity.onboardingIntroActivitySkipCode, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val pro = next(main)!!
        assertEquals(PremiumPurchaseActivity::class.java.name, pro.component?.className)
        assertEquals("onboarding_skip", pro.getStringExtra(PremiumPurchaseActivity.ORIGIN))
    }

    @Test
    fun backLeavesOnlyOnTheSecondPress() {
        val main = open()
        // The first press only shows the toast and leaves the activity running.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals(main.getString(R.string.exit_back_twice), ShadowToast.getTextOfLatestToast())

        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun addMenuAddsForTheDayTheSheetShows() {
        val main = open()
        main.findViewById<View>(R.id.action_add).performClick()
        idle()
        // The add button shows the sheet under the "dialog" tag.
        val sheet = main.supportFragmentManager.findFragmentByTag("dialog") as AddMenuSheet
        val root = sheet.requireView() as ViewGroup
        val title = root.findViewById<TextView>(R.id.date_title)
        assertTrue(title.text.endsWith(main.getString(R.string.today)))
        // Plans are offered in Korea only.
        assertEquals(View.GONE, root.findViewById<View>(R.id.add_plan).visibility)

        // The previous arrow goes back a day.
        root.findViewById<View>(R.id.add_menu_previous).performClick()
        assertTrue(title.text.endsWith(main.getString(R.string.yesterday)))
        root.findViewById<View>(R.id.meal_item).performClick()
        idle()

        val add = next(main)!!
        assertEquals(AddMealActivity::class.java.name, add.component?.className)
        // One press of the previous arrow makes the date extra yesterday in ISO form, for example
        // 2024-05-09 when today is 2024-05-10.
        assertEquals(LocalDate.now().minusDays(1).toString(), add.getStringExtra("date"))
        // Picking a meal also dismisses the sheet.
        assertNull(main.supportFragmentManager.findFragmentByTag("dialog"))
    }

    @Test
    fun popupShowsTheTopUnseenOneOnceADayUnlessBannersAreRemoved() {
        // With banners removed, no popup appears even after the 2.5 s wait.
        pref.setRemoveBanner(true)
        assertNull(popupAfterStart().second)
        pref.setRemoveBanner(false)

        val (main, popup) = popupAfterStart()
        assertEquals(1, popup!!.popup.key)
        // The popup shown is stored as seen, keyed by its id as a string.
        assertEquals(listOf("1"), pref.seenPopupIds())
        assertEquals(View.GONE, popup.requireView().findViewById<View>(R.id.remove_ad).visibility)
        popup.requireView().findViewById<View>(R.id.image).performClick()
        idle()
        val link = next(main)!!
        assertEquals(DeepLinkActivity::class.java.name, link.component?.className)
        assertEquals("${StubServer.baseUrl()}pages/survival", link.dataString)

        // None again the same day; a day later the next unseen one, an ad that offers Pro.
        assertNull(popupAfterStart().second)
        // Moves the last-seen stamp back two days, 2 × 86,400,000 = 172,800,000 ms, so the
        // once-a-day check allows another popup.
        pref.lastPopupSeenTime = Date().time - 2 * 86_400_000L
        val (again, ad) = popupAfterStart()
        assertEquals(2, ad!!.popup.key)
        ad.requireView().findViewById<View>(R.id.remove_ad).performClick()
        idle()
        val pro = next(again)!!
        assertEquals(PremiumPurchaseActivity::class.java.name, pro.component?.className)
        assertEquals("main.RemoveAd", pro.getStringExtra(PremiumPurchaseActivity.ORIGIN))
    }

    @Test
    fun groupInviteCodeIsSharedAsText() {
        val main = open()
        // Calls the view model directly, so the share flow is tested without the group UI.
        ViewModelProvider(main)[MainViewModel::class.java].showShareCodeSheet("AB12", "Runners", "mina")
        idle()

        val chooser = next(main)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("GROUP-AB12"))
    }
}

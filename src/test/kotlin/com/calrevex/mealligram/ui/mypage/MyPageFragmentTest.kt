/*
 * Drives the my-page screen of MainActivity under Robolectric and checks what its menu rows show
 * and which screen each tap starts. Each test opens the activity with the my-page intent and
 * drains the intents started during setup. It then lays out the menu recycler at a fixed width so
 * rows exist as child views and can be found by their title text. Started intents are read through
 * `started`, and each read takes the next intent off the activity shadow's queue. State reaches
 * the screen through the Koin-provided preferences, a session joined against the stub server, and
 * the default locale, which the @After method puts back.
 */
package com.calrevex.mealligram.ui.mypage

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.mypage.join_login.SetAccountActivity
import com.calrevex.mealligram.ui.mypage.join_login.SocialSignUpActivity
import com.calrevex.mealligram.ui.mypage.my_profile.MyProfileActivity
import com.calrevex.mealligram.ui.mypage.settings.BannerListActivity
import com.calrevex.mealligram.ui.mypage.settings.RemoveBannerActivity
import com.calrevex.mealligram.ui.mypage.user_property.UserPropertyActivity
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.util.MealligramPreferences
import org.junit.After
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
import org.robolectric.shadows.ShadowToast
import java.util.Date
import java.util.Locale
import java.util.UUID

@RunWith(AppTestRunner::class)
class MyPageFragmentTest {

    /**
     * Reassigned by every open(), so rows(), row() and started always act on the most recently
     * built screen.
     */
    private lateinit var activity: MainActivity
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Looked up from Koin on each access, so tests read and write the same preferences the screen
     * uses.
     */
    private val pref get() = KoinContextHandler.get().get<MealligramPreferences>()
    /**
     * A getter, so every read pops the next started intent; reading it twice in one check would
     * skip an intent, which is why tests copy it into a local first.
     */
    private val started get() = shadowOf(activity).nextStartedActivity
    /**
     * Captured when the test instance is built, before any test switches the default locale, so
     * restoreLocale can undo a switch to Locale.KOREA.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * Runs every task queued on the main looper, so posted work such as list updates and click
     * handlers has finished before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 10 seconds. Each round drains the main looper and then sleeps 10 ms, so
     * background work such as requests to the stub server can post its results. On timeout, check
     * throws IllegalStateException with "timed out".
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(10)
        }
    }

    /**
     * setup() takes the activity through create, start and resume, and the looper is then idled so
     * the my-page fragment has drawn its menu.
     */
    private fun open() {
        activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getMyPageIntent(app)).setup().get()
        idle()
        // The empty-bodied loop pops every intent started while the screen came up. Later reads of
        // `started` then see only intents caused by the test's own taps.
        while (shadowOf(activity).nextStartedActivity != null) Unit
    }

    /**
     * The recycler creates row views only after measure and layout. Width is exactly 1080 px and
     * height is unspecified, so every row is laid out instead of only those that fit a screen.
     * single() throws if there is no MyPageFragment or more than one.
     */
    private fun rows(): List<View> {
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MyPageFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_menu)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Collects the text of every TextView under this view, depth first, so a row can be matched by
     * any label inside it; other leaf views add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Lays the list out again on each call, so it reflects the latest data. Throws
     * NoSuchElementException when no row carries the resource's text.
     */
    private fun row(title: Int): View = rows().first { app.getString(title) in it.texts() }

    private fun click(title: Int) {
        row(title).performClick()
        idle()
    }

    // Not the latest dialog: the main screen's popup may show during the idle
    private fun dialogWith(id: Int) = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

    /**
     * nanoTime modulo 100,000,000 gives a suffix of up to eight digits, so repeated joins against
     * the same stub server get a new nickname and email. blockingGet waits for the join, and the
     * session stays logged in afterwards.
     */
    private fun login(): String {
        val nickname = "m" + System.nanoTime() % 100_000_000
        KoinContextHandler.get().get<SessionService>().join("$nickname@example.com", "abcd1234", nickname, null).blockingGet()
        return nickname
    }

    @Test
    fun loggedOutPageShowsTheJoinCardAndSettingsRows() {
        open()
        assertTrue("4.0.6" in row(R.string.versionInfo).texts())
        assertTrue(app.getString(R.string.sunday) in row(R.string.startDayOfWeek).texts())
        // The account settings row appears only for a logged-in user.
        assertTrue(rows().none { app.getString(R.string.setAccount) in it.texts() })

        // The join card has no title string, so it is found by its view id.
        rows().first { it.findViewById<View>(R.id.join_login_view) != null }.performClick()
        idle()
        assertEquals(SocialSignUpActivity::class.java.name, started.component?.className)

        // A coupon needs an account; premium opens the purchase screen
        click(R.string.registerCoupon)
        assertEquals(app.getString(R.string.couponNeedLogin), ShadowToast.getTextOfLatestToast())
        // Only a toast results; no screen is started.
        assertNull(started)
        click(R.string.purchasePro)
        assertEquals(PremiumPurchaseActivity::class.java.name, started.component?.className)
    }

    @Test
    fun loggedInCardShowsTheNicknameAndOpensProfileAndAccount() {
        val nickname = login()
        // Today's meal, recorded through the app, scores 10 and starts a 1-day combo
        val meal = UUID.randomUUID().toString()
        KoinContextHandler.get().get<MealService>().set(Meal(id = meal, score = 4, type = "lunch", date = Date()))
        // Waits until the stub server has seen a request carrying the meal id, so the upload is
        // done before the page loads its data.
        waitUntil { StubServer.requests().any { it.contains(meal) } }
        open()
        // A lambda, so each use re-lays out the list and picks up views rebound after asynchronous
        // data arrives.
        val card = { rows().first { it.findViewById<View>(R.id.profile_icon_view) != null } }
        waitUntil { card().findViewById<TextView>(R.id.score).text.toString() == "10" }
        assertEquals("1" + app.getString(R.string.days), card().findViewById<TextView>(R.id.combo).text.toString())
        assertEquals(nickname, card().findViewById<TextView>(R.id.nickname).text.toString())

        card().performClick()
        idle()
        // Kept in a local because reading `started` again would pop a different intent.
        val profile = started
        assertEquals(MyProfileActivity::class.java.name, profile.component?.className)
        assertEquals(nickname, profile.getParcelableExtra<com.calrevex.mealligram.data.model.User>("USER")?.nickname)
        click(R.string.setAccount)
        assertEquals(SetAccountActivity::class.java.name, started.component?.className)
    }

    @Test
    fun bodyProfileBannerLeadsToTheProfileAndGoesAway() {
        // As an update from an old version leaves it
        pref.setNeedInduceUserPropertyOnMyPage(true)
        open()
        // Taps the banner row that the preference flag made visible.
        row(R.string.induceUserPropertyTitle).performClick()
        idle()
        val intent = started
        assertEquals(UserPropertyActivity::class.java.name, intent.component?.className)
        assertEquals(UserPropertyActivity.Origin.Induce.name, intent.getStringExtra(UserPropertyActivity.ORIGIN))
        // Both the row and the stored flag are gone right after the single tap.
        assertTrue(rows().none { app.getString(R.string.induceUserPropertyTitle) in it.texts() })
        assertFalse(pref.needInduceUserPropertyOnMyPage())
    }

    @Test
    fun weekStartSheetStoresMondayAndTheRowFollows() {
        open()
        click(R.string.startDayOfWeek)
        // The week-start sheet is told apart from other open dialogs by its Monday button.
        val sheet = dialogWith(R.id.btn_monday)
        sheet.findViewById<View>(R.id.btn_monday).performClick()
        idle()

        assertTrue(pref.isWeekStartMonday())
        assertFalse(sheet.isShowing)
        assertTrue(app.getString(R.string.monday) in row(R.string.startDayOfWeek).texts())
    }

    @Test
    fun feedbackMailsOutsideKoreaAndOffersLinksInKorea() {
        open()
        click(R.string.feedbackToDevelper)
        // The first run uses the test's default locale, where feedback becomes a send-to mail
        // intent.
        val mail = started
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@app.example", mail.dataString)

        Locale.setDefault(Locale.KOREA)
        // The page is opened again so a fresh fragment is built under the Korean locale.
        open()
        click(R.string.feedbackToDevelper)
        dialogWith(R.id.btn_report_bug).findViewById<View>(R.id.btn_report_bug).performClick()
        idle()
        // This link is started through the application context, so it is read from the app shadow
        // and not from the activity.
        val link = shadowOf(app).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, link.component?.className)
        assertEquals("https://slashpage.com/sample-app/bugreport", link.dataString)
        click(R.string.notice)
        assertEquals("https://slashpage.com/sample-app", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun eventsListTheServersBannersWhichOpenTheirLinks() {
        Locale.setDefault(Locale.KOREA)
        open()
        click(R.string.event)
        val intent = started
        assertEquals(BannerListActivity::class.java.name, intent.component?.className)

        // Builds the banner list from the captured intent, as the system would.
        val events = Robolectric.buildActivity(BannerListActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        val list = events.findViewById<RecyclerView>(R.id.recycler_view)
        // Unlike waitUntil, this loop does not throw when 10 seconds pass. A timeout shows up
        // instead as a failed count assertion on the next line.
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        // The header count is expected to be formatted with 3, the number of banners the stub
        // server's list produces.
        assertEquals(app.getString(R.string.ongoingBannerCount, 3), events.findViewById<TextView>(R.id.count_text).text.toString())
        // An exact 5000 px height lays out enough items that position 1 has a view holder to
        // click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val link = shadowOf(events).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, link.component?.className)
        assertTrue(link.dataString!!.endsWith("/pages/coach"))
    }

    @Test
    fun removeBannerIsForPremiumInKoreaAndItsSwitchIsStored() {
        Locale.setDefault(Locale.KOREA)
        open()
        // Without premium, the remove-banner row is hidden even in Korea.
        assertTrue(rows().none { app.getString(R.string.removeBanner) in it.texts() })

        // Paid: a premium expiry in the future
        pref.setProExpireTime(System.currentTimeMillis() + 86_400_000L)
        // Reopened so the menu is rebuilt with the premium state just stored.
        open()
        assertTrue("OFF" in row(R.string.removeBanner).texts())
        click(R.string.removeBanner)
        val intent = started
        assertEquals(RemoveBannerActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(RemoveBannerActivity::class.java, intent).setup().get()
        val switch = screen.findViewById<CompoundButton>(R.id.remove_switch)
        // Marked pressed before being checked, so the change arrives with the pressed state a real
        // tap would have; the preference is asserted straight after.
        switch.isPressed = true
        switch.isChecked = true
        assertTrue(pref.removeBannerPro)
        // A new page reads the stored switch value and labels the row ON.
        open()
        assertTrue("ON" in row(R.string.removeBanner).texts())
    }
}

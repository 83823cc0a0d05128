/*
 * Drives the survival screens end to end under Robolectric against the stub backend. Each test
 * signs up a fresh random user (or stays logged out), sets up backend state through the services
 * and repository resolved from Koin, then launches screens and waits for their fragments before
 * clicking and asserting. Started activities are not run by themselves: the tests pop each intent
 * off the shadow of the launching activity and build the next activity from it. Network results
 * arrive asynchronously, so checks poll with the main looper idled in between. Request counts from
 * the stub server's log show whether an action reached a given endpoint.
 */
package com.calrevex.mealligram.ui.survival

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.data.repository.SurvivalRepository
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.group.GroupViewModel
import com.calrevex.mealligram.util.MealligramPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.UUID

// A device in Korea, where survivals are offered.
@RunWith(AppTestRunner::class)
@Config(qualifiers = "ko-rKR")
class SurvivalTest {

    /**
     * Resolves a dependency from the global Koin context at call time, so each call gets whatever
     * the app's current graph binds for that reified type.
     */
    private inline fun <reified T> koin(): T = KoinContextHandler.get().get<T>()

    /**
     * Polls the condition and idles the main looper between tries so posted UI work and callbacks
     * run. It sleeps 10 ms to let background threads deliver, and fails after 10 seconds.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // The condition is checked before any idling, so a condition that is already true returns
        // at once.
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Registers a brand-new account with a random 8-character name, so tests never share a user
     * and earlier joins or meals can't leak in. It blocks until the call completes, so later calls
     * come after it.
     */
    private fun logIn() {
        val name = UUID.randomUUID().toString().take(8)
        koin<SessionService>().join("$name@example.com", "password1", name, null).blockingGet()
    }

    /** The survival with this key as the backend hands it to the user. */
    private fun survival(key: Long, finished: Boolean = false): Survival {
        // Looks in the ongoing list, or the finished list when asked, and falls back to the
        // repository's ready survivals. If the key is in none of them, first() throws and the test
        // fails.
        val api = koin<MainApi>()
        val list = if (finished) api.getFinishedSurvivals().blockingGet() else api.getSurvivals().blockingGet()
        // body()!! makes a response without a body fail the test right here.
        return list.body()!!.data.firstOrNull { it.key == key }
            ?: koin<SurvivalRepository>().getReadySurvivals().blockingGet().first { it.key == key }
    }

    /**
     * Depth-first search of the fragment tree. Each fragment in this manager is tried, then its
     * child manager, so fragments nested inside containers are found too. Only added fragments
     * match, and the result is null when nothing does.
     */
    private fun <F : Fragment> find(type: Class<F>, fm: FragmentManager): F? {
        fm.fragments.forEach { fragment ->
            if (type.isInstance(fragment) && fragment.isAdded) return type.cast(fragment)
            find(type, fragment.childFragmentManager)?.let { return it }
        }
        return null
    }

    /**
     * Waits until a matching fragment has a view to inspect, then looks it up again to return it.
     * The second lookup can't be null, because nothing runs between the wait succeeding and the
     * lookup.
     */
    private fun <F : Fragment> FragmentActivity.awaitFragment(type: Class<F>): F {
        waitUntil { find(type, supportFragmentManager)?.view != null }
        return find(type, supportFragmentManager)!!
    }

    /**
     * Launches the main screen with the intent for the given tab and runs pending main-thread
     * work. It then drains every activity started on launch, so a test's later nextStartedActivity
     * reads see only the intents its own clicks produce.
     */
    private fun openTab(tab: GroupViewModel.GroupTab): MainActivity {
        val activity = Robolectric.buildActivity(
            MainActivity::class.java, MainActivity.getGroupIntent(RuntimeEnvironment.getApplication(), tab)
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Each nextStartedActivity call pops one intent. The loop body is empty because the call
        // itself does the work.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        return activity
    }

    /**
     * Measures the list 1080 px wide with unconstrained height and lays it out. This binds rows,
     * so findViewHolderForAdapterPosition can return them instead of null.
     */
    private fun RecyclerView.layOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        layout(0, 0, 1080, measuredHeight)
    }

    private fun <A : Activity> start(type: Class<A>, intent: Intent): A {
        // Checks that the captured intent targets the expected activity before building it, so
        // wrong navigation fails as a readable class-name mismatch.
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Clicks the descendant with this id. A missing id makes findViewById return null, and the
     * click then throws instead of passing silently.
     */
    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Presses the right-hand button of the most recently shown dialog, then idles so the click
     * handler's effects run before the caller asserts.
     */
    private fun confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Counts logged stub-server requests whose text contains the path. Tests compare the count
     * before and after an action to tell whether that action hit the endpoint.
     */
    private fun requests(path: String) = StubServer.requests().count { it.contains(path) }

    /** A lunch recorded through the app so many days ago, once the backend has it: each survival day needs one. */
    private fun recordMeal(daysAgo: Long) {
        val id = UUID.randomUUID().toString()
        // Noon local time keeps the meal inside the intended calendar day. For example, daysAgo =
        // 1 gives yesterday at 12:00.
        val noon = LocalDate.now().minusDays(daysAgo).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()
        koin<MealService>().set(Meal(id = id, score = 4, type = "lunch", date = Date.from(noon)))
        // The random id shows up in the upload request, so finding it in the stub's log proves the
        // sync reached the backend before the test goes on.
        waitUntil { StubServer.requests().any { it.contains(id) } }
    }

    @Test
    fun loggedOutUserSeesReadySurvivalsAndIsSentToJoinBeforeJoining() {
        val activity = openTab(GroupViewModel.GroupTab.SURVIVAL)
        val ready = activity.awaitFragment(SurvivalReadyFragment::class.java).requireView()
        // Ready survivals load asynchronously, so the test waits for the normal list to fill
        // before checking the other lists.
        waitUntil { ready.findViewById<RecyclerView>(R.id.normal_survivals).adapter?.itemCount == 1 }
        // The backend's two ready survivals: one normal, one private; none special
        assertEquals(1, ready.findViewById<RecyclerView>(R.id.private_survivals).adapter?.itemCount)
        assertEquals(View.GONE, ready.findViewById<View>(R.id.special_label).visibility)

        // The list must be laid out before the first card's view holder exists to read the title
        // from.
        val card = ready.findViewById<RecyclerView>(R.id.normal_survivals).layOut().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("2주 아침 식사 서바이벌", card.findViewById<TextView>(R.id.title).text.toString())
        card.performClick()
        // The card's click only records an intent, and the recruiting screen is built from it by
        // hand.
        val recruiting = start(SurvivalRecruitingActivity::class.java, shadowOf(activity).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()

        // Join request count before the attempt. A logged-out user is routed to the deep-link join
        // flow, so the count must not change.
        val joins = requests("survival/join/")
        recruiting.window.decorView.click(R.id.join_button)
        confirmDialog()
        val join = shadowOf(recruiting).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, join.component?.className)
        assertEquals("join", join.data?.host)
        assertEquals(joins, requests("survival/join/"))
    }

    @Test
    fun joiningConfirmsAndTheTabThenOffersToCancel() {
        logIn()
        // Opens the recruiting screen directly, passing survival 1 as the backend reports it in
        // the "SURVIVAL" extra.
        val recruiting = Robolectric.buildActivity(SurvivalRecruitingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SurvivalRecruitingActivity::class.java).putExtra("SURVIVAL", survival(1))
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        recruiting.window.decorView.click(R.id.join_button)
        confirmDialog()
        // Joining goes over the network, so the joined screen starts only once the call returns.
        // peek waits without consuming the intent that start then pops.
        waitUntil { shadowOf(recruiting).peekNextStartedActivity() != null }
        val joined = start(SurvivalJoinedActivity::class.java, shadowOf(recruiting).nextStartedActivity)
        assertEquals("2주 아침 식사 서바이벌", joined.findViewById<TextView>(R.id.title).text.toString())
        // Re-reads the survival from the backend, so the test confirms the join was stored and not
        // just displayed.
        assertEquals(Survival.UserStatus.joined, survival(1).userStatus)

        // The tab now shows the joined survival with its cancel button; cancelling leaves it
        val tab = openTab(GroupViewModel.GroupTab.SURVIVAL)
        val view = tab.awaitFragment(SurvivalRecruitingFragment::class.java).requireView()
        waitUntil { view.findViewById<View>(R.id.cancel_button).visibility == View.VISIBLE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.join_button).visibility)
        view.click(R.id.cancel_button)
        confirmDialog()
        // Waiting for the ready fragment confirms that the tab switched back after the cancel.
        tab.awaitFragment(SurvivalReadyFragment::class.java)
        assertEquals(Survival.UserStatus.notJoined, survival(1).userStatus)
    }

    @Test
    fun privateSurvivalJoinsOnlyWithItsCode() {
        logIn()
        val recruiting = Robolectric.buildActivity(SurvivalRecruitingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SurvivalRecruitingActivity::class.java).putExtra("SURVIVAL", survival(3))
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        recruiting.window.decorView.click(R.id.join_button)
        // A private survival opens the code screen for a result instead of joining directly, so
        // the intent comes from the for-result queue.
        val joining = start(PrivateSurvivalJoiningActivity::class.java, shadowOf(recruiting).nextStartedActivityForResult.intent)
        val button = joining.findViewById<View>(R.id.join_button)
        val code = joining.findViewById<EditText>(R.id.code)
        // Only a typed code enables the button
        assertTrue(!button.isEnabled)
        code.setText("WRONG")
        assertTrue(button.isEnabled)
        button.performClick()
        // Ticking "don't show again" lets the next try join at once
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.checkbox).performClick()
        confirmDialog()
        // A wrong code keeps the screen open and shows the no-code error toast. The toast arrives
        // after the backend answers, so the test polls for it.
        waitUntil { ShadowToast.getTextOfLatestToast() == joining.getString(R.string.survivalNoCodeError) }
        assertTrue(!joining.isFinishing)
        assertEquals(Survival.UserStatus.notJoined, survival(3).userStatus)
        // Clearing the code disables the button
        joining.findViewById<View>(R.id.delete_code).performClick()
        assertTrue(!button.isEnabled)

        // The checkbox was ticked earlier, so no dialog appears now. The right code finishes the
        // screen with RESULT_OK and starts the joined screen.
        code.setText("SECRET")
        button.performClick()
        waitUntil { joining.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(joining).resultCode)
        assertEquals(SurvivalJoinedActivity::class.java.name, shadowOf(joining).nextStartedActivity.component?.className)
        assertEquals(Survival.UserStatus.joined, survival(3).userStatus)
    }

    @Test
    fun ongoingSurvivalTurnsPassedOnceTodaysMealIsRecordedAndShowsItsGuideAndBoard() {
        logIn()
        // Joins survival 2 and records yesterday's lunch, but nothing for today, so the status
        // starts as not yet recorded.
        koin<SurvivalRepository>().joinSurvival(2).blockingGet()
        recordMeal(1)
        val tab = openTab(GroupViewModel.GroupTab.SURVIVAL)
        tab.awaitFragment(SurvivalStatusTodayNotYetFragment::class.java)
        val ongoing = tab.awaitFragment(SurvivalOngoingFragment::class.java).requireView()

        // Recording a meal for the current moment switches the open tab to the passed status
        // without reopening it.
        koin<MealService>().set(Meal(id = UUID.randomUUID().toString(), score = 4, type = "lunch", date = Date()))
        val passed = tab.awaitFragment(SurvivalStatusPassedFragment::class.java).requireView()
        assertEquals(tab.getString(R.string.survivalPassedTitle), passed.findViewById<TextView>(R.id.title).text.toString())

        ongoing.findViewById<View>(R.id.see_detail).performClick()
        // The detail link on the ongoing card opens the guide, which must carry the survival as a
        // parcelable extra.
        val guide = start(SurvivalGuideActivity::class.java, shadowOf(tab).nextStartedActivity)
        assertNotNull(guide.intent.getParcelableExtra<Survival>("SURVIVAL"))

        // The statistics card opens the whole board, which asks the backend for it
        val boards = requests("survival/dashboard/")
        tab.awaitFragment(SurvivalStatisticsFragment::class.java).requireView().click(R.id.see_all)
        start(SurvivalDashboardActivity::class.java, shadowOf(tab).nextStartedActivity)
        // The board screen is checked only by the new request it makes, so the test waits on the
        // count instead of a view.
        waitUntil { requests("survival/dashboard/") > boards }
    }

    @Test
    fun ongoingSurvivalAnnouncesYesterdaysResultUntilTheUserChecksIt() {
        logIn()
        koin<SurvivalRepository>().joinSurvival(2).blockingGet()
        recordMeal(1)
        val tab = openTab(GroupViewModel.GroupTab.SURVIVAL)
        val notYet = tab.awaitFragment(SurvivalStatusTodayNotYetFragment::class.java).requireView()
        // The tab stayed open into a new day: the last check was yesterday
        val pref = koin<MealligramPreferences>()
        // Moves the last check back one day (86 400 000 ms), so the refresh sees a new day and
        // announces the result.
        pref.lastCheckSurvivalDate = Date().time - 86_400_000
        notYet.click(R.id.refresh)
        val announcing = tab.awaitFragment(SurvivalResultAnnouncingFragment::class.java).requireView()
        assertEquals(tab.getString(R.string.survivalSurvivedAnnouncingTitle), announcing.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("1주 걷기 서바이벌", announcing.findViewById<TextView>(R.id.survival_name).text.toString())

        // Confirming the announcement returns to the ongoing view and stores a new check time,
        // which must fall within the last minute.
        announcing.click(R.id.button)
        tab.awaitFragment(SurvivalOngoingFragment::class.java)
        assertTrue(Date().time - pref.lastCheckSurvivalDate!! < 60_000)
    }

    @Test
    fun finishedSurvivalLetsTheSurvivorDrawAPrizeAndShareTheResult() {
        logIn()
        // Joins survival 4 and records lunches four and three days ago, one for each of its days.
        koin<SurvivalRepository>().joinSurvival(4).blockingGet()
        recordMeal(4)
        recordMeal(3)
        // The draw dialog was seen before, so a refetch (after any meal download) can't put it over the prize check
        koin<MealligramPreferences>().addPrizeCheckedSurvivalId(4)
        val info = Robolectric.buildActivity(FinishedSurvivalInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FinishedSurvivalInfoActivity::class.java)
                .putExtra(FinishedSurvivalInfoActivity.SURVIVAL, survival(4, finished = true))
        ).setup().get()
        val finished = info.awaitFragment(SurvivalFinishedFragment::class.java).requireView()
        val prizeCheck = finished.findViewById<View>(R.id.check_prize)
        // The prize check button appears only after data loads, so the test waits for it before
        // looking at the prize fragment.
        waitUntil { prizeCheck.visibility == View.VISIBLE }
        val prizeTitle = info.awaitFragment(SurvivalPrizeCheckFragment::class.java).requireView().findViewById<TextView>(R.id.title)
        waitUntil { prizeTitle.text.toString() == info.getString(R.string.checkSurvivalPrizeTitle) }

        info.awaitFragment(SurvivalPrizeCheckFragment::class.java).requireView().performClick()
        val check = start(CheckPrizeActivity::class.java, shadowOf(info).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, check.findViewById<RecyclerView>(R.id.prizes).adapter?.itemCount)
        assertEquals(View.GONE, check.findViewById<View>(R.id.loading).visibility)
        // Pressing the draw button shows the loading view first. The result screen starts only
        // after the looper is advanced five seconds.
        check.findViewById<View>(R.id.button).performClick()
        waitUntil { check.findViewById<View>(R.id.loading).visibility == View.VISIBLE }
        // The capsule opens for five seconds before the result
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        val winner = start(PrizeWinnerActivity::class.java, shadowOf(check).nextStartedActivity)
        // Reads the drawn prize from the backend so the code shown on screen can be compared with
        // the real one.
        val prize = koin<SurvivalRepository>().getMySurvivalUserPrizeStatus(4).blockingGet()
        assertTrue(prize.isDrawn)
        // The winner copies the prize code and fills in the prize form
        assertEquals(prize.code, winner.findViewById<TextView>(R.id.code).text.toString())
        winner.findViewById<View>(R.id.copy).performClick()
        val clipboard = winner.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(prize.code, clipboard.primaryClip?.getItemAt(0)?.text.toString())
        winner.findViewById<View>(R.id.button).performClick()
        // The form button starts an intent whose data is the stub server's prize page URL.
        assertEquals(StubServer.baseUrl() + "pages/prize", shadowOf(winner).nextStartedActivity.dataString)

        finished.findViewById<View>(R.id.share_button).performClick()
        // Sharing starts a chooser that wraps an image intent.
        val chooser = shadowOf(info).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("image/*", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.type)
    }

    @Test
    fun finishedTabListsTheUsersPastSurvivalsAndOpensOne() {
        logIn()
        koin<SurvivalRepository>().joinSurvival(4).blockingGet()
        recordMeal(4)
        recordMeal(3)
        val tab = openTab(GroupViewModel.GroupTab.FINISHED)
        // FinishedFragment is named in full because it lives in the group package, not this one.
        tab.awaitFragment(com.calrevex.mealligram.ui.group.FinishedFragment::class.java).requireView().click(R.id.survival)
        val list = tab.awaitFragment(FinishedSurvivalFragment::class.java).requireView().findViewById<RecyclerView>(R.id.finished)
        // The finished list loads asynchronously, so the test waits until it holds exactly this
        // user's one survival.
        waitUntil { list.adapter?.itemCount == 1 }
        val row = list.layOut().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("지난 서바이벌", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(tab.getString(R.string.survived), row.findViewById<TextView>(R.id.status).text.toString())
        row.performClick()
        val opened = shadowOf(tab).nextStartedActivity
        assertEquals(FinishedSurvivalInfoActivity::class.java.name, opened.component?.className)
        // The opened screen gets survival 4 by its key in the "SURVIVAL" extra.
        assertEquals(4L, opened.getParcelableExtra<Survival>("SURVIVAL")?.key)
    }

    // The survival figures the backend works out from its members' records, each on a
    // survival of data.json that only these tests join: 5 is on its second day, 6 ended yesterday,
    // 7 was one day two days ago with a single prize.

    /** A new user who joins the survival and records a lunch through the app on each of the given days. */
    private fun member(survival: Long, vararg recordedDaysAgo: Long) {
        // Each call signs up a new user, so repeated calls add separate members to the same
        // survival. Each recordMeal waits for its upload before the next one starts.
        logIn()
        koin<SurvivalRepository>().joinSurvival(survival).blockingGet()
        recordedDaysAgo.forEach { recordMeal(it) }
    }

    /**
     * Application context, used to read the string and color resources the assertions expect.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Returns a TextView's text as a String, so assertions compare text exactly.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun ongoingFiguresCountTheSurvivorsTodaysRecordsAndYesterdaysEliminations() {
        // The first member records nothing and the second records yesterday, so after day one
        // exactly one of the two is out.
        member(5)
        member(5, 1)
        val tab = openTab(GroupViewModel.GroupTab.SURVIVAL)
        val notYet = tab.awaitFragment(SurvivalStatusTodayNotYetFragment::class.java).requireView()
        val statistics = tab.awaitFragment(SurvivalStatisticsFragment::class.java).requireView()
        // One of two members missed yesterday; the other has not recorded today yet
        waitUntil { statistics.text(R.id.title) == app.getString(R.string.overallSurvivalRate) + " 50.0%" }
        assertEquals("1" + app.getString(R.string.peopleUnit) + "/ 2" + app.getString(R.string.peopleUnit), statistics.text(R.id.overall_survivors))
        assertEquals(listOf("0", "1", "1"), listOf(R.id.certificated_counter, R.id.uncertificated_counter, R.id.failed_counter).map { statistics.text(it) })
        // On the board the member who is out is pink and the one yet to record today grey
        val board = statistics.findViewById<RecyclerView>(R.id.graph)
        waitUntil { board.adapter?.itemCount == 2 }
        // Each bar's color is read from its background tint. The eliminated member's row comes
        // first.
        val tints = (0..1).map { board.layOut().findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.graph).backgroundTintList!!.defaultColor }
        assertEquals(listOf(Color.parseColor("#ff8392"), app.getColor(R.color.gray_200)), tints)

        koin<MealligramPreferences>().lastCheckSurvivalDate = Date().time - 86_400_000
        notYet.findViewById<View>(R.id.refresh).performClick()
        val announcing = tab.awaitFragment(SurvivalResultAnnouncingFragment::class.java).requireView()
        // Each count is shown as four one-digit views, thousands to ones, so a count of 1 reads
        // "0001".
        val digits = { ids: List<Int> -> ids.joinToString("") { announcing.text(it) } }
        assertEquals("0001", digits(listOf(R.id.survivor_thousand, R.id.survivor_hundred, R.id.survivor_ten, R.id.survivor_one)))
        assertEquals("0001", digits(listOf(R.id.eliminated_thousand, R.id.eliminated_hundred, R.id.eliminated_ten, R.id.eliminated_one)))
    }

    @Test
    fun aSurvivalThatEndedYesterdayIsStillBeingCalculated() {
        member(6)
        // awaitFragment times out after 10 seconds if the calculating fragment never appears, and
        // that wait is the test's only check.
        openTab(GroupViewModel.GroupTab.SURVIVAL).awaitFragment(SurvivalCalculatingFragment::class.java)
    }

    @Test
    fun eachPrizeGoesToAsManySurvivorsAsItsCountAndTheNextDrawsNone() {
        // A member with no record on the survival's one day fails on day 1.
        member(7)
        assertEquals(Survival.UserStatus.failed, survival(7, finished = true).userStatus)
        assertEquals(1, survival(7, finished = true).failedAt)
        // The second member records two days ago, survives, and draws the single prize.
        member(7, 2)
        assertNotNull(koin<SurvivalRepository>().drawPrize(7).blockingGet().prize)
        // A third member also survives. From this user's view the survival now has 2 survivors and
        // 1 failure.
        member(7, 2)
        val survival = survival(7, finished = true)
        assertEquals(listOf(Survival.UserStatus.succeed, 2, 1), listOf(survival.userStatus, survival.succeededCnt, survival.failedCnt))

        val check = Robolectric.buildActivity(CheckPrizeActivity::class.java,
            Intent(app, CheckPrizeActivity::class.java).putExtra("SURVIVAL", survival)).setup().get()
        // This survivor's draw ends on the failure screen after the five-second wait, and the
        // backend then reports no prize for them.
        check.findViewById<View>(R.id.button).performClick()
        waitUntil { check.findViewById<View>(R.id.loading).visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(PrizeFailedActivity::class.java.name, shadowOf(check).nextStartedActivity.component?.className)
        assertNull(koin<SurvivalRepository>().getMySurvivalUserPrizeStatus(7).blockingGet().prize)
    }
}

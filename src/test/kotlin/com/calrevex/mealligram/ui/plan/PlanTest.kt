/*
 * Drives the plan screens end to end under Robolectric in the Korean locale: the plan market,
 * program and course details, the routine and custom-plan forms, and the list of the member's own
 * plans. Services come from the Koin context. Plans are read back through PlanRepository with
 * blocking calls, so the assertions see the server's state and not only the screen. Each activity
 * is opened with Robolectric's controller, and the paused main looper is run by hand. waitUntil
 * polls while idling, so that loads and server answers finish before anything is checked. Every
 * flow that adds a plan goes through startToday, then waits for its toast and for the screen to
 * finish.
 */
package com.calrevex.mealligram.ui.plan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.data.model.plan.SubscribePlanBody
import com.calrevex.mealligram.data.model.plan.ProgramPostBody
import com.calrevex.mealligram.data.repository.PlanRepository
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.databinding.FragmentCourseDetailBinding
import com.calrevex.mealligram.databinding.FragmentProgramDetailBinding
import com.calrevex.mealligram.ui.ImageExpansionActivity
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.util.OptionsBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.util.UUID

// Plans are offered in Korea.
@RunWith(AppTestRunner::class)
@Config(qualifiers = "ko-rKR")
class PlanTest {

    /**
     * A getter, so the application is read on each use rather than captured when the test class is
     * built.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Resolves T from the global Koin context at call time, so it sees the objects the test runner
     * has started.
     */
    private inline fun <reified T> koin(): T = KoinContextHandler.get().get<T>()

    /**
     * Runs every task queued on the main looper; the tests call it after clicks so that posted
     * work has run before they assert.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 10 ms between checks, so
     * results posted from other threads get delivered; after the deadline check throws
     * IllegalStateException("timed out").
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
     * Joins as a new member with a random eight-character name, so each test signs in as its own
     * account with no plans; blockingGet waits until the join completes.
     */
    private fun logIn() {
        val name = UUID.randomUUID().toString().take(8)
        koin<SessionService>().join("$name@example.com", "password1", name, null).blockingGet()
    }

    /**
     * Looks through the plan list of every Plan.Type, passing null as the first argument, and
     * returns the plan with the given id; first throws NoSuchElementException when no list holds
     * it.
     */
    private fun plan(id: String): Plan =
        Plan.Type.values().flatMap { koin<PlanRepository>().getPlans(null, it).blockingGet() }.first { it.planId == id }

    /**
     * The signed-in member's subscriptions, read synchronously; the tests use both its programs
     * and its plans lists.
     */
    private fun myPlans() = koin<PlanRepository>().getMyPlans().blockingGet()

    /**
     * setup creates, starts and resumes the activity; the idle lets its first queued work run
     * before the caller looks at views.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    // A fixed height: a nested list whose image has not loaded yet would measure itself empty
    private fun RecyclerView.row(position: Int): View {
        // Marks the layout stale so the measure below recomputes it even when the list was already
        // laid out before its data arrived.
        requestLayout()
        // Rows that fall below 5000 px are not laid out, so findViewHolderForAdapterPosition
        // returns null for them and the !! below throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Waits until an F has a view, then returns the first F; filterIsInstance skips the activity's
     * other fragments, such as open bottom sheets.
     */
    private inline fun <reified F : Fragment> FragmentActivity.fragment(): F {
        waitUntil { supportFragmentManager.fragments.any { it is F && it.view != null } }
        return supportFragmentManager.fragments.filterIsInstance<F>().first()
    }

    /** Picks today in the start-date sheet and starts. */
    private fun FragmentActivity.startToday() {
        // The start button is disabled until a day is picked, which is why today is clicked before
        // the button below.
        val sheet = fragment<PlanStartDateBottomSheet>().requireView()
        assertFalse(sheet.findViewById<View>(R.id.button).isEnabled)
        // Each start option is a target a finger can hit
        listOf(R.id.today, R.id.tomorrow, R.id.monday).forEach { assertTrue(sheet.findViewById<View>(it).height > 0) }
        sheet.findViewById<View>(R.id.today).performClick()
        sheet.findViewById<View>(R.id.button).performClick()
        idle()
    }

    /**
     * Waits for the latest toast to show the given string, then requires that the screen has
     * already begun to finish.
     */
    private fun Activity.awaitToast(text: Int) {
        waitUntil { ShadowToast.getTextOfLatestToast() == getString(text) }
        assertTrue(isFinishing)
    }

    /**
     * Clicks the text_content view of the row at position in the list with the given id; the lists
     * of days, categories and tags are all picked this way.
     */
    private fun Activity.chip(list: Int, position: Int) =
        findViewById<RecyclerView>(list).row(position).findViewById<View>(R.id.text_content).performClick()

    @Test
    fun marketShowsProgramsRoutinesAndCoursesAndAsksGuestsToLogIn() {
        // No logIn here, so the market is seen as a guest.
        val market = open(PlanMarketActivity::class.java, PlanMarketActivity.getIntent(context))
        val programs = market.findViewById<RecyclerView>(R.id.programs)
        val routines = market.findViewById<RecyclerView>(R.id.routines)
        // Waits for one program and for at least one routine; the exact routine count is asserted
        // only after both lists have loaded.
        waitUntil { programs.adapter?.itemCount == 1 && (routines.adapter?.itemCount ?: 0) > 0 }
        assertEquals(5, routines.adapter?.itemCount)
        // Courses appear only after their label is tapped, and they hold one course.
        market.findViewById<View>(R.id.course_label).performClick()
        idle()
        assertEquals(View.VISIBLE, market.findViewById<View>(R.id.courses).visibility)
        assertEquals(1, market.findViewById<RecyclerView>(R.id.courses).adapter?.itemCount)
        // A category chip narrows the routines to that category
        market.chip(R.id.routine_tags, 0)
        idle()
        assertEquals(1, routines.adapter?.itemCount)

        // As a guest, tapping managing_background shows a dialog; its right button must launch
        // DeepLinkActivity with a URI whose host is "join".
        market.findViewById<View>(R.id.managing_background).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_btn).performClick()
        val join = shadowOf(market).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, join.component?.className)
        assertEquals("join", join.data?.host)

        // The first program row opens ProgramDetailActivity with its id "g1" in the PROGRAM_ID
        // extra.
        programs.row(0).performClick()
        assertEquals("g1", shadowOf(market).nextStartedActivity.getStringExtra(ProgramDetailActivity.PROGRAM_ID))
    }

    @Test
    fun programDetailShowsItsPlansAndStartsTheProgram() {
        // Signed in, so the start button leads to the start-date sheet and the subscription can be
        // read back.
        logIn()
        val detail = open(ProgramDetailActivity::class.java,
            Intent(context, ProgramDetailActivity::class.java).putExtra(ProgramDetailActivity.PROGRAM_ID, "g1"))
        val view = FragmentProgramDetailBinding.bind(detail.fragment<ProgramDetailFragment>().requireView())
        // The description loads asynchronously, so the test waits for the expected text before it
        // checks the other fields.
        waitUntil { view.desc.text.toString() == "식단, 물, 걷기 습관을 함께 만드는 4주 프로그램" }
        // The day unit is a plain suffix
        assertEquals("28" + context.getString(R.string.days), view.duration.text.toString())
        // A "%" left in the text would mean a format placeholder was shown unfilled.
        assertFalse(view.duration.text.contains("%"))
        assertEquals(3, view.routines.adapter?.itemCount)
        // Program g1 has three routines and no courses, so the courses list is hidden.
        assertEquals(View.GONE, view.courses.visibility)

        // The detail button opens the start-date sheet, which startToday then completes.
        detail.findViewById<View>(R.id.button).performClick()
        idle()
        detail.startToday()
        detail.awaitToast(R.string.programAddedToPlan)
        // The program is now among the member's programs, found by its name.
        assertEquals(listOf("건강한 습관 4주"), myPlans().programs.map { it.name })
    }

    @Test
    fun programRoutineRowReusedForAnotherPlanStartsCollapsed() {
        // Opened without logging in; expanding and rebinding a row needs no account.
        val detail = open(ProgramDetailActivity::class.java,
            Intent(context, ProgramDetailActivity::class.java).putExtra(ProgramDetailActivity.PROGRAM_ID, "g1"))
        val routines = FragmentProgramDetailBinding.bind(detail.fragment<ProgramDetailFragment>().requireView()).routines
        waitUntil { routines.adapter?.itemCount == 3 }
        val row = routines.row(0)
        // Tapping the arrow expands the first row and shows its detail.
        row.findViewById<View>(R.id.arrow).performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.detail).visibility)
        // The holder is recycled and bound to the next plan, as scrolling does
        val adapter = routines.adapter as ProgramRoutinesAdapter
        // Binding the same holder to position 1 by hand is what the list does when it recycles a
        // row for another plan; the assertions require the bind to reset the expanded state rather
        // than leave it on the holder.
        adapter.bindViewHolder(routines.getChildViewHolder(row) as ProgramRoutinesAdapter.PlanViewHolder, 1)
        assertEquals(View.GONE, row.findViewById<View>(R.id.detail).visibility)
        assertFalse(row.findViewById<View>(R.id.arrow).isSelected)
    }

    @Test
    fun courseStartsForAMemberOnlyAfterLogin() {
        // The course is fetched once, and the same intent is reused for the guest screen and the
        // signed-in one.
        val intent = CourseDetailActivity.getIntent(context, plan("p4"))
        val guest = open(CourseDetailActivity::class.java, intent)
        // The first day's mission shows its image and link
        val day1 = FragmentCourseDetailBinding.bind(guest.fragment<CourseDetailFragment>().requireView()).contents.row(0)
        day1.findViewById<RecyclerView>(R.id.contents).row(0).performClick()
        assertEquals(ImageExpansionActivity::class.java.name, shadowOf(guest).nextStartedActivity.component?.className)
        day1.findViewById<RecyclerView>(R.id.links).row(0).performClick()
        // The link opens the guide page under the base URL of StubServer.
        assertEquals(StubServer.baseUrl() + "pages/guide", shadowOf(guest).nextStartedActivity.dataString)
        // As a guest, the start button must show the login-required dialog and must not open the
        // start-date sheet.
        guest.findViewById<View>(R.id.button).performClick()
        idle()
        // Looked up among the shown dialogs: a late answer from an earlier test may show one after it
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.title)?.text.toString() == getTitle(R.string.planLoginRequireTitleMessage) })
        assertTrue(guest.supportFragmentManager.fragments.none { it is PlanStartDateBottomSheet })

        // After logIn, a fresh activity is opened from the same intent, so the member state is
        // read anew.
        logIn()
        val course = open(CourseDetailActivity::class.java, intent)
        // Waits for the detail fragment's view before the button is clicked.
        course.fragment<CourseDetailFragment>()
        course.findViewById<View>(R.id.button).performClick()
        idle()
        course.startToday()
        course.awaitToast(R.string.courseAddedToPlan)
        // Only course p4 is among the member's plans.
        assertEquals(listOf("p4"), myPlans().plans.map { it.planInfo.planId })
    }

    private fun getTitle(id: Int) = context.getString(id)

    @Test
    fun routineNeedsDaysAndDurationBeforeItIsAdded() {
        // A routine can only be added by a signed-in member, and the check at the end reads the
        // member's plans.
        logIn()
        val add = open(AddRoutineActivity::class.java, AddRoutineActivity.getIntent(context, plan("p2")))
        val button = add.findViewById<View>(R.id.button)
        assertEquals("물 2리터 마시기", add.findViewById<TextView>(R.id.title).text.toString())
        // The button stays disabled with only a day picked, and is enabled once a duration is
        // typed as well.
        assertFalse(button.isEnabled)
        add.chip(R.id.days_of_week, 0)
        idle()
        assertFalse(button.isEnabled)
        add.findViewById<EditText>(R.id.duration).setText("14")
        idle()
        assertTrue(button.isEnabled)

        button.performClick()
        idle()
        add.startToday()
        add.awaitToast(R.string.routineAddedToPlan)
        val routine = myPlans().plans.single()
        assertEquals("p2", routine.planInfo.planId)
        // A 14-day routine ends on its 14th day
        assertEquals(13L * 86400, (routine.endDate.time - routine.startDate.time) / 1000)
    }

    /**
     * Signs in and fills the title, the second day chip, the first category and a 10-day duration;
     * it neither idles nor clicks, so a caller can change a field before submitting.
     */
    private fun openFilledMakePlan(): MakePlanActivity {
        logIn()
        val make = open(MakePlanActivity::class.java, Intent(context, MakePlanActivity::class.java))
        make.findViewById<EditText>(R.id.title).setText("스쿼트 30개")
        make.chip(R.id.days_of_week, 1)
        make.chip(R.id.categories, 0)
        make.findViewById<EditText>(R.id.duration).setText("10")
        return make
    }

    @Test
    fun customPlanIsMadeFromTitleDaysCategoryAndDuration() {
        val make = openFilledMakePlan()
        // Lets the form react to the edits before the button is tapped.
        idle()
        make.findViewById<View>(R.id.button).performClick()
        idle()
        make.startToday()
        make.awaitToast(R.string.newPlanAdded)
        assertEquals(listOf("스쿼트 30개"), myPlans().plans.map { it.planInfo.name })
    }

    @Test
    fun customPlanWithItsDurationErasedIsNotMade() {
        // The form is filled as in the test above, and then only the duration is erased.
        val make = openFilledMakePlan()
        make.findViewById<EditText>(R.id.duration).setText("")
        idle()
        // The same clicks as in a successful make are run; the test requires that the screen stays
        // open and that the member has no plans.
        make.findViewById<View>(R.id.button).performClick()
        idle()
        make.startToday()
        assertFalse(make.isFinishing)
        assertTrue(myPlans().plans.isEmpty())
    }

    @Test
    fun myPlansListsSubscribedRoutinesDeletesThemAndTogglesReminders() {
        logIn()
        // A 7-day routine and program g1 are subscribed through the repository before the screen
        // opens, so the list starts with one of each.
        val routine = plan("p1")
        koin<PlanRepository>().subscribePlan(
            SubscribePlanBody(planId = routine.planId, planType = Plan.Type.routine, weekDays = listOf(), startDate = java.util.Date(), days = 7)
        ).blockingGet()
        koin<PlanRepository>().subscribeProgram(ProgramPostBody("g1", java.util.Date())).blockingGet()
        val activity = open(MyPlanActivity::class.java, Intent(context, MyPlanActivity::class.java))
        val view = activity.fragment<MyPlanFragment>().requireView()
        val routines = view.findViewById<RecyclerView>(R.id.routines)
        waitUntil { routines.adapter?.itemCount == 1 }
        // Each row shows its length in days in brackets: 7 for the routine and 28 for the program.
        assertTrue(routines.row(0).findViewById<TextView>(R.id.duration).text.contains("(7" + context.getString(R.string.days) + ")"))
        assertTrue(view.findViewById<RecyclerView>(R.id.programs).row(0).findViewById<TextView>(R.id.duration).text.endsWith("(28" + context.getString(R.string.days) + ")"))

        // PATCH requests to users/me/ are counted before the toggle, so the wait below sees a new
        // request and not an earlier one.
        val patches = StubServer.requests().count { it.startsWith("PATCH") && it.contains("users/me/") }
        view.findViewById<android.widget.CompoundButton>(R.id.notification).apply { isPressed = true; performClick() }
        waitUntil { StubServer.requests().count { it.startsWith("PATCH") && it.contains("users/me/") } > patches }
        // The toggle must also leave the member, as read back from getMe, with isPlanNotification
        // false.
        waitUntil { !koin<SessionService>().getMe().blockingGet().isPlanNotification }

        // The row's more button opens OptionsBottomSheet, and its first button deletes the
        // routine.
        routines.row(0).findViewById<View>(R.id.more).performClick()
        idle()
        activity.fragment<OptionsBottomSheet>().requireView().findViewById<RecyclerView>(R.id.buttons)
            .row(0).findViewById<View>(R.id.button).performClick()
        // Deletion is confirmed on the server, and then by the toast.
        waitUntil { myPlans().plans.isEmpty() }
        assertEquals(activity.getString(R.string.selectedPlanDeleted), ShadowToast.getTextOfLatestToast())

        // Stopping the program takes its plans with it
        waitUntil { activity.supportFragmentManager.fragments.none { it is OptionsBottomSheet } }
        val programs = view.findViewById<RecyclerView>(R.id.programs)
        assertEquals(1, programs.adapter?.itemCount)
        programs.row(0).findViewById<View>(R.id.more).performClick()
        idle()
        activity.fragment<OptionsBottomSheet>().requireView().findViewById<RecyclerView>(R.id.buttons)
            .row(0).findViewById<View>(R.id.button).performClick()
        // The program is gone both from the member's programs and from the list on screen.
        waitUntil { myPlans().programs.isEmpty() && programs.adapter?.itemCount == 0 }
    }
}

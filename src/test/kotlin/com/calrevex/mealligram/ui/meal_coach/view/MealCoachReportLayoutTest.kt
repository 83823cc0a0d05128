/*
 * Lays out the meal-coach report, goal and report-list screens under a 360dp Korean configuration
 * against a stub backend. It checks, by window coordinates, that headings sit above their
 * sections, that bar graphs share a baseline without overlapping, and that labels read as
 * expected. Each test first calls coach to sign in a meal-coach member and get its goal id. It
 * then opens a screen through open, or builds it directly, waits for data with waitUntil and
 * renders it before measuring. The position helpers all read getLocationInWindow, so views in
 * different parents compare in one coordinate space.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachUser
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.render
import com.calrevex.mealligram.ui.common.TagBarGraph
import com.calrevex.mealligram.ui.meal_coach.MealCoachDailyReportActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachFinalReportActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachGoalActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachGoalMealFragment
import com.calrevex.mealligram.ui.meal_coach.MealCoachPreSurveyReportActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachReportListActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachWeeklyReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

// The meal-coach report screens at 360dp, as the meal-coach member sees them: each heading stands over
// its section, each count carries its word, bars stand side by side.
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "ko-rKR-w360dp-h760dp-xxhdpi")
class MealCoachReportLayoutTest {

    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Polls for up to 10 seconds and fails with "timed out" past that limit. Each round idles the
     * main looper so posted results run, then sleeps 10 ms so work on other threads can move on.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Registers COACH with the stub server, then tries to join; if join throws, it logs in
     * instead, and a failed login is rethrown. single() then requires the repository to return
     * exactly one meal-coach user, whose goalId the tests pass to each screen.
     */
    private fun coach(): MealCoachUser {
        val session = KoinContextHandler.get().get<SessionService>()
        StubServer.addMealCoachUser(COACH)
        runCatching { session.join(COACH, "password1", "밀코치회원", null).blockingGet() }
            .recoverCatching { session.login(COACH, "password1").blockingGet() }.getOrThrow()
        return KoinContextHandler.get().get<MealCoachRepository>().getMealCoachUserList().blockingGet().single()
    }

    /** Opens a report, waits for its data and lays it out (the bars size themselves 100 ms later). */
    private fun <A : Activity> open(intent: Intent, name: String): A {
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()
        // Screens without a loading view skip this wait.
        activity.findViewById<View>(R.id.loading_view)?.let { loading -> waitUntil { loading.visibility == View.GONE } }
        // 200 ms of looper time covers the 100 ms sizing delay with room to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Renders the whole decor view under the given name before the caller measures anything.
        render(activity.window.decorView, name)
        return activity
    }

    private fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
    private fun left(v: View) = IntArray(2).also(v::getLocationInWindow)[0]
    private fun bottom(v: View) = top(v) + v.height
    /**
     * Touching counts as above, since the heading's bottom may equal the section's top. The
     * failure message shows the heading's text when it is a TextView.
     */
    private fun assertAbove(heading: View, section: View) =
        assertTrue("${(heading as? TextView)?.text ?: heading} over its section", bottom(heading) <= top(section))

    /** The bars of a graph row stand side by side, left to right in the given order, on one base line. */
    private fun assertOneRow(vararg bars: View) {
        // Every bar's bottom edge is compared with the first bar's.
        bars.forEach { assertEquals(bottom(bars[0]), bottom(it)) }
        // Each bar's right edge must be at or left of the next bar's left edge, so bars that
        // overlap or come in the wrong order fail.
        bars.toList().zipWithNext { a, b -> assertTrue(left(a) + a.width <= left(b)) }
    }

    @Test
    fun preSurveyHeadingsStandOverTheirBarsAndCards() {
        val report = open<Activity>(MealCoachPreSurveyReportActivity.getIntent(context, coach().goalId), "pre_survey")
        with(report.findViewById<MealCoachPreSurveyScoreView>(R.id.score_view).binding) {
            assertAbove(title2, barGraphLayout)
            assertOneRow(mealGraph, exerciseGraph, waterGraph, sleepGraph)
            assertAbove(barGraphLayout, scoreLayout)
            // each score row reads its name beside its points
            assertTrue(Math.abs(top(mealScore.title) - top(mealScore.score)) < mealScore.title.height)
        }
        with(report.findViewById<MealCoachPreSurveyReportWeightChangeView>(R.id.weight_change_view).binding) {
            assertAbove(weightPredictTitle, title1)
            assertAbove(title2, weightPredictCard)
            assertOneRow(previousWeight, currentWeight)
        }
        with(report.findViewById<MealCoachPreSurveyReportGoalView>(R.id.goal_view).binding) {
            assertAbove(title2, barGraphLayout)
            assertOneRow(mealGraph, exerciseGraph, waterGraph, sleepGraph)
            // the goal line crosses the bars
            val bar = mealGraph.findViewById<View>(R.id.background_bar)
            // The line's top must fall within the background bar's vertical span, from its top to
            // its bottom.
            assertTrue(top(lineView) in top(bar)..bottom(bar))
        }
    }

    @Test
    fun dailyAndWeeklyHeadingsStandOverTheirBars() {
        val user = coach()
        val daily = open<Activity>(MealCoachDailyReportActivity.getIntent(context, 1, user.goalId), "daily_report")
        with(daily.findViewById<MealCoachDailyReportSummaryView>(R.id.summary_view).binding) {
            assertAbove(title, barGraphLayout)
            assertOneRow(mealGraph, waterGraph, exerciseGraph, sleepGraph)
        }
        val weekly = open<Activity>(MealCoachWeeklyReportActivity.getIntent(context, 1, user.goalId), "weekly_report")
        with(weekly.findViewById<MealCoachWeeklyReportSummaryView>(R.id.summary_view).binding) {
            assertAbove(title, averageByTypes)
            assertAbove(averageByTypes, barGraphLayout)
            assertOneRow(mealGraph, waterGraph, exerciseGraph, sleepGraph)
            assertAbove(dailyTrendTitle, dailyTrendView)
        }
    }

    @Test
    fun weeklyScoreGraphReadsMondayToSundayInOneRow() {
        val weekly = open<Activity>(MealCoachWeeklyReportActivity.getIntent(context, 1, coach().goalId), "weekly_graph")
        val graph = weekly.findViewById<MealCoachWeeklyReportScoreGraphView>(R.id.meal_score_trend_graph)
        with(graph.binding) {
            val days = listOf(mon, tue, wed, thu, fri, sat, sun)
            assertOneRow(*days.toTypedArray())
            // In the Korean locale, the bottom labels joined in view order must spell the seven
            // weekday initials from Monday to Sunday.
            assertEquals("월화수목금토일", days.joinToString("") { it.findViewById<TextView>(R.id.bottom_text).text })
        }
        // one bar's height, not seven stacked
        assertTrue("${graph.height}px", graph.height < 200 * graph.resources.displayMetrics.density)
    }

    @Test
    fun finalReportDailyTrendTitleHeadsTheGridAndEachCountSaysWhatItCounts() {
        val report = open<Activity>(MealCoachFinalReportActivity.getIntent(context, coach().goalId), "final_report")
        with(report.findViewById<MealCoachFinalReportDailyTrendView>(R.id.daily_trend_view).binding) {
            assertAbove(title, dailyScoreLayout)
            mapOf(goodCount to "Good", sosoCount to "So-so", badCount to "Bad").forEach { (count, word) ->
                val label = (count.parent as ViewGroup).children.filterIsInstance<TextView>().first { it !== count }
                assertEquals(word, label.text.toString())
                assertAbove(label, count)
            }
        }
        with(report.findViewById<MealCoachFinalReportWeeklyTrendView>(R.id.weekly_trend_view).binding) {
            assertAbove(title, barGraphLayout)
            assertOneRow(start, week1Graph, week2Graph, week3Graph)
        }
        // "What you achieved" and "Your promise" keep the sections' margin from the screen edge
        val margin = left(report.findViewById<MealCoachFinalReportDailyTrendView>(R.id.daily_trend_view).binding.title)
        with(report.findViewById<MealCoachFinalReportReviewView>(R.id.review_view).binding) {
            assertEquals(margin, left(achievementTitle))
            assertEquals(margin, left(promiseTitle))
        }
    }

    @Test
    fun finalReportCountsEachDayUnderTheColourItsCircleShows() {
        val trend = MealCoachFinalReportDailyTrendView(context)
        // Three scores should put exactly one day under each of the three counts.
        trend.update(listOf(65.0, 70.0, 39.0), "a")
        assertEquals(listOf("1일", "1일", "1일"), with(trend.binding) { listOf(goodCount, sosoCount, badCount).map { it.text.toString() } })
    }

    @Test
    fun goalGuideDrinkingDeductionsHaveAHeading() {
        val guide = Robolectric.buildActivity(MealCoachGoalActivity::class.java, MealCoachGoalActivity.getIntent(context, coach().goalId)).setup().get()
        // Waits until the meal fragment exists and has inflated its view, since its binding is
        // read right after.
        waitUntil { guide.supportFragmentManager.fragments.any { it is MealCoachGoalMealFragment && it.view != null } }
        val meal = guide.supportFragmentManager.fragments.first { it is MealCoachGoalMealFragment } as MealCoachGoalMealFragment
        render(guide.window.decorView, "goal_meal")
        val once = meal.binding.alcoholWeekCount1.root
        val column = once.parent as ViewGroup
        // The heading is the view placed directly before the alcohol count's root in the same
        // column.
        val heading = column.getChildAt(column.indexOfChild(once) - 1) as TextView
        assertEquals("Alcohol", heading.text.toString())
        assertAbove(heading, once)
    }

    @Test
    fun reportListPreSurveyTileSaysWhatItIs() {
        val list = open<Activity>(MealCoachReportListActivity.getIntent(context, "main", coach().goalId), "report_list")
        val recycler = list.findViewById<RecyclerView>(R.id.recycler)
        // Waits for 1 + 3 * 9 + 1 + 3 = 32 items, so the list is complete before it is rendered
        // again and read.
        waitUntil { recycler.adapter?.itemCount == 1 + 3 * 9 + 1 + 3 }
        render(list.window.decorView, "report_list")
        // Position 0 must hold the pre-survey tile; the !! fails the test if no holder is bound
        // there.
        val tile = recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewGroup>(R.id.pre_report_view)
        val date = tile.findViewById<TextView>(R.id.pre_report_date)
        val label = (date.parent as ViewGroup).children.filterIsInstance<TextView>().first { it !== date }
        assertEquals("Diagnosis report", label.text.toString())
        assertAbove(label, date)
    }

    companion object {
        /**
         * The login used both to register with the stub server and to join or log in through the
         * session.
         */
        const val COACH = "coach@mealligram.test"
    }
}

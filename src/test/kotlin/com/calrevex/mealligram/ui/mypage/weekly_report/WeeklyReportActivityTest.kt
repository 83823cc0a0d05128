/*
 * Robolectric tests drive the weekly report from My page through its pager pages, and the 2022
 * year-in-review screen opened by deep link. Each test stores meals, exercise, steps or body
 * records in the default Realm, sometimes sets a premium expiry through the Koin-provided
 * BillingService, and then builds the screen and reads its views. The helpers follow one pattern.
 * They run the main looper until idle after any step that posts work. They measure and lay out a
 * RecyclerView at a fixed size before asking it for a view holder, since a list that is not laid
 * out binds no children. reportWeek reads the start date from the report's own intent, so the
 * tests follow whatever week the screen picks.
 */
package com.calrevex.mealligram.ui.mypage.weekly_report

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.mypage.MyPageFragment
import com.calrevex.mealligram.ui.mypage.report2022.Report2022Activity
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.util.MealligramPreferences
import com.github.mikephil.charting.charts.PieChart
import io.realm.Realm
import io.realm.RealmList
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
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

@RunWith(AppTestRunner::class)
class WeeklyReportActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs every task queued on the main looper, where clicks, activity starts and pager moves
     * post their work; tests call it before reading views that those tasks fill.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Writes one lunch at noon of the given day in its own transaction; noon keeps the timestamp
     * well inside that day in the system zone.
     */
    private fun meal(id: String, day: LocalDate, score: Int) = Realm.getDefaultInstance().executeTransaction {
        it.insertOrUpdate(Meal(id = id, score = score, type = "lunch", date = Date.from(day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant())))
    }

    // The week My page offers, by the report's own rule
    private val reportWeek get() = LocalDate.parse(WeeklyReportActivity.getIntent(app).getStringExtra("startDate"))

    /**
     * Opens MainActivity on My page, lays out its menu and clicks the weekly report entry,
     * returning the activity so callers can inspect what it started or toasted.
     */
    private fun tapWeeklyReportOnMyPage(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getMyPageIntent(app)).setup().get()
        idle()
        // Pops every activity start queued during launch, so after the tap nextStartedActivity
        // returns only what the weekly report entry started, or null.
        while (shadowOf(main).nextStartedActivity != null) Unit
        val list = main.supportFragmentManager.fragments.filterIsInstance<MyPageFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_menu)
        // An exact width with an unspecified height lets the list grow to all its rows, so the
        // weekly report row is bound and laid out wherever it sits.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        (0 until list.childCount).firstNotNullOf { list.getChildAt(it).findViewById<View>(R.id.weekly_report) }.performClick()
        idle()
        return main
    }

    /**
     * Moves the pager to the page without animation, lays out the pager's inner RecyclerView at
     * 1080 by 1920 and returns that page's bound item view; the !! fails the test if the page was
     * not bound.
     */
    private fun page(activity: WeeklyReportActivity, index: Int): View {
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        pager.setCurrentItem(index, false)
        idle()
        // ViewPager2 keeps its pages in a RecyclerView that is its first child.
        val pages = pager.getChildAt(0) as RecyclerView
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pages.layout(0, 0, 1080, 1920)
        return pages.findViewHolderForAdapterPosition(index)!!.itemView
    }

    @Test
    fun myPageOpensLastWeeksReportWithItsMealScoreAverage() {
        // With no meals stored, the tap only shows a toast and starts nothing.
        val empty = tapWeeklyReportOnMyPage()
        assertEquals(app.getString(R.string.noWeeklyReportToast), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(empty).nextStartedActivity)

        // Two meals fall in the report week and the third falls on the day after it, so the
        // average is (4 + 5) / 2 = 4.5 and the score 1 meal is left out.
        meal("w1", reportWeek, 4)
        meal("w2", reportWeek.plusDays(6), 5)
        meal("w3", reportWeek.plusDays(7), 1)
        val intent = shadowOf(tapWeeklyReportOnMyPage()).nextStartedActivity
        assertEquals(WeeklyReportActivity::class.java.name, intent.component?.className)
        assertEquals(reportWeek.toString(), intent.getStringExtra("startDate"))

        val report = Robolectric.buildActivity(WeeklyReportActivity::class.java, intent).setup().get()
        val scorePage = page(report, 1)
        assertEquals("4.5" + app.getString(R.string.scoreUnit), scorePage.findViewById<TextView>(R.id.score_text).text.toString())
        // The pie's key: a label a score, 1 to 5, in its slice's colour
        val key = scorePage.findViewById<ViewGroup>(R.id.text_layout).children.map { it as TextView }.filter { it.isShown }.toList()
        // Each visible key label's text colour must match the pie data set's colour at the same
        // index, which pairs scores and slices in order.
        assertEquals(scorePage.findViewById<PieChart>(R.id.chart).data.dataSet.colors, key.map { it.currentTextColor })
        assertEquals(listOf("1", "2", "3", "4", "5"), key.map { it.text.toString().substringBefore(" ") })
        // Opening the report records its start date among the read weekly report ids.
        assertTrue(KoinContextHandler.get().get<MealligramPreferences>().weeklyReportReadIds()!!.contains(reportWeek.toString()))
    }

    @Test
    fun premiumPagesAreLockedWithoutPremiumAndOpenThePurchase() {
        meal("w1", reportWeek, 3)
        // No premium expiry has been set yet, so this activity is built for an unpaid user.
        val unpaid = Robolectric.buildActivity(WeeklyReportActivity::class.java, WeeklyReportActivity.getIntent(app)).setup().get()
        // Unpaid, clean and junk food moves to page 6 of 8
        val locked = page(unpaid, 6)
        // The page label shows the adapter index that was asked for over the page count, 8 here.
        assertEquals("6 / 8", locked.findViewById<TextView>(R.id.page_text).text.toString())
        // The lock covers the page's content and holds the purchase button
        val lock = locked.findViewById<View>(R.id.pro_view)
        val content = locked.findViewById<View>(R.id.content_view)
        assertEquals(View.VISIBLE, lock.visibility)
        // Comparing the laid-out tops and bottoms checks that the lock spans the content
        // vertically.
        assertTrue(lock.top <= content.top && lock.bottom >= content.bottom)
        assertTrue(locked.findViewById<View>(R.id.btn_purchase).isShown)
        locked.findViewById<View>(R.id.btn_purchase).performClick()
        idle()
        assertEquals(PremiumPurchaseActivity::class.java.name, shadowOf(unpaid).nextStartedActivity.component?.className)

        // Paid: a premium expiry (seconds) a day ahead
        KoinContextHandler.get().get<BillingService>().updateProExpireTime(System.currentTimeMillis() / 1000 + 86_400)
        // A fresh activity is built after the expiry update, so its pages are bound with the
        // premium state.
        val paid = Robolectric.buildActivity(WeeklyReportActivity::class.java, WeeklyReportActivity.getIntent(app)).setup().get()
        val open = page(paid, 2)
        assertEquals("2 / 8", open.findViewById<TextView>(R.id.page_text).text.toString())
        assertEquals(View.GONE, open.findViewById<View>(R.id.pro_view).visibility)
        assertFalse(open.findViewById<View>(R.id.btn_purchase).isShown)
    }

    @Test
    fun premiumPagesShowTheirCardsBarsAndNames() {
        meal("w1", reportWeek, 4)
        // One shared noon timestamp on the report's first day, used by both the exercise and the
        // steps record.
        val noon = Date.from(reportWeek.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant())
        Realm.getDefaultInstance().executeTransaction {
            it.insertOrUpdate(Exercise(id = "e1", startTime = noon, types = RealmList("cardio")))
            it.insertOrUpdate(Steps(id = "s1", count = 12000, date = noon))
        }
        KoinContextHandler.get().get<BillingService>().updateProExpireTime(System.currentTimeMillis() / 1000 + 86_400)
        val report = Robolectric.buildActivity(WeeklyReportActivity::class.java, WeeklyReportActivity.getIntent(app)).setup().get()

        // Start: the summary cards stand side by side, none drawn over its neighbour
        val start = page(report, 0).findViewById<ViewPager>(R.id.view_pager)
        // Each card's horizontal span is its page's left edge plus the pager's translation plus
        // the card's own offset; sorted by left edge, each span must end at or before the next one
        // begins.
        val cards = start.children.map { it.left + it.translationX + it.findViewById<View>(R.id.card_view).left to
            it.left + it.translationX + it.findViewById<View>(R.id.card_view).right }.sortedBy { it.first }.toList()
        assertTrue(cards.zipWithNext().all { (a, b) -> a.second <= b.first })

        // Exercise info: each type's count stands over its name, the bar with a count above the empty stub
        val types = (page(report, 4).findViewById<ViewPager2>(R.id.view_pager).getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        assertTrue(types.children.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()
            .containsAll(listOf(R.string.cardio, R.string.weightTraining, R.string.stretching).map(app::getString)))
        // Only a cardio session is stored, so the cardio bar, which has a count, must be taller
        // than the stretching bar, which has none.
        assertTrue(types.findViewById<View>(R.id.cardio_view).height > types.findViewById<View>(R.id.stretching_view).height)

        // Steps: the week's own bar stands taller than the 5,066-step one; a tick a day, on its 12,000-step day
        val steps = page(report, 6)
        assertTrue(steps.findViewById<View>(R.id.my_bar_view).height > steps.findViewById<View>(R.id.average_bar_view).height)
        // Only ticks that are shown and have a height after layout count, so hidden spare views
        // are left out.
        val ticks = steps.findViewById<ViewGroup>(R.id.check_views_layout).children.filterIsInstance<CompoundButton>().filter { it.isShown && it.height > 0 }.toList()
        assertEquals(listOf(R.string.mon, R.string.tue, R.string.wed, R.string.thu, R.string.fri, R.string.sat, R.string.sun).map(app::getString),
            ticks.map { it.text.toString() })
        assertTrue(ticks.all { it.lineCount == 1 })
        // The single steps record lies on the report's start day, and single requires exactly one
        // checked tick, which must be the Monday one.
        assertEquals(app.getString(R.string.mon), ticks.single { it.isChecked }.text.toString())
    }

    // The body-life page averages each night to the minute: asleep 23:00, awake 06:50 is 7.8 hours, not 7
    @Test
    fun bodyLifePageAveragesSleepToTheMinute() {
        meal("w1", reportWeek, 4)
        Realm.getDefaultInstance().executeTransaction {
            // Sleep runs from 23:00 on the start day to 06:50 the next day, which is 470 minutes,
            // or 7.83 hours, shown with one decimal.
            it.insertOrUpdate(Body(id = "b1", date = Date.from(reportWeek.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()),
                sleepTime = Date.from(reportWeek.atTime(23, 0).atZone(ZoneId.systemDefault()).toInstant()),
                awakeTime = Date.from(reportWeek.plusDays(1).atTime(6, 50).atZone(ZoneId.systemDefault()).toInstant())))
        }
        KoinContextHandler.get().get<BillingService>().updateProExpireTime(System.currentTimeMillis() / 1000 + 86_400)
        val report = Robolectric.buildActivity(WeeklyReportActivity::class.java, WeeklyReportActivity.getIntent(app)).setup().get()
        assertEquals("7.8" + app.getString(R.string.hour), page(report, 8).findViewById<TextView>(R.id.sleep_time_text).text.toString())
    }

    @Test
    fun startCardsAverageTheStepsOverTheWeekAndSpaceTheWaterSum() {
        meal("w1", reportWeek, 4)
        // Five days of steps add up to 12,000 + 8,000 + 10,000 + 15,000 + 3,000 = 48,000; dividing
        // by seven days gives 6857, while dividing by the five recorded days would give 9,600.
        Realm.getDefaultInstance().executeTransaction { realm ->
            listOf(12000, 8000, 10000, 15000, 3000).forEachIndexed { day, count ->
                realm.insertOrUpdate(Steps(id = "a$day", count = count,
                    date = Date.from(reportWeek.plusDays(day.toLong()).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant())))
            }
        }
        val report = Robolectric.buildActivity(WeeklyReportActivity::class.java, WeeklyReportActivity.getIntent(app)).setup().get()
        // Collects the title and subtitle of every start card into one list, which also serves as
        // the failure message.
        val texts = page(report, 0).findViewById<ViewPager>(R.id.view_pager).children
            .flatMap { card -> listOf(R.id.title, R.id.sub_title).map { card.findViewById<TextView>(it).text.toString() } }.toList()
        // 48,000 steps over the week's seven days
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.dayAverage) + " 6857" + app.getString(R.string.steps)))
        // No water is stored, so the water card sums to zero, written with one decimal and a space
        // after its label.
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.water) + " 0.0L"))
    }

    @Test
    fun yearInReviewDeepLinkCountsThe2022Records() {
        // Three meals fall in 2022 on two distinct days, so the review counts 2 days and 3
        // records; the 2023 meal is left out.
        meal("y1", LocalDate.of(2022, 3, 1), 4)
        meal("y2", LocalDate.of(2022, 3, 1), 2)
        meal("y3", LocalDate.of(2022, 7, 9), 5)
        meal("y4", LocalDate.of(2023, 1, 2), 5)
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mealligram://report_2022"))).setup().get()
        // Pops starts until the year-in-review one appears; first throws if none comes.
        val intent = generateSequence { shadowOf(link).nextStartedActivity }
            .first { it.component?.className == Report2022Activity::class.java.name }

        val report = Robolectric.buildActivity(Report2022Activity::class.java, intent).setup().get()
        val pager = report.findViewById<ViewPager2>(R.id.view_pager)
        val pages = pager.getChildAt(0) as RecyclerView
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pages.layout(0, 0, 1080, 1920)
        val first = pages.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("2", first.findViewById<TextView>(R.id.total_day_text).text.toString())
        assertEquals("3", first.findViewById<TextView>(R.id.total_record_text).text.toString())
        // The counts the code colours white lie on the diary image it sets, not on the white page
        val (image, day) = listOf(R.id.image_view, R.id.total_day_text).map { id -> first.findViewById<View>(id).let { v -> IntArray(2).also(v::getLocationInWindow).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } } }
        assertTrue(image.contains(day))
        // The year-in-review pager holds eight pages.
        assertEquals(8, pager.adapter!!.itemCount)
    }
}

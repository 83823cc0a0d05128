package com.calrevex.mealligram.ui.stats

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.render
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.util.MealligramPreferences
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import io.realm.Realm
import io.realm.RealmModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * Opens MainActivity on its stats intent for a section and reads StatsFragment, its pager pages
 * and the charts from the records stored beforehand. Records go into Realm before the screen
 * opens, so the charts are built from them. daysAgo places each record at noon so that it falls on
 * the intended day. Premium is given by setting a pro expiry time in MealligramPreferences.
 */
@RunWith(AppTestRunner::class)
class StatsFragmentTest : KoinComponent {

    /**
     * Set by openStats; every test calls openStats before it reads the activity.
     */
    private lateinit var activity: MainActivity

    private fun openStats(type: String): StatsFragment {
        val context = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getStatsIntent(context, type))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails unless exactly one StatsFragment is attached.
        return activity.supportFragmentManager.fragments.filterIsInstance<StatsFragment>().single()
    }

    /**
     * Requires exactly one F among the stats fragment's child fragments, and that it has a view.
     */
    private inline fun <reified F : Fragment> StatsFragment.page(): View =
        childFragmentManager.fragments.filterIsInstance<F>().single().requireView()

    private fun store(vararg records: RealmModel) {
        Realm.getDefaultInstance().executeTransaction { realm -> records.forEach { realm.insertOrUpdate(it) } }
    }

    /**
     * Noon of the date that lies the given number of days before today, in the system zone.
     */
    private fun daysAgo(days: Long): Date =
        Date.from(LocalDate.now().minusDays(days).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant())

    /**
     * The y value of the entry at index in the first data set; with seven one-day bars ending
     * today, index 6 is today and index 5 is yesterday.
     */
    private fun BarChart.barValue(index: Int) = data.getDataSetByIndex(0).getEntryForIndex(index).y

    @Test
    fun opensOnTheSectionAskedForAndSwitchesSectionsByLabel() {
        val stats = openStats("exercise")
        val root = stats.requireView()
        val pager = root.findViewById<ViewPager2>(R.id.view_pager)
        // The pager's page index is the section's position in Section.values().
        assertEquals(StatsViewModel.Section.values().indexOf(StatsViewModel.Section.EXERCISE), pager.currentItem)
        // The pager takes its page's height inside the scroll view, so the first card starts below the period.
        val period = IntArray(2).also { root.findViewById<View>(R.id.period).getLocationInWindow(it) }
        val card = IntArray(2).also { stats.page<ExerciseStatFragment>().findViewById<View>(R.id.exercise_time_stat).getLocationInWindow(it) }
        // The card's top in the window lies at or below the bottom edge of the period view.
        assertTrue(card[1] >= period[1] + root.findViewById<View>(R.id.period).height)

        root.findViewById<View>(R.id.body_label).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(StatsViewModel.Section.values().indexOf(StatsViewModel.Section.BODY), pager.currentItem)
    }

    @Test
    fun longerDurationWithoutPremiumOpensPurchaseAndKeepsSevenDays() {
        val stats = openStats("meal")
        val shadow = shadowOf(activity)
        // Drains any activity launched while the screen opened, so the next read sees only what
        // the tap launches.
        while (shadow.nextStartedActivity != null) Unit

        stats.requireView().findViewById<View>(R.id.btn_four_weeks).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PremiumPurchaseActivity::class.java.name, shadow.nextStartedActivity?.component?.className)
        // The seven-day option stays selected after the four-week tap.
        assertTrue(stats.requireView().findViewById<View>(R.id.btn_seven_days).isSelected)
    }

    @Test
    fun waterChartNeedsPremiumAndWithItShowsTheDaysIntake() {
        store(Water(id = daysAgo(0).asStringDate(), date = daysAgo(0), intake = 1200))
        val locked = openStats("meal").page<MealStatFragment>().findViewById<View>(R.id.water_stat)
        assertFalse(locked.findViewById<View>(R.id.water_chart).isVisible)
        // Drains earlier launches, as in the test above.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        locked.findViewById<View>(R.id.premium_button).performClick()
        val buy = shadowOf(activity).nextStartedActivity
        assertEquals(PremiumPurchaseActivity::class.java.name, buy.component?.className)
        // The purchase screen is told it was opened from the water card.
        assertEquals("water", buy.getStringExtra(PremiumPurchaseActivity.ORIGIN))

        // A paid subscription, as the billing service stores it.
        get<MealligramPreferences>().setProExpireTime(System.currentTimeMillis() + 86_400_000)
        val paid = openStats("meal").page<MealStatFragment>().findViewById<View>(R.id.water_stat)
        assertTrue(paid.findViewById<View>(R.id.water_chart).isVisible)
        // Today's bar stacks 1.2 L drunk on the rest of the 1.4 L goal.
        assertEquals(1.4f, paid.findViewById<BarChart>(R.id.water_chart).barValue(6), 0.001f)
        // 1200 ml of intake shows as 1.2 in the average, since 1200 / 1000 = 1.2 L.
        assertTrue(paid.findViewById<TextView>(R.id.water_average).text.contains("1.2"))
    }

    @Test
    fun mealScoreChartAveragesTodaysMeals() {
        store(
            Meal(id = "m1", score = 4, type = "lunch", date = daysAgo(0)),
            Meal(id = "m2", score = 2, type = "dinner", date = daysAgo(0)),
        )
        val page = openStats("meal").page<MealStatFragment>()

        // Seven one-day bars end today.
        assertEquals(3f, page.findViewById<BarChart>(R.id.meal_score_chart).barValue(6), 0.001f)
        assertTrue(page.findViewById<TextView>(R.id.meal_score_average).text.contains(" 3"))
    }

    @Test
    fun mealScoreChartEmptiesWhenTheOnlyMealIsDeleted() {
        store(Meal(id = "m1", score = 4, type = "lunch", date = daysAgo(0)))
        val chart = openStats("meal").page<MealStatFragment>().findViewById<BarChart>(R.id.meal_score_chart)
        assertEquals(4f, chart.barValue(6), 0.001f)

        // Deleting through MealService, then idling, lets the chart react to the change.
        get<MealService>().delete("m1")
        shadowOf(Looper.getMainLooper()).idle()

        // No bars are left, so the chart shows its no-meals text.
        assertNull(chart.data)
    }

    @Test
    fun exerciseAndStepChartsShowTheWeek() {
        store(
            Exercise(id = "e1", title = "run", startTime = daysAgo(0), duration = 70),
            Steps().apply { id = "s1"; count = 12000; date = daysAgo(1) },
        )
        val page = openStats("exercise").page<ExerciseStatFragment>()

        // One-day bars: today's minutes, and yesterday's steps.
        assertEquals(70f, page.findViewById<BarChart>(R.id.exercise_time_chart).barValue(6), 0.001f)
        assertEquals(12000f, page.findViewById<BarChart>(R.id.step_chart).barValue(5), 0.001f)
        assertTrue(page.findViewById<TextView>(R.id.step_average).text.contains("12000"))
    }

    @Test
    fun bodyComparisonPairsLatestWithEarliestRecordInRange() {
        store(
            Body(id = "b1", date = daysAgo(5), weight = 70.0),
            Body(id = "b2", date = daysAgo(3), weight = 69.0),
            Body(id = "b3", date = daysAgo(0), weight = 68.5),
        )
        val page = openStats("body").page<BodyStatFragment>()

        // The latest record (68.5 kg today) is paired with the earliest one in range (70 kg five
        // days ago), not with the 69 kg in between; 70.0 shows as "70kg" with no decimal.
        assertEquals("68.5kg", page.findViewById<TextView>(R.id.now_weight).text.toString())
        assertEquals("70kg", page.findViewById<TextView>(R.id.previous_weight).text.toString())
    }

    /**
     * Native graphics at a fixed screen size, so the pie is really drawn.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun conditionPieDrawsEachSliceInItsLegendColour() {
        // One record for each condition, on days 0 to 4, with ids c0 to c4.
        store(*listOf("worst", "bad", "soso", "good", "best").mapIndexed { i, c -> Body(id = "c$i", date = daysAgo(i.toLong()), condition = c) }.toTypedArray())
        // Pro is set before the screen opens, as in the paid part of the water test.
        get<MealligramPreferences>().setProExpireTime(System.currentTimeMillis() + 86_400_000)
        val stats = openStats("body")
        val page = stats.page<BodyStatFragment>()
        val chart = page.findViewById<PieChart>(R.id.condition_composition_chart)
        val legends = page.findViewById<RecyclerView>(R.id.condition_composition_legends)
        // Scrolled to the condition card to look at it.
        stats.requireView().findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, page.findViewById<View>(R.id.condition_composition_stat).top)
        render(activity.window.decorView, "body-condition-pie")

        // The tint of each of the five legend dots, in row order; !! fails when a dot has no tint.
        val dots = (0 until 5).map { legends.getChildAt(it).findViewById<ImageView>(R.id.color).imageTintList!!.defaultColor }
        // The dots must match the first five slice colours of the pie, in the same order.
        assertEquals(dots, chart.data.dataSet.colors.take(5))
    }
}

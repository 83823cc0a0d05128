/*
 * Renders real screens, custom views and Compose content under native graphics on a 360×760dp
 * xxhdpi screen, then checks the view tree and the rendered pixels. The checks are that figures
 * sit beside their labels and that texts stand out enough from the colours drawn behind them.
 * Tests seed data through Realm with `store` or through services resolved from Koin, open screens
 * with `open` (which idles the main looper), and call `render` before any pixel is read. Pixels
 * are read from the saved picture at window coordinates from getLocationInWindow, so every picture
 * is taken of a window's decor view. `onFills` and `behind` turn texts into (label, text colour,
 * fill pixel) triples, and `assertReadable` fails with every triple below 4.5:1 listed.
 */
package com.calrevex.mealligram.ui

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.core.graphics.ColorUtils.calculateContrast
import androidx.core.graphics.ColorUtils.calculateLuminance
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.compose.share.NutritionBar
import com.calrevex.mealligram.compose.share.ShareOneByOne
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.GroupType
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealScore
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.data.model.TempMealForIntuitive
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReport
import com.calrevex.mealligram.data.repository.SurvivalRepository
import com.calrevex.mealligram.data.service.StepCounterService
import com.calrevex.mealligram.render
import com.calrevex.mealligram.ui.add.exercise.AddExerciseActivity
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorFistInputDirectlyBottomSheet
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveActivity
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveDrinkItemView
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveMealFragment
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveMealViewModel
import com.calrevex.mealligram.ui.add.meal.meal_calculator.report.MealCalculatorReportScoreView
import com.calrevex.mealligram.ui.calendar.view.BodyWeightChangeTagView
import com.calrevex.mealligram.ui.common.ChipTagsAdapter
import com.calrevex.mealligram.ui.common.ChipTagsAdapter.ChipTag
import com.calrevex.mealligram.ui.group.GroupColor
import com.calrevex.mealligram.ui.group.GroupNoticeActivity
import com.calrevex.mealligram.ui.group.GroupPreviewActivity
import com.calrevex.mealligram.ui.group.GroupShareType
import com.calrevex.mealligram.ui.group.adapter.GroupRankingHeaderItemViewModel
import com.calrevex.mealligram.ui.group.adapter.GroupSearchDataAdapter
import com.calrevex.mealligram.ui.group.adapter.GroupSearchDataType
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachFinalDailyScoreView
import com.calrevex.mealligram.ui.mypage.join_login.JoinLoginActivity
import com.calrevex.mealligram.ui.mypage.report2022.Report2022Activity
import com.calrevex.mealligram.ui.mypage.weekly_report.WeeklyReportActivity
import com.calrevex.mealligram.ui.mypage.weekly_report.WeeklyReportExercisePartItemView
import com.calrevex.mealligram.ui.mypage.weekly_report.WeeklyReportStartViewModel
import com.calrevex.mealligram.ui.onboarding.OnboardingAlbumDateAdapter
import com.calrevex.mealligram.ui.onboarding.OnboardingSetTimeActivity
import com.calrevex.mealligram.ui.stats.MealStatFragment
import com.calrevex.mealligram.ui.stats.StatsFragment
import com.calrevex.mealligram.ui.survival.PrizeFailedActivity
import com.calrevex.mealligram.ui.survival.SurvivalGuideActivity
import com.calrevex.mealligram.ui.survival.SurvivalViewModel
import com.calrevex.mealligram.ui.survival.SurvivalWaitingFragment
import com.calrevex.mealligram.ui.survival.adapter.SurvivalFinishedAdapter
import com.calrevex.mealligram.util.ColorUtils
import com.calrevex.mealligram.util.ResourceProvider2
import com.github.mikephil.charting.charts.BarChart
import io.realm.Realm
import io.realm.RealmModel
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
import org.robolectric.annotation.GraphicsMode
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.io.File
import java.time.temporal.ChronoUnit
import java.util.Date

/** Computed figures carry their words, headings sit by their sections, texts read on their fills. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
class LabelsAndColoursTest {

    /**
     * Fetched from Robolectric on each access; used for resources, colours, strings and as the
     * context of views built outside an activity.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs every task already due on the main looper, so posted layout passes, adapter updates and
     * view state changes land before the next read or assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * All records go in one transaction on the default Realm; insertOrUpdate replaces a stored
     * record that has the same primary key instead of failing on the duplicate.
     */
    private fun store(vararg records: RealmModel) =
        Realm.getDefaultInstance().executeTransaction { realm -> records.forEach { realm.insertOrUpdate(it) } }

    /**
     * Turns a day into a Date at the given hour in the JVM's zone, for example at(2022-03-01)
     * gives 12:00 local on that day, and at(day, 22) gives 22:00.
     */
    private fun at(day: LocalDate, hour: Int = 12) = Date.from(day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant())

    /**
     * Blocks on the repository's ready survivals and takes the first; first() throws if the list
     * is empty, so every test using it needs at least one ready survival.
     */
    private fun survival(): Survival = KoinContextHandler.get().get<SurvivalRepository>().getReadySurvivals().blockingGet().first()

    /**
     * A bare AppCompatActivity taken through setup (create, start, resume); with a view it becomes
     * the content, and with null the activity keeps its default content.
     */
    private fun host(view: View? = null) = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .also { activity -> view?.let { activity.setContentView(it) } }

    /**
     * Builds the activity from the intent (by default one aimed at the class itself), sets it up,
     * then idles so work posted during start-up has run before the caller looks.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /**
     * Collects shown, non-blank TextViews depth-first in child order, so first() is the earliest
     * text in the tree and last() the latest. isShown also checks ancestors, so a hidden parent
     * drops its whole subtree.
     */
    private fun texts(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> if (view.text.isNotBlank()) listOf(view) else emptyList()
        view is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }

    /**
     * Vertical centre in window pixels: the window y of the top edge plus half the height.
     * Same-line checks compare these values exactly.
     */
    private fun View.centreY() = IntArray(2).also(::getLocationInWindow)[1] + height / 2
    /**
     * Horizontal counterpart, used for same-column checks and for left/right order.
     */
    private fun View.centreX() = IntArray(2).also(::getLocationInWindow)[0] + width / 2

    // The label standing at the start of a value's row, on the value's line
    private fun assertLabelled(value: View, label: Int) {
        // The row is the value's direct parent, so the label must be a sibling or sit inside a
        // sibling within that parent.
        val row = value.parent as ViewGroup
        // The first shown text in the row must be the label. If the value came first, the string
        // comparison below fails.
        val word = texts(row).first()
        // Compares against the string resource resolved for the current locale and configuration.
        assertEquals(app.getString(label), word.text.toString())
        // The label's centre lies to the left of the value's centre.
        assertTrue(word.centreX() < value.centreX())
        // The third argument is a delta: the centres count as one line when they are within half
        // the value's height, for example within 24px for a 48px-tall value.
        assertEquals(word.centreY().toFloat(), value.centreY().toFloat(), value.height / 2f)
    }

    /**
     * Seeds one weigh-in in the week before the report's start and one in its week, then checks
     * the weight page's figures, labels and grid.
     */
    @Test
    fun weeklyReportWeightPageLabelsEachRowOnceAndLinesUpBothWeeks() {
        // The report's start date comes from the same intent the activity is opened with and is
        // parsed as an ISO date. The bodies fall 3 days before it (previous week) and 2 days after
        // it (current week).
        val week = LocalDate.parse(WeeklyReportActivity.getIntent(app).getStringExtra("startDate"))
        store(Body(id = "b1", date = at(week.minusDays(3)), weight = 71.4),
            Body(id = "b2", date = at(week.plusDays(2)), weight = 70.2, skeletalMuscleMass = 30.1, fatMass = 22.5))
        // Opened with the identical intent so the activity's week matches the dates stored above.
        val report = open(WeeklyReportActivity::class.java, WeeklyReportActivity.getIntent(app))
        // Without premium the weight page is the sixth
        val pager = report.findViewById<ViewPager2>(R.id.view_pager)
        // Index 5 is the sixth page. Passing false skips the smooth scroll, so the page is set at
        // once and can be rendered straight away.
        pager.setCurrentItem(5, false)
        // Rendering runs layout and drawing, which gives the page's views their window positions
        // before they are measured below.
        render(report.window.decorView, "weekly_report_weight")
        // ViewPager2's first child is its internal RecyclerView. The holder for position 5 exists
        // only once that page is bound, and !! fails the test otherwise.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(5)!!.itemView
        fun v(id: Int) = page.findViewById<TextView>(id)

        // The change is current minus previous: 70.2 − 71.4 = −1.2, shown with its sign and unit.
        assertEquals(listOf("71.4kg", "70.2kg", "-1.2kg"), listOf(R.id.previous_weight, R.id.current_weight, R.id.current_weight_diff).map { v(it).text.toString() })
        // Only the previous-week column is checked for labels, since its figures start each row.
        listOf(R.id.previous_weight to R.string.weight, R.id.previous_muscle to R.string.skeletalMuscleMass, R.id.previous_fat to R.string.fatMassPercent)
            .forEach { (id, label) -> assertLabelled(v(id), label) }
        // Each row's figures share its line; each week's figures stand in its date's column, the change under its word
        val rows = listOf(
            listOf(R.id.previous_date, R.id.current_date),
            listOf(R.id.previous_weight, R.id.current_weight, R.id.current_weight_diff),
            listOf(R.id.previous_muscle, R.id.current_muscle, R.id.current_muscle_diff),
            listOf(R.id.previous_fat, R.id.current_fat, R.id.current_fat_diff))
        // One distinct centre y per row means every figure in that row sits on exactly the same
        // line.
        rows.forEach { row -> assertEquals(1, row.map { v(it).centreY() }.distinct().size) }
        // Column 0 is the previous week and column 1 the current one. Across the date row and the
        // three figure rows, each column must share one exact centre x.
        listOf(0, 1).forEach { column -> assertEquals(1, rows.map { v(it[column]).centreX() }.distinct().size) }
        // The last shown text in the date row's parent is taken as the heading over the change
        // figures.
        val change = texts(v(R.id.current_date).parent as ViewGroup).last()
        // That heading must read as the change word.
        assertEquals(app.getString(R.string.change), change.text.toString())
        // The three change figures (index 2, rows after the date row) and that heading share one
        // centre x, so each change stands under the word.
        assertEquals(1, rows.drop(1).map { v(it[2]).centreX() }.plus(change.centreX()).distinct().size)
    }

    /**
     * Pairs the leader word on one's own ranking row and the copy button on the prize code card,
     * each with its grey, and requires both to read.
     */
    @Test
    fun leaderAndCopyReadOnTheirGreyFills() {
        // "Leader" on one's own row of the ranking of a group one leads, on the row's grey
        val koin = KoinContextHandler.get()
        // A fresh user name each run: "r" plus the last nine digits of nanoTime. For example,
        // 123456789012 gives "r456789012", so repeated runs do not clash on sign-up.
        val user = "r" + System.nanoTime().toString().takeLast(9)
        // Signs the new user up and blocks until done. The group created next belongs to this
        // session.
        koin.get<com.calrevex.mealligram.data.service.SessionService>().join("$user@test.example", "secret12", user, null).blockingGet()
        // The group is created by this user, so the ranking below is of a group the user leads.
        val groups = koin.get<com.calrevex.mealligram.data.service.GroupService>()
        groups.createGroup(user, "e", "mint", "walk daily", listOf(), listOf("meal"), false, "noIntensity",
            listOf(com.calrevex.mealligram.ui.group.GroupBodyCondition.normal), emptyList(), null, null, false, false).blockingGet()
        // Opens the ranking for today with the user's one group. single() fails if the fetch
        // returns zero or several groups.
        val ranking = open(com.calrevex.mealligram.ui.group.GroupRankingActivity::class.java, Intent(app, com.calrevex.mealligram.ui.group.GroupRankingActivity::class.java)
            .putExtra("groupInfo", groups.fetchGroupInfos(true).blockingGet().single()).putExtra("date", LocalDate.now().toString()))
        // The day ranking list whose third adapter row is sampled below.
        val list = ranking.findViewById<RecyclerView>(R.id.recycler_day)
        // A deadline 10 seconds away for the polling loop on the next line.
        val end = System.currentTimeMillis() + 10_000
        // Rows appear asynchronously, so the loop sleeps 20ms and idles until position 2 is bound
        // or the deadline passes. On timeout the !! below fails.
        while (list.findViewHolderForAdapterPosition(2) == null && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        // Samples every shown text of that row against its nearest filled ancestor. single()
        // requires exactly one of them to be the leader word.
        val leader = onFills("ranking", list.findViewHolderForAdapterPosition(2)!!.itemView, render(ranking.window.decorView, "ranking_own_row"))
            .single { it.first == "ranking '${app.getString(R.string.leader)}'" }

        // "Copy" on the survival prize code card, on the card's grey just inside its top-left corner
        val winner = open(com.calrevex.mealligram.ui.survival.PrizeWinnerActivity::class.java, Intent(app, com.calrevex.mealligram.ui.survival.PrizeWinnerActivity::class.java)
            .putExtra("USER_PRIZE", com.calrevex.mealligram.data.model.SurvivalUserPrize("AB12CD", survival().prizes.first(), true)))
        // The copy button of the prize code card. The prize is built from the first prize of the
        // first ready survival.
        val copy = winner.findViewById<TextView>(R.id.copy)
        // behind samples one pixel inside the button's top-left corner, where the card's grey
        // shows rather than the glyphs.
        assertReadable(listOf(leader, behind("copy", copy, BitmapFactory.decodeFile(render(winner.window.decorView, "prize_winner").path))))
    }

    /**
     * Checks that every figure on the survival guide has a value and its label at the start of its
     * line, and that the picture area is not drawn white.
     */
    @Test
    fun survivalGuideLabelsEachFigureAndShowsAPlaceholderPicture() {
        val guide = open(SurvivalGuideActivity::class.java,
            Intent(app, SurvivalGuideActivity::class.java).putExtra(SurvivalGuideActivity.SURVIVAL, survival()))
        // Rendered first so the views have positions and the picture file exists for the pixel
        // read below.
        val picture = render(guide.window.decorView, "survival_guide")
        listOf(R.id.difficulty to R.string.difficulty, R.id.start_date to R.string.start, R.id.end_date to R.string.end,
            R.id.duration to R.string.duration, R.id.rules_summary to R.string.rules).forEach { (id, label) ->
            assertTrue(guide.findViewById<TextView>(id).text.isNotBlank())
            // Each figure's row starts with its label on the figure's line.
            assertLabelled(guide.findViewById(id), label)
        }
        // The picture's place is not left white
        val image = guide.findViewById<View>(R.id.image)
        // Reads the pixel at the image view's centre from the rendered picture, using window
        // coordinates.
        val pixel = BitmapFactory.decodeFile(picture.path).getPixel(image.centreX(), image.centreY())
        // The pixel is made fully opaque because calculateContrast rejects a translucent
        // background. A ratio above 1.2 against white means the spot is visibly not white.
        assertTrue(calculateContrast(pixel or 0xFF000000.toInt(), app.getColor(R.color.white)) > 1.2)
    }

    /**
     * Checks that the waiting fragment's day digits read as the days left and that the period
     * label stands above them.
     */
    @Test
    fun survivalWaitingCountdownSaysWhatItCounts() {
        // Ready time is 3 days and 1 hour away, in epoch seconds as a Double. The spare hour keeps
        // more than three whole days left while the test runs, so the digits must read 03.
        val waiting = survival().copy(survivalStatus = Survival.Status.waiting,
            readyDate = Instant.now().plus(3, ChronoUnit.DAYS).plus(1, ChronoUnit.HOURS).epochSecond.toDouble())
        // A bare host whose content the fragment fills.
        val activity = host()
        // The survival is set on the activity's view model before the fragment is committed, so it
        // is already there when the fragment is created.
        ViewModelProvider(activity)[SurvivalViewModel::class.java].setSurvivals(listOf(waiting))
        // commitNow adds the fragment synchronously, so its views exist before rendering.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SurvivalWaitingFragment()).commitNow()
        // Lays out and draws the fragment so the positions compared below are real.
        render(activity.window.decorView, "survival_waiting")
        // The first of the two day-digit views.
        val first = activity.findViewById<TextView>(R.id.d_day1)
        // The two digit views together must read "03" for three days.
        assertEquals("03", first.text.toString() + activity.findViewById<TextView>(R.id.d_day2).text)
        // single() requires exactly one shown text equal to the period label.
        val word = texts(activity.window.decorView).single { it.text.toString() == app.getString(R.string.goalPeriodLabel) }
        // A smaller y means higher on screen, so the label sits above the digits.
        assertTrue(word.centreY() < first.centreY())
    }

    /**
     * Checks that a share button, a create row, a fist-count sheet, a drink item and the step
     * notification each show the expected word beside their control or figure.
     */
    @Test
    fun controlsAndFiguresCarryTheirWords() {
        // The share button of a failed prize draw
        val failed = open(PrizeFailedActivity::class.java, Intent(app, PrizeFailedActivity::class.java).putExtra("SURVIVAL", survival()))
        // Rendered so isShown and the text below reflect the laid-out screen.
        render(failed.window.decorView, "prize_failed")
        // The share button of the failed prize draw.
        val share = failed.findViewById<TextView>(R.id.share_button)
        // The button must be shown and read exactly as the share-result string.
        assertTrue(share.isShown && share.text.toString() == app.getString(R.string.shareResult))

        // The create-a-group row ending a group search
        var created = false
        // A standalone list that holds only the create entry.
        val list = RecyclerView(app).apply {
            // A vertical layout so the single row becomes child 0.
            layoutManager = LinearLayoutManager(app)
            // The second callback flips `created`; the assertion after the click depends on the
            // row calling it.
            adapter = GroupSearchDataAdapter(GroupSearchDataAdapter.Callbacks({}, { created = true }))
                .also { it.items = listOf(GroupSearchDataType.Create) }
        }
        // Hosting and rendering lays the list out, so child 0 exists.
        render(host(list).window.decorView, "group_search_create")
        // The row's only shown text must be the empty-search button title.
        assertEquals(listOf(app.getString(R.string.groupSearchEmptyButtonTitle)), texts(list.getChildAt(0)).map { it.text.toString() })
        // Clicks the whole row, not an inner button.
        list.getChildAt(0).performClick()
        // The create callback ran when the row was clicked.
        assertTrue(created)

        // The fist count typed directly, and a drink's amount in the unit its examples give
        val intuitive = open(MealCalculatorIntuitiveActivity::class.java, MealCalculatorIntuitiveActivity.getIntent(app,
            TempMealForIntuitive(type = "lunch", amount = "moderate", emptyPhotoTitle = "Bibimbap", withDrink = true)))
        // Opens the direct-input sheet for carbs with 0.8 fists on the one meal fragment of the
        // screen.
        intuitive.supportFragmentManager.fragments.filterIsInstance<MealCalculatorIntuitiveMealFragment>().single()
            .showDirectInputSheet(MealCalculatorIntuitiveMealViewModel.NutritionType.Carbs, 0.8)
        // The sheet is shown through a fragment transaction, so idling lets it attach before it is
        // looked up.
        idle()
        // single() requires exactly one sheet to be attached.
        val sheet = intuitive.supportFragmentManager.fragments.filterIsInstance<MealCalculatorFistInputDirectlyBottomSheet>().single()
        // A bottom sheet draws in its own dialog window, so that window's decor view is rendered.
        render(sheet.dialog!!.window!!.decorView, "fist_input_directly")
        // The field where the fist count is typed.
        val count = sheet.requireView().findViewById<TextView>(R.id.edit_text)
        // The unit label of that field.
        val unit = sheet.requireView().findViewById<TextView>(R.id.unit)
        // The field holds the count passed in, "0.8", and the unit reads as the fist word.
        assertEquals("0.8" to app.getString(R.string.fist), count.text.toString() to unit.text.toString())
        // The unit is shown and stands to the right of the number.
        assertTrue(unit.isShown && unit.centreX() > count.centreX())
        // Dismissed so the next steps act on the activity itself.
        sheet.dismiss()
        // Sets carbs and protein to 1.0 on the activity-scoped view model before moving on.
        ViewModelProvider(intuitive)[MealCalculatorIntuitiveMealViewModel::class.java].apply { setCarbs(1.0); setProtein(1.0) }
        // Lets the two updates reach the views.
        idle()
        // The meal was built with withDrink = true; after this step exactly one drink item view
        // must be present.
        intuitive.findViewById<View>(R.id.btn_next_meal).performClick()
        // Lets the page change settle before rendering.
        idle()
        // Rendered so the drink item is laid out before its unit is read.
        render(intuitive.window.decorView, "intuitive_drink")
        // Finds drink item views anywhere below a view. Unlike texts it ignores visibility.
        fun drinks(view: View): List<MealCalculatorIntuitiveDrinkItemView> = when (view) {
            is MealCalculatorIntuitiveDrinkItemView -> listOf(view)
            is ViewGroup -> view.children.flatMap { drinks(it) }.toList()
            else -> emptyList()
        }
        // single() requires exactly one drink item in the window.
        val drink = drinks(intuitive.window.decorView).single()
        // The drink's unit must be millilitres.
        assertEquals(app.getString(R.string.unitMl), drink.findViewById<TextView>(R.id.unit).text.toString())

        // The expanded step notification
        Robolectric.buildService(StepCounterService::class.java).create().get().onStartCommand(null, 0, 0)
        // Takes the most recent notification by its `when` timestamp. maxBy throws if the service
        // posted none.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.maxBy { it.`when` }
        // Inflates the expanded RemoteViews with a FrameLayout as the parent, so it can be hosted
        // and rendered like any view.
        val expanded = notification.bigContentView.apply(app, FrameLayout(app))
        // Hosting and rendering lay out the notification so isShown holds for its texts.
        render(host(expanded).window.decorView, "step_notification")
        // All shown texts joined must read as a count of 0 followed by the step unit, whether or
        // not they sit in separate views.
        assertEquals("0" + app.getString(R.string.stepUnit), texts(expanded).joinToString("") { it.text })
    }

    // A text's colour and the picture's colour just inside its top-left corner, where its fill shows
    private fun behind(what: String, text: TextView, picture: Bitmap) = IntArray(2).also(text::getLocationInWindow)
        .let { Triple("$what '${text.text}'", text.currentTextColor, picture.getPixel(it[0] + 1, it[1] + 1)) }

    // Every (label, text colour, fill) reads at 4.5:1 or more; the message names those that don't
    private fun assertReadable(pairs: List<Triple<String, Int, Int>>) {
        // Fills get their alpha byte forced to 0xFF because calculateContrast rejects a
        // translucent background. The text colour keeps its own alpha.
        val unreadable = pairs.filter { (_, text, fill) -> calculateContrast(text, fill or 0xFF000000.toInt()) < 4.5 }
        // The message lists each failing label with its text colour as eight hex digits (alpha
        // included) and its fill as six (RGB only), so every failure shows in one run.
        assertTrue(unreadable.joinToString { it.first + " %08X on %06X".format(it.second, it.third and 0xFFFFFF) }, unreadable.isEmpty())
    }

    // Each shown text with the colour drawn behind it: the picture's colour just inside the top edge
    // of the text's nearest view (itself or up to root) that has a background
    private fun onFills(what: String, root: View, picture: File): List<Triple<String, Int, Int>> {
        // One decode serves every text under the root.
        val bitmap = BitmapFactory.decodeFile(picture.path)
        // Texts that have no filled view between them and the root are dropped, so a root without
        // backgrounds yields an empty list.
        return texts(root).mapNotNull { text ->
            generateSequence<View>(text) { if (it === root) null else it.parent as? View }.firstOrNull { it.background != null }?.let { filled ->
                val at = IntArray(2).also(filled::getLocationInWindow)
                // Samples the filled view at its horizontal middle, 2px below its top edge, so the
                // fill shows rather than the text. The picture must be of the window holding the
                // root.
                Triple("$what '${text.text}'", text.currentTextColor, bitmap.getPixel(at[0] + filled.width / 2, at[1] + 2))
            }
        }
    }

    /**
     * Gathers text/fill pairs from colour rules, rendered lists, screens and assets, then requires
     * all of them to reach 4.5:1.
     */
    @Test
    fun textsReadOnTheFillsTheCodePutsThemOn() {
        // Every pair from this test; all are checked at the end.
        val pairs = mutableListOf<Triple<String, Int, Int>>()
        // Records a pair of colour resources, resolved to colours, as they are meant to be used
        // together.
        fun add(what: String, text: Int, fill: Int) = pairs.add(Triple(what, app.getColor(text), app.getColor(fill)))
        // Meals coloured by score: calendar text squares, meal lists, group cards
        (listOf(null) + (1..5)).forEach { add("meal square $it", ColorUtils.mealHighlightColorRes(it), ColorUtils.mealBackgroundColorRes(it)) }
        // Every meal score except NoScore, with its highlight colour on its background colour.
        MealScore.allCases.filter { it != MealScore.NoScore }.forEach { add("meal $it", it.highlightColor(), it.backgroundColor()) }
        // Every group colour, highlight on background.
        GroupColor.allCases.forEach { add("group $it", it.highlightColorId(), it.backgroundColorId()) }
        // Group ranking headers: each type's average on the fill its score and palette give it
        val res = KoinContextHandler.get().get<ResourceProvider2>()
        // Each palette gets seven headers: exercise at 30, water at 1500, and meal averages of 1
        // to 5. For example, three palettes give 21 pairs.
        CalendarColor.values().forEach { palette ->
            (listOf(GroupShareType.Exercise to 30.0, GroupShareType.Water to 1500.0) + (1..5).map { GroupShareType.Meal to it.toDouble() }).forEach { (type, avg) ->
                GroupRankingHeaderItemViewModel(res, type, avg, palette).let { add("ranking $type $avg $palette", it.textColorRes, it.bgColorRes) }
            }
        }

        // Survival history badges
        val badges = RecyclerView(app).apply {
            // A vertical list so both badges are children of the list.
            layoutManager = LinearLayoutManager(app)
            // Two copies of the first ready survival, one with a succeeded member and one with a
            // failed one.
            adapter = SurvivalFinishedAdapter(listOf(Survival.UserStatus.succeed, Survival.UserStatus.failed).map { survival().copy(userStatus = it) })
        }
        // One picture serves both rows.
        val history = render(host(badges).window.decorView, "survival_history")
        // Only each row's status view is sampled.
        badges.children.forEach { pairs += onFills("survival history", it.findViewById(R.id.status), history) }

        // Weekly report body-part tags
        val part = WeeklyReportExercisePartItemView(app)
        // Hosting gives the part view a window before it is set and rendered.
        val activity = host(part)
        // Fills the part view with 1, "Legs" and 2.
        part.setView(1, "Legs", 2)
        // Its tag is sampled on the rendered host.
        pairs += onFills("weekly report part", part.findViewById(R.id.tag), render(activity.window.decorView, "weekly_report_part"))

        // 2022 review cards, pages 2, 3 and 5
        val year = LocalDate.of(2022, 3, 1)
        // Two meals, an exercise and a steps record on four days from 1 March 2022, so the review
        // pages have figures to show.
        store(Meal(id = "y1", score = 5, type = "lunch", amount = "lightly", memo = "A bowl of rice", date = at(year)),
            Meal(id = "y2", score = 4, type = "nightSnack", amount = "full", date = at(year.plusDays(1), 22)),
            Exercise(id = "y3", startTime = at(year.plusDays(2)), duration = 40),
            Steps(id = "y4", count = 9000, date = at(year.plusDays(3))))
        // Opened after storing so the review reads the seeded records.
        val review = open(Report2022Activity::class.java, Report2022Activity.getIntent(app))
        // The review's pager; pages 2, 3 and 5 are shown in turn.
        val pager = review.findViewById<ViewPager2>(R.id.view_pager)
        // Each page is selected without smooth scrolling, rendered, then sampled from its bound
        // holder.
        listOf(2, 3, 5).forEach { page ->
            pager.setCurrentItem(page, false)
            // A separate picture per page, taken while that page is current.
            val picture = render(review.window.decorView, "report_2022_$page")
            // The holder for the page must be bound; !! fails otherwise.
            pairs += onFills("2022 page $page", (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView, picture)
        }

        // The survival calculating placeholder under its title, subtitle and refresh button
        val placeholder = BitmapFactory.decodeResource(app.resources, R.drawable.image_survival_counted_blur_633).getPixel(0, 0)
        // Both greys are paired with the placeholder image's top-left pixel, decoded straight from
        // the drawable rather than rendered.
        listOf(R.color.gray_900, R.color.gray_600).forEach { pairs.add(Triple("calculating", app.getColor(it), placeholder)) }

        // Selected and unselected choices: stats section chips, onboarding album dates, JOIN/LOGIN tabs, the set-time days (1)
        val lists = LinearLayout(app).apply {
            // Stacks the two horizontal lists so their texts come out in order: chips first, then
            // album dates.
            orientation = LinearLayout.VERTICAL
            // Two chips with the first selected, and an album date adapter built with its
            // defaults.
            listOf(ChipTagsAdapter<Int> {}.apply { chipTags = listOf(ChipTag("Carbs", 0), ChipTag("Fat", 1)); selectedPositions = listOf(0) },
                OnboardingAlbumDateAdapter {}).forEach {
                // Each adapter gets its own horizontal RecyclerView.
                addView(RecyclerView(app).apply { layoutManager = LinearLayoutManager(app, RecyclerView.HORIZONTAL, false); adapter = it })
            }
        }
        // The first two pairs are the two chips and the next two are the first two album dates, by
        // depth-first order.
        val choices = onFills("choice", lists, render(host(lists).window.decorView, "choices"))
        // The join/login screen, whose tab switch is sampled.
        val join = open(JoinLoginActivity::class.java, JoinLoginActivity.getIntent(app))
        // Tabs are sampled from the switch.
        val tabs = onFills("tab", join.findViewById(R.id.collection_switch), render(join.window.decorView, "join_tabs"))
        // The set-time screen with its default intent.
        val setTime = open(OnboardingSetTimeActivity::class.java)
        // One picture serves both day views.
        val setTimePicture = render(setTime.window.decorView, "set_time")
        // The today and yesterday views are sampled. On the next line each group (chips, dates,
        // tabs, days) must show exactly two distinct fills, one selected and one not.
        val days = listOf(R.id.today, R.id.yesterday).flatMap { onFills("day", setTime.findViewById(it), setTimePicture) }
        // A selected choice has a fill of its own
        listOf(choices.take(2), choices.drop(2).take(2), tabs, days).forEach { assertEquals(2, it.map { p -> p.third }.distinct().size) }
        // Those groups also join the contrast check.
        pairs += choices + tabs + days

        // The meal calculator report's nutrient tiles, a fill for each grade
        val score = MealCalculatorReportScoreView(app)
        // Hosting gives the score view a window so its tiles lay out.
        val scoreHost = host(score)
        // Builds a detail value with the given grade and fixed amounts. The string "null" is
        // passed as a grade like any other.
        fun grade(grade: String) = MealCalculatorReport.DetailInfo.Value(grade, 10.0, 20.0, 15.0, 30.0)
        // Seven nutrient details with grades adequate, insufficient, excessive (twice), "null",
        // veryExcessive and normal, so the tiles cover each grade's fill.
        score.update(MealCalculatorReport("quantitative", "snack", 3.5, null, null, null, null, null, null, null, MealCalculatorReport.DetailInfo(
            grade("adequate"), grade("insufficient"), grade("excessive"), grade("excessive"), grade("null"), grade("veryExcessive"), grade("normal")), null),
            MealType.Snack, "Kim")
        // Samples every tile text on the detail view's fills.
        pairs += onFills("nutrient tile", score.binding.nutritionDetailView, render(scoreHost.window.decorView, "calculator_tiles"))

        // The meal coach's final daily circles and the body weight change tags
        val row = LinearLayout(app)
        // Three daily circles styled with scores of 80, 50 and 20.
        listOf(80.0, 50.0, 20.0).forEach { row.addView(MealCoachFinalDailyScoreView(app).apply { updateStyle("1", it) }) }
        // A weight loss tag of −1.2 and a gain tag of 2.5, in kg.
        listOf(-1.2, 2.5).forEach { row.addView(BodyWeightChangeTagView(app).apply { update(it, "kg") }) }
        // All circles and tags are sampled from one rendered row.
        pairs += onFills("circle or tag", row, render(host(row).window.decorView, "circles_and_tags"))

        // The weekly report's start cards; a shared water card, white on the card and on its lighter picture box
        WeeklyReportStartViewModel(app, LocalDate.now(), listOf(), listOf(), listOf(), listOf(), listOf(), 0).data
            .forEach { add("weekly start ${it.emoji}", it.textColorRes, it.backgroundColorRes) }
        // A shared water card for 900 intake, in Compose; it is sampled as raw pixels.
        val share = ComposeView(app).apply { setContent { ShareOneByOne(water = Water(intake = 900)) } }
        // Rendered on a bare host and decoded for pixel reads.
        val card = BitmapFactory.decodeFile(render(host(share).window.decorView, "share_water").path)
        // Pixels per dp; the test config gives xxhdpi, so 3.
        val dp = app.resources.displayMetrics.density
        // White is checked at x = 180dp, the middle of the 360dp-wide screen, and at y = 8dp and
        // 60dp, which the comment above calls the card and its picture box. At density 3 these are
        // pixels (540, 24) and (540, 180).
        listOf(8, 60).forEach { y -> pairs.add(Triple("share water $y", app.getColor(R.color.white), card.getPixel((180 * dp).toInt(), (y * dp).toInt()))) }

        // onFills silently drops texts that have no filled ancestor, so this makes sure each
        // source added at least one pair.
        assertTrue(listOf("ranking", "survival history", "weekly report part", "2022 page 2", "2022 page 3", "2022 page 5",
            "choice", "tab", "day", "nutrient tile", "circle or tag").all { what -> pairs.any { it.first.startsWith(what) } })
        // Fails listing every pair below 4.5:1.
        assertReadable(pairs)
        // The refresh button keeps the contrast its blue has on white
        assertTrue(calculateContrast(app.getColor(R.color.mg_blue), placeholder) > 3.4)
    }

    /**
     * Checks that each legend dot on the meal stats page has its bar's colour, and that a shared
     * nutrient bar's carbs part matches its dot.
     */
    @Test
    fun eachLegendDotTakesTheColourItsBarIsDrawnIn() {
        // Meal stats: a meal of each score on a day of its own, with its nutrients
        (1..5).forEach { store(Meal(id = "s$it", score = it, type = "lunch", carbs = 50.0, protein = 20.0, fat = 10.0, date = at(LocalDate.now().minusDays(it.toLong())))) }
        // MainActivity opened straight on the meal stats.
        val main = open(MainActivity::class.java, MainActivity.getStatsIntent(app, "meal"))
        // The meal page is the view of the single MealStatFragment inside the single
        // StatsFragment.
        val page = main.supportFragmentManager.fragments.filterIsInstance<StatsFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<MealStatFragment>().single().requireView()
        // Rendered so the charts and legends are laid out before they are read.
        render(main.window.decorView, "meal_stats")
        // Draws the legend text view alone into its own bitmap. It then reads the middle of its
        // start compound drawable: the x is the start padding plus half the drawable's width, and
        // the y is half the view's height.
        fun dot(legend: Int) = page.findViewById<TextView>(legend).let { text ->
            Bitmap.createBitmap(text.width, text.height, Bitmap.Config.ARGB_8888).also { text.draw(Canvas(it)) }
                .getPixel(text.paddingStart + text.compoundDrawables[0].bounds.width() / 2, text.height / 2)
        }
        // The first data set of the score chart.
        val scores = page.findViewById<BarChart>(R.id.meal_score_chart).data.getDataSetByIndex(0)
        // Maps each entry's y value to that entry's colour. With one meal per score, the y values
        // are taken as the scores 1 to 5.
        val barOfScore = (0 until scores.entryCount).associate { scores.getEntryForIndex(it).y.toInt() to scores.getColor(it) }
        // Legend i stands for score i + 1; a score without an entry would give null and fail.
        listOf(R.id.one_legend, R.id.two_legend, R.id.three_legend, R.id.four_legend, R.id.five_legend)
            .forEachIndexed { i, legend -> assertEquals(barOfScore[i + 1], dot(legend)) }
        // The calorie bars stack fat, protein and carbs
        val nutrients = page.findViewById<BarChart>(R.id.nutrition_chart).data.getDataSetByIndex(0)
        // Colours 0, 1 and 2 of the nutrition data set are the fat, protein and carbs stacks, in
        // that legend order.
        listOf(R.id.fat_legend, R.id.protein_legend, R.id.carbs_legend).forEachIndexed { i, legend -> assertEquals(nutrients.getColor(i), dot(legend)) }

        // A shared meal's nutrient bar: down the middle of the carbs dot, the dot and then the bar's carbs part
        val bar = ComposeView(app).apply { setContent { NutritionBar(50.0, 20.0, 10.0) } }
        // The bar is drawn on a bare host and decoded.
        val picture = BitmapFactory.decodeFile(render(host(bar).window.decorView, "nutrition_bar").path)
        // Pixels per dp, 3 under this config.
        val dp = app.resources.displayMetrics.density
        // A vertical line of pixels at x = 8dp, which the comment above places down the middle of
        // the carbs dot.
        val column = (0 until picture.height).map { picture.getPixel((8 * dp).toInt(), it) }
        // The top pixel is taken as the background, so the first pixel that differs is the dot's
        // top.
        val dotTop = column.indexOfFirst { it != column[0] }
        // The search starts 8dp below the dot's top so it skips past the dot. The first
        // non-background pixel after that is the bar's top.
        val barTop = (dotTop + (8 * dp).toInt() until column.size).first { column[it] != column[0] }
        // 6dp into the bar must equal 4dp into the dot. At density 3 that is 18px and 12px below
        // each top.
        assertEquals(column[barTop + (6 * dp).toInt()], column[dotTop + (4 * dp).toInt()])
    }

    /**
     * Pairs meal-coach tags, a custom dialog, survival results on their art, start buttons,
     * premium options and report tiles with their fills, and requires each pair to read.
     */
    @Test
    fun tagsDialogsPlaceholderArtAndStartButtonsReadOnTheirFills() {
        // Every pair from this test; all are checked at the end.
        val pairs = mutableListOf<Triple<String, Int, Int>>()
        // Meal-coach tags: the daily report's date, change and rank, the final report's promise
        val activity = host()
        // Stacks the daily report top and the final report promise so one render covers both.
        val tags = android.widget.LinearLayout(activity).apply {
            // A vertical stack: the report top above the promise.
            orientation = android.widget.LinearLayout.VERTICAL
            // The daily report top with a date, score, rank and a score change of −3.
            addView(com.calrevex.mealligram.ui.meal_coach.view.MealCoachDailyReportTopView(activity)
                .apply { updateDate("11/23"); updateScore(40.0, "Kim", 1); updateScoreChanged(-3.0) })
            // The final report promise with its two lines.
            addView(com.calrevex.mealligram.ui.meal_coach.view.MealCoachFinalReportPromiseView(activity).apply { update("Steady", "Every day") })
        }
        // Set as content so the views get positions before rendering.
        activity.setContentView(tags)
        // Every tag text is sampled on its nearest filled view.
        pairs += onFills("tag", tags, render(activity.window.decorView, "meal_coach_tags"))

        // A CustomDialog draws its own card under its question and check message
        com.calrevex.mealligram.ui.common.CustomDialog(activity).setTitle(R.string.planLoginRequireTitleMessage)
            .setCheckMessage(R.string.kickMemberMessage).setRightButton(R.string.cancel).show()
        // The dialog just shown; its window's decor view is both root and picture.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        // The dialog's texts paired with its own card.
        val onCard = onFills("dialog", dialog, render(dialog, "custom_dialog"))
        // Exactly three texts must find a filled view, and each fill must be fully opaque: ushr 24
        // isolates the alpha byte.
        assertTrue(onCard.size == 3 && onCard.all { it.third ushr 24 == 0xFF })
        // These dialog pairs join the final contrast check.
        pairs += onCard

        // The survival result of a member who failed and of a survivor, on their placeholder art
        listOf(Survival.UserStatus.failed to R.drawable.image_bg_survival_fail_343, Survival.UserStatus.succeed to R.drawable.image_bg_survival_success_343).forEach { (status, art) ->
            val summary = host()
            // Sets a finished survival with the member's status, and failedAt = 1, before the
            // fragment is added.
            ViewModelProvider(summary)[SurvivalViewModel::class.java].setSurvivals(listOf(survival().copy(userStatus = status, survivalStatus = Survival.Status.finished, failedAt = 1)))
            // commitNow adds the summary fragment synchronously.
            summary.supportFragmentManager.beginTransaction().add(android.R.id.content, com.calrevex.mealligram.ui.survival.SurvivalFinishedSummaryFragment()).commitNow()
            // The art's top-left pixel stands in as the fill under every text on that screen.
            val fill = BitmapFactory.decodeResource(app.resources, art).getPixel(0, 0)
            // Every shown text of the window is paired, labelled with the status.
            texts(summary.window.decorView).forEach { pairs.add(Triple("survival $status '${it.text}'", it.currentTextColor, fill)) }
        }

        // A plan's Start and the start-date sheet's Start once a day is picked, on the button's fill
        val detail = open(com.calrevex.mealligram.ui.plan.ProgramDetailActivity::class.java, Intent(app, com.calrevex.mealligram.ui.plan.ProgramDetailActivity::class.java)
            .putExtra(com.calrevex.mealligram.ui.plan.ProgramDetailActivity.PROGRAM_ID, "g1"))
        // Shows the start-date sheet over the program detail and idles so it attaches.
        val sheet = com.calrevex.mealligram.ui.plan.PlanStartDateBottomSheet().also { it.show(detail.supportFragmentManager, "start"); idle() }
        // Picks today so the sheet's start button takes its ready state.
        sheet.requireView().findViewById<View>(R.id.today).performClick()
        // The detail screen and the sheet's own dialog window are each rendered and sampled for
        // their button.
        listOf(detail.window.decorView to "program_detail", sheet.dialog!!.window!!.decorView to "plan_start_sheet").forEach { (root, name) ->
            val button = root.findViewById<TextView>(R.id.button)
            // The button's top-left corner in window pixels.
            val at = IntArray(2).also(button::getLocationInWindow)
            // Samples one tenth of the way across the button at its vertical centre, off the label
            // in the middle, so the button's fill shows.
            pairs.add(Triple("$name start", button.currentTextColor, BitmapFactory.decodeFile(render(root, name).path).getPixel(at[0] + button.width / 10, button.centreY())))
        }

        // Premium purchase: each option's texts on its box, selected or not
        val premium = open(com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity::class.java,
            com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity.getIntent(app, "stats"))
        // One picture serves all three options.
        val boxes = render(premium.window.decorView, "premium_purchase")
        // Each option's texts on its own box, whichever option is selected.
        listOf(R.id.one_year_option, R.id.six_month_option, R.id.one_month_option).forEach { pairs += onFills("premium", premium.findViewById(it), boxes) }

        // Meal-coach report list tiles: the labels on every level's art and on the locked grey
        val tile = com.calrevex.mealligram.databinding.ItemMealCoachListFinalBinding.inflate(activity.layoutInflater)
        // The top-left pixel of each of the ten levels' gradation images, decoded straight from
        // the drawables.
        val fills = (1..10).map { BitmapFactory.decodeResource(app.resources, com.calrevex.mealligram.data.model.meal_coach.MealCoachLevel(it, "", 0.0).gradationBgImage()).getPixel(0, 0) }
        (fills + app.getColor(R.color.gray_500)).forEach { fill -> listOf(tile.preReportDate, tile.finalReportTitle).forEach { pairs.add(Triple("report tile", it.currentTextColor, fill)) } }

        // Makes sure each source contributed at least one pair.
        assertTrue(listOf("tag", "survival failed", "survival succeed", "program_detail", "plan_start_sheet", "premium").all { what -> pairs.any { it.first.startsWith(what) } })
        // Fails listing every pair below 4.5:1.
        assertReadable(pairs)
    }

    /**
     * Pairs meal-coach refund and grade texts, a body weight gain and the nutrient card's Edit
     * with the fills they are drawn on, and keeps blue only on the grade bars.
     */
    @Test
    fun blueResultTextsReadOnTheFillsTheyAreDrawnOn() {
        // Every pair from this test; the order of the first six is checked before the contrast
        // check.
        val pairs = mutableListOf<Triple<String, Int, Int>>()
        // The blue that the grade bars must keep as their fill.
        val blue = app.getColor(R.color.sub_blue_400)
        // One host holds the whole stacked page.
        val activity = host()
        // A vertical page holding the refund days, the weeks and the two graph views.
        val page = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        // Meal-coach refund on day 3: day 1 paid (white on the blue cell), day 2 checked, day 3 running; week 2 running, week 1 checked
        val days = LinearLayout(activity).also(page::addView)
        // Three day cells: day 1 paid 500, days 2 and 3 unpaid (null). Only the third has the flag
        // set, and the current day passed is 3.
        val cells = listOf(500, null, null).mapIndexed { i, paid ->
            com.calrevex.mealligram.ui.meal_coach.view.MealCoachRefundDailyItemView(activity).apply {
                // Each cell takes its day number (i + 1), the flag, an amount of 500, the paid
                // value and current day 3.
                update(com.calrevex.mealligram.data.model.meal_coach.MealCoachRefund.DailyRefund.DailyRefundInfo(i + 1, i == 2, 500, paid), 3)
                // Equal weights give the three cells equal widths.
                days.addView(this, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }.binding
        }
        // A row for the two week cards.
        val weeks = LinearLayout(activity).also(page::addView)
        // Weeks 1 and 2, each unflagged with 2000 and nothing paid, with week 2 passed as the
        // current one. The week labels are kept for sampling.
        val weekLabels = (1..2).map { week ->
            com.calrevex.mealligram.ui.meal_coach.view.MealCoachRefundWeeklyLevelView(activity).apply {
                // Each week card gets its number, the flag, 2000, no paid amount and current week
                // 2.
                update(com.calrevex.mealligram.data.model.meal_coach.MealCoachRefund.WeeklyRefund.WeeklyRefundInfo(week, false, 2000, null), 2)
                // Equal weights give both cards equal widths.
                weeks.addView(this, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }.findViewById<TextView>(R.id.weekTextView)
        }
        // A grade A tag of the daily report and a "good" tag of the pre-survey, each over its bar
        val daily = com.calrevex.mealligram.ui.meal_coach.view.MealCoachDailyReportSummaryView(activity).also(page::addView)
        // A meal score of 28 out of 30 with grade A.
        daily.updateMealScore(com.calrevex.mealligram.data.model.meal_coach.AbsoluteScore(28.0, 30.0, "A"), true)
        // The pre-survey score view, added under the daily summary.
        val survey = com.calrevex.mealligram.ui.meal_coach.view.MealCoachPreSurveyScoreView(activity).also(page::addView)
        // A total of 90 out of 100, with a meal item of 28 out of 30 graded "good".
        survey.update(com.calrevex.mealligram.data.model.meal_coach.MealCoachPreSurveyReport.ScoreDetail(90.0, 100.0,
            listOf(com.calrevex.mealligram.data.model.meal_coach.MealCoachPreSurveyReport.ScoreDetail.ScoreInfo("meal", "", 28.0, 30.0, "good"))))
        // Set as content so everything lays out before rendering.
        activity.setContentView(page)
        // The picture file serves onFills; its decoded bitmap serves behind.
        val file = render(activity.window.decorView, "meal_coach_blue_texts")
        // Decoded once for the behind reads below.
        val picture = BitmapFactory.decodeFile(file.path)
        // Days 2 and 3 only; day 1's paid white is covered by the paid-refund test. Each label is
        // read one pixel inside its top-left corner.
        pairs += cells.drop(1).map { behind("refund day", it.dayTextView, picture) } + weekLabels.map { behind("refund week", it, picture) }
        // The tag over each grade bar is sampled on its nearest filled view.
        pairs += listOf(daily.binding.mealGraph, survey.binding.mealGraph).flatMap { onFills("grade tag", it.findViewById(R.id.tag), file) }
        // The amounts still to come on the refund's grey cells and cards
        pairs += cells.drop(1).map { behind("refund amount", it.priceTextView, picture) } +
            weeks.children.map { behind("refund week amount", it.findViewById(R.id.receivedRefundTextView), picture) }
        // The blue stays where it is a fill: the grade bars
        listOf(daily.binding.mealGraph, survey.binding.mealGraph).forEach {
            // The foreground bar of each graph must still have the blue as its card background.
            assertEquals(blue, it.findViewById<androidx.cardview.widget.CardView>(R.id.foreground_bar).cardBackgroundColor.defaultColor)
        }

        // Body stats with premium: a weight gain beside the latest weight
        KoinContextHandler.get().get<com.calrevex.mealligram.util.MealligramPreferences>().setProExpireTime(System.currentTimeMillis() + 86_400_000)
        // Two weigh-ins five days apart: 70.5 − 70.0 gives a gain of +0.5.
        store(Body(id = "g1", date = at(LocalDate.now().minusDays(5)), weight = 70.0), Body(id = "g2", date = at(LocalDate.now()), weight = 70.5))
        // MainActivity opened straight on the body stats, after premium is set to expire a day
        // (86,400,000 ms) from now.
        val main = open(MainActivity::class.java, MainActivity.getStatsIntent(app, "body"))
        // The page is the view of the single BodyStatFragment inside the single StatsFragment.
        val body = main.supportFragmentManager.fragments.filterIsInstance<StatsFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<com.calrevex.mealligram.ui.stats.BodyStatFragment>().single().requireView()
        // The weight gap text beside the latest weight.
        val gain = body.findViewById<TextView>(R.id.weight_gap)
        // Shown in brackets with its sign and unit.
        assertEquals("(+0.5kg)", gain.text.toString())
        // Scrolls the gap into view at once, so its window position falls inside the rendered
        // picture.
        gain.requestRectangleOnScreen(android.graphics.Rect(0, 0, gain.width, gain.height), true)
        // Read one pixel inside its top-left corner.
        pairs += behind("body gain", gain, BitmapFactory.decodeFile(render(main.window.decorView, "body_stats").path))

        // The add-meal nutrient card's Edit: the darkest of its row, under the card's last 40dp, on the card's grey
        val card = ComposeView(app).apply { setContent { com.calrevex.mealligram.compose.share.NutrientLayout(calorie = 300.0, carbs = 40.0, followDarkMode = false, isEditable = true) } }
        // The editable nutrient card at full width inside a frame, rendered and decoded.
        val cardPicture = BitmapFactory.decodeFile(render(host(FrameLayout(app).apply { addView(card, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) }).window.decorView, "nutrient_card_edit").path)
        // The card's bottom edge in window pixels.
        val bottom = IntArray(2).also(card::getLocationInWindow)[1] + card.height
        // Every pixel of the card's last 40dp, row by row; at density 3 that is its bottom 120px.
        val row = (bottom - (40 * app.resources.displayMetrics.density).toInt() until bottom).flatMap { y -> (0 until card.width).map { cardPicture.getPixel(it, y) } }
        // The darkest pixel of that band stands for the Edit text and the most frequent pixel for
        // the card's fill.
        pairs.add(Triple("nutrient card edit", row.minBy(::calculateLuminance), row.groupingBy { it }.eachCount().maxBy { it.value }.key))

        // The quoted texts of the first six pairs, in the order added: days 2 and 3, weeks 1 and
        // 2, then the two grade tags. This pins down which texts the pairs came from.
        assertEquals(listOf("확인중", "진행중", "확인중", "진행중", "28점", "양호"), pairs.take(6).map { it.first.substringAfter('\'').trimEnd('\'') })
        // Fails listing every pair below 4.5:1.
        assertReadable(pairs)
    }

    /**
     * Checks that fixed group rules in disabled fields still read from the pixels, and that the
     * toggle's on and off states differ in shape, not only in colour.
     */
    @Test
    fun fixedGroupRulesReadAndOnOffMarksDifferInShape() {
        // The group preview and the notice show the rules fixed, in disabled fields, and they read from the pixels
        val group = GroupInfo(1, "ABC123", "🏃", "Walkers", null, "pink", null, Date(), null, false, false, arrayListOf(), "walk daily",
            arrayListOf("no snacks"), arrayListOf(), arrayListOf(), arrayListOf("meal"), false, false, true, true, true, true, 10,
            "noIntensity", null, null, null, false, false, GroupType.NORMAL, null)
        // The same group is shown on the preview and the notice screens.
        listOf(GroupPreviewActivity::class.java, GroupNoticeActivity::class.java).forEach { type ->
            val screen = open(type, Intent(app, type).putExtra("groupInfo", group))
            // One picture per screen, named after its class.
            val picture = BitmapFactory.decodeFile(render(screen.window.decorView, "rules_${type.simpleName}").path)
            // The edit field of the first rule row.
            val rule = screen.findViewById<ViewGroup>(R.id.rules_layout).getChildAt(0).findViewById<TextView>(R.id.edit_text)
            // The rule is fixed, so its field is disabled.
            assertFalse(rule.isEnabled)
            // The field's top-left corner in window pixels.
            val at = IntArray(2).also(rule::getLocationInWindow)
            // Every pixel inside the field's padding, so the frame and background edges are left
            // out.
            val pixels = (rule.totalPaddingLeft until rule.width - rule.totalPaddingRight).flatMap { x ->
                (rule.totalPaddingTop until rule.height - rule.totalPaddingBottom).map { y -> picture.getPixel(at[0] + x, at[1] + y) }
            }
            // The darkest and lightest pixels there must differ by 4.5:1 or more, which they can
            // only do if the text shows.
            assertTrue(type.simpleName, calculateContrast(pixels.minBy(::calculateLuminance), pixels.maxBy(::calculateLuminance)) >= 4.5)
        }

        // The exercise form's "More details" toggle: on is a filled disc, off a ring showing what is behind it in the middle
        val exercise = open(AddExerciseActivity::class.java, Intent(app, AddExerciseActivity::class.java).putExtra("date", LocalDate.now().toString()))
        // The toggle is clicked once between the two renders.
        val toggle = exercise.findViewById<View>(R.id.exercise_more_log_toggle_btn)
        // The toggle's pixels from its top down to its middle
        fun column(name: String) = BitmapFactory.decodeFile(render(exercise.window.decorView, name).path).let { picture ->
            (IntArray(2).also(toggle::getLocationInWindow)[1] until toggle.centreY()).map { picture.getPixel(toggle.centreX(), it) }
        }
        // Records the toggle's first state with its column of pixels.
        val first = toggle.isSelected to column("more_details_first")
        // Flips the toggle, so the second render shows the other state.
        toggle.performClick()
        // Sorting by !isSelected puts the selected state first, so `on` and `off` are known
        // whichever state the screen opened in.
        val (on, off) = listOf(first, toggle.isSelected to column("more_details_second")).sortedBy { !it.first }.map { it.second }
        // On, the centre pixel differs from the top edge, so the disc is filled. Off, the centre
        // matches the top edge (the background shows through) while some pixel between them
        // differs, which is the ring.
        assertTrue(on.last() != on.first() && off.last() == off.first() && off.any { it != off.first() })
    }

    /**
     * Builds a meal-coach member with paid refunds and checks every white text on the refund cells
     * and cards, plus the sale page's discount tag.
     */
    @Test
    fun paidRefundsAndTheSalePriceTagReadWhiteOnTheirFills() {
        // A meal-coach member on day 9: day 1 in full (four meals, a workout, the water goal, sleep), a meal on each later day of week 1
        val koin = KoinContextHandler.get()
        // A per-run address built from nanoTime modulo 100,000,000.
        val email = "blue${System.nanoTime() % 100_000_000}@mealligram.test"
        // Registers the address with the stub server as a meal-coach user, with 8 as the second
        // argument.
        backend.StubServer.addMealCoachUser(email, 8)
        // Signs up with that address; the first 12 characters serve as the name.
        koin.get<com.calrevex.mealligram.data.service.SessionService>().join(email, "password1", email.take(12), null).blockingGet()
        // The goal of the member's single meal-coach entry; single() fails unless there is exactly
        // one.
        val goal = koin.get<com.calrevex.mealligram.data.repository.MealCoachRepository>().getMealCoachUserList().blockingGet().single().goalId
        // Day 1 is 8 days ago. The ten meals fall 11 − max(3, it) days ago: meals 0 to 3 land on
        // day 1 (8 days ago), and meals 4 to 9 land 7 down to 2 days ago, one a day.
        val first = at(LocalDate.now().minusDays(8))
        (0..9).forEach { koin.get<com.calrevex.mealligram.data.service.MealService>().set(Meal(id = "blue$it", score = 4, type = "lunch", date = at(LocalDate.now().minusDays(11L - maxOf(3, it))))) }
        // A 30-minute cardio run at day 1 noon.
        koin.get<com.calrevex.mealligram.data.service.ExerciseService>().set(Exercise(id = "blueX", title = "run", startTime = first, duration = 30, types = io.realm.RealmList("cardio")), false, false)
        // 1400 water intake on day 1.
        koin.get<com.calrevex.mealligram.data.service.WaterService>().set(Water(id = "blueW", date = first, intake = 1400))
        // A sleep time recorded on day 1.
        koin.get<com.calrevex.mealligram.data.service.BodyService>().set(Body(id = "blueB", date = first, sleepTime = first), false)
        // A single 10-second deadline shared by both waits.
        val end = System.currentTimeMillis() + 10_000
        // Polls with idling and a 10ms sleep; check throws once the deadline passes.
        fun until(done: () -> Boolean) { while (!done()) { check(System.currentTimeMillis() < end); idle(); Thread.sleep(10) } }
        // Waits until the stub server has seen a request containing each id, so the refund figures
        // can include them.
        until { listOf("blue9", "blueX", "blueW", "blueB").all { id -> backend.StubServer.requests().any { id in it } } }
        // Opens the refund screen for the member's goal.
        val refund = open(com.calrevex.mealligram.ui.meal_coach.MealCoachRefundActivity::class.java, com.calrevex.mealligram.ui.meal_coach.MealCoachRefundActivity.getIntent(app, "main", goal))
        // Waits until the loading view is gone, meaning the refund data has been shown.
        until { refund.findViewById<View>(R.id.loadingView).visibility == View.GONE }
        // The weekly level layout, which the next line scrolls into view.
        val level = refund.findViewById<View>(R.id.weeklyLevelLayout)
        // Scrolls the weekly levels into view so they are inside the rendered picture.
        level.requestRectangleOnScreen(android.graphics.Rect(0, 0, level.width, level.height), true)
        // Rendered after scrolling; the file is decoded for the behind reads.
        val picture = BitmapFactory.decodeFile(render(refund.window.decorView, "refund_paid").path)
        // Every white text of the day cells and week cards, with the picture's colour just inside its top-left corner
        val pairs = listOf(R.id.dailyLayout, R.id.weeklyMissionLayout, R.id.weeklyLevelLayout).flatMap { texts(refund.findViewById(it)) }
            .filter { it.currentTextColor == app.getColor(R.color.white) }
            .map { behind("refund", it, picture) }.toMutableList()
        // The sales page's discount tag
        val page = open(com.calrevex.mealligram.ui.meal_coach.MealCoachPurchaseActivity::class.java, com.calrevex.mealligram.ui.meal_coach.MealCoachPurchaseActivity
            .getIntent(app, com.calrevex.mealligram.ui.meal_coach.MealCoachPurchaseActivity.PurchaseType.Normal))
        // The discount tag inside the normal price view is sampled on its nearest filled view.
        pairs += onFills("sale tag", page.findViewById<View>(R.id.normal_price_view).findViewById(R.id.discount_price_only_here_layout), render(page.window.decorView, "purchase_normal"))

        // Fails, listing every label, unless each expected quoted text appears in some pair, so
        // the seeded records actually produced paid cells and the tag.
        assertTrue(pairs.map { it.first }.toString(), listOf("'1일'", "'500'", "'완료'", "'540원'", "'/ 2,000원'", "'20% 할인 가격'").all { w -> pairs.any { w in it.first } })
        // Fails listing every pair below 4.5:1.
        assertReadable(pairs)
    }
}

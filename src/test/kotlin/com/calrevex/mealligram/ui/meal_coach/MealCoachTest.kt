package com.calrevex.mealligram.ui.meal_coach

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.UserProperty
import com.calrevex.mealligram.data.model.meal_coach.MealCoachReportType
import com.calrevex.mealligram.data.model.meal_coach.MealCoachUser
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.data.service.BodyService
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.calendar.view.MainMealCoachView
import com.calrevex.mealligram.ui.common.ErrorEmptyViewHolder
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachPreSurveyReportWeightChangeView
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachPreSurveyScoreView
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachRefundDailyItemView
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachRefundDailyLayout
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachRefundTotalLayout
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachReportWeightChangeView
import com.calrevex.mealligram.util.MealligramPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.UUID

// A device in Korea, where the meal coach is sold. The paid screens are reached as the backend's
// meal-coach member (its e-mail is on the server's list of purchasers).
@RunWith(AppTestRunner::class)
@Config(qualifiers = "ko-rKR")
class MealCoachTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private inline fun <reified T> koin(): T = KoinContextHandler.get().get<T>()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Logs in as the meal-coach member and fetches the program list as My page does. */
    private fun coach(): MealCoachUser {
        val session = koin<SessionService>()
        StubServer.addMealCoachUser(COACH)
        runCatching { session.join(COACH, "password1", "밀코치회원", null).blockingGet() }
            .recoverCatching { session.login(COACH, "password1").blockingGet() }.getOrThrow()
        return koin<MealCoachRepository>().getMealCoachUserList().blockingGet().single()
    }

    private fun logInAsMember() {
        val name = UUID.randomUUID().toString().take(8)
        koin<SessionService>().join("$name@example.com", "password1", name, null).blockingGet()
    }

    private fun <A : Activity> open(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun Activity.view(id: Int): View = findViewById(id)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.next(): Intent = shadowOf(this).nextStartedActivity
    private fun Activity.awaitLoaded() = waitUntil { view(R.id.loading_view).visibility == View.GONE }

    private fun <F : Fragment> find(type: Class<F>, fm: FragmentManager): F? {
        fm.fragments.forEach { fragment ->
            if (type.isInstance(fragment)) return type.cast(fragment)
            find(type, fragment.childFragmentManager)?.let { return it }
        }
        return null
    }

    private fun <F : Fragment> FragmentActivity.awaitFragment(type: Class<F>): F {
        waitUntil { find(type, supportFragmentManager)?.view != null }
        return find(type, supportFragmentManager)!!
    }

    private fun RecyclerView.holder(position: Int): RecyclerView.ViewHolder? {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)
    }

    private fun requests(path: String) = StubServer.requests().count { it.contains(path) }

    /** A new member whose program began the given number of days ago, with the given body profile. */
    private fun member(startedDaysAgo: Int, property: UserProperty? = null): MealCoachUser {
        val name = "m" + System.nanoTime() % 100_000_000
        StubServer.addMealCoachUser("$name@mealligram.test", startedDaysAgo)
        koin<SessionService>().join("$name@mealligram.test", "password1", name, null).blockingGet()
        property?.let { koin<SessionService>().updateUserProperty(it).blockingGet() }
        return koin<MealCoachRepository>().getMealCoachUserList().blockingGet().single()
    }

    private fun lunch(day: LocalDate) {
        val id = UUID.randomUUID().toString()
        val noon = day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()
        koin<MealService>().set(Meal(id = id, score = 4, type = "lunch", date = Date.from(noon)))
        waitUntil { StubServer.requests().any { it.contains(id) } }
    }

    private fun weigh(daysAgo: Long, kg: Double) {
        val id = UUID.randomUUID().toString()
        val morning = LocalDate.now().minusDays(daysAgo).atTime(8, 0).atZone(ZoneId.systemDefault()).toInstant()
        koin<BodyService>().set(Body(id = id, date = Date.from(morning), weight = kg), false)
        waitUntil { StubServer.requests().any { it.contains(id) } }
    }

    private fun weeklyWeights(goalId: Int, week: Int): List<String> {
        val report = open<MealCoachWeeklyReportActivity>(MealCoachWeeklyReportActivity.getIntent(context, week, goalId))
        report.awaitLoaded()
        val weights = report.findViewById<MealCoachReportWeightChangeView>(R.id.weight_change_view)
        return listOf(weights.binding.title.text.toString()) + weights.allViews.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.endsWith("kg") }
    }

    @Test
    fun calendarSellsTheProgramAndBuyOpensThePurchaseLink() {
        val main = open<MainActivity>(MainActivity.getCalendarIntent(context))
        while (shadowOf(main).nextStartedActivity != null) Unit
        // The backend runs a discount, so once it is fetched the discount button shows instead of the normal one
        // (both start hidden, so the wait is for the discount one)
        waitUntil { main.view(R.id.meal_coach_purchase_discount_btn).visibility == View.VISIBLE }
        assertEquals(View.GONE, main.view(R.id.meal_coach_purchase_normal_btn).visibility)
        main.view(R.id.meal_coach_purchase_discount_btn).performClick()

        val discount = open<MealCoachPurchaseActivity>(main.next())
        assertEquals("39,000원", discount.text(R.id.bottom_price))
        assertEquals("99,000원", discount.text(R.id.bottom_original_price))
        assertEquals("60%", discount.text(R.id.bottom_price_discount_rate))
        // The headline names the program's length
        assertEquals("Eat better in 24 days", discount.text(R.id.title1))
        // The event's one light-theme image shows; the onboarding block does not
        assertEquals(View.VISIBLE, discount.view(R.id.event_image_index_0).visibility)
        assertEquals(View.GONE, discount.view(R.id.event_image_index_1).visibility)
        assertEquals(View.GONE, discount.view(R.id.onboarding_layout).visibility)
        discount.view(R.id.go_to_purchase_button).performClick()
        val link = discount.next()
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(StubServer.baseUrl() + "pages/coach?utm_source=in_app&utm_medium=onboarding&utm_campaign=main", link.dataString)

        val normal = open<MealCoachPurchaseActivity>(MealCoachPurchaseActivity.getIntent(context, MealCoachPurchaseActivity.PurchaseType.Normal))
        assertEquals("79,000원", normal.text(R.id.bottom_price))
        assertEquals("20%", normal.text(R.id.bottom_price_discount_rate))
        listOf(R.id.onboarding_layout, R.id.top_discount_layout, R.id.discount_top_spacing, R.id.event_image_index_0)
            .forEach { assertEquals(View.GONE, normal.view(it).visibility) }
        normal.view(R.id.go_to_purchase_button).performClick()
        assertEquals("https://www.sampleapp.example/meal-coach?utm_source=in_app&utm_medium=normal", normal.next().dataString)

        // After onboarding the page recommends the program
        val induced = open<MealCoachPurchaseActivity>(MealCoachPurchaseActivity.getIntent(context, MealCoachPurchaseActivity.PurchaseType.Onboarding))
        assertEquals(View.VISIBLE, induced.view(R.id.onboarding_layout).visibility)
        assertEquals(View.GONE, induced.view(R.id.top_title_layout).visibility)
        assertEquals("밀리그램 추천", induced.text(R.id.onboarding_title1))
        induced.view(R.id.go_to_purchase_button).performClick()
        assertEquals("https://www.sampleapp.example/meal-coach?utm_source=in_app&utm_medium=onboarding", induced.next().dataString)
    }

    @Test
    @Config(qualifiers = "en-rUS")
    fun outsideKoreaTheCalendarSellsNoCoachAndHasNoPlanSector() {
        val main = open<MainActivity>(MainActivity.getCalendarIntent(context))
        waitUntil {
            main.view(R.id.meal_coach_purchase_discount_btn).visibility == View.GONE &&
                main.view(R.id.meal_coach_purchase_normal_btn).visibility == View.GONE
        }
        assertEquals(View.GONE, main.view(R.id.meal_coach_discount_view).visibility)
        assertEquals(View.GONE, main.view(R.id.btn_plans).visibility)
    }

    @Test
    fun memberSeesTodaysScoreOnTheCalendarAndItsButtonsOpenTheCoachScreens() {
        val user = coach()
        val main = open<MainActivity>(MainActivity.getCalendarIntent(context))
        val coachView = main.view(R.id.meal_coach_view) as MainMealCoachView
        waitUntil { coachView.visibility == View.VISIBLE && coachView.binding.score.text.isNotEmpty() }
        assertTrue(coachView.binding.score.text.toString(), Regex("1일차 \\d+점").matches(coachView.binding.score.text))
        // A member starts on the plan sector, has premium while the program runs and is not offered the program again
        assertTrue(main.view(R.id.btn_plans).isSelected)
        assertTrue(koin<BillingService>().isPro())
        assertEquals(View.GONE, main.view(R.id.meal_coach_purchase_normal_btn).visibility)
        assertEquals(View.GONE, main.view(R.id.meal_coach_purchase_discount_btn).visibility)
        while (shadowOf(main).nextStartedActivity != null) Unit

        mapOf(
            coachView.binding.showDiagnosisBtn to MealCoachPreSurveyReportActivity::class.java,
            coachView.binding.showGuideBtn to MealCoachGoalActivity::class.java,
            coachView.binding.dailyScoreGuideButton to MealCoachDailyScoreGuideActivity::class.java,
            coachView.binding.showBeforeScore to MealCoachReportListActivity::class.java,
        ).forEach { (button, screen) ->
            button.performClick()
            val opened = main.next()
            assertEquals(screen.name, opened.component?.className)
            assertEquals(user.goalId, opened.getIntExtra("GOAL_ID", -1))
        }
    }

    @Test
    fun preSurveyReportShowsTheDiagnosisOrAnErrorForAnotherProgram() {
        val user = coach()
        val report = open<MealCoachPreSurveyReportActivity>(MealCoachPreSurveyReportActivity.getIntent(context, user.goalId))
        report.awaitLoaded()
        assertEquals(View.GONE, report.view(R.id.error_view).visibility)
        assertEquals(1, (report.view(R.id.feedback_layout) as ViewGroup).childCount)
        report.view(R.id.btn_goal).performClick()
        assertEquals(MealCoachGoalActivity::class.java.name, report.next().component?.className)

        val other = open<MealCoachPreSurveyReportActivity>(MealCoachPreSurveyReportActivity.getIntent(context, user.goalId + 100_000))
        waitUntil { other.view(R.id.error_view).visibility == View.VISIBLE }
    }

    // The diagnosis grades the member's own records and body profile: three meals on the program's first day
    // and nothing else; 45 kg at 160 cm is under the healthy 47-58 kg
    @Test
    fun preSurveyGradesTheMembersRecordsAndBodyProfile() {
        val name = "p" + System.nanoTime() % 100_000_000
        StubServer.addMealCoachUser("$name@mealligram.test")
        val session = koin<SessionService>()
        session.join("$name@mealligram.test", "password1", name, null).blockingGet()
        session.updateUserProperty(UserProperty("female", 1995, 160.0, null, 45.0, 43.0)).blockingGet()
        val user = koin<MealCoachRepository>().getMealCoachUserList().blockingGet().single()
        listOf("breakfast", "lunch", "dinner").forEach { type ->
            val id = UUID.randomUUID().toString()
            koin<MealService>().set(Meal(id = id, score = 4, type = type, date = Date()))
            waitUntil { StubServer.requests().any { it.contains(id) } }
        }

        val report = open<MealCoachPreSurveyReportActivity>(MealCoachPreSurveyReportActivity.getIntent(context, user.goalId))
        report.awaitLoaded()
        val scores = report.findViewById<MealCoachPreSurveyScoreView>(R.id.score_view).binding
        assertEquals("양호", scores.mealGraph.findViewById<TextView>(R.id.text).text.toString())
        assertEquals("주의", scores.exerciseGraph.findViewById<TextView>(R.id.text).text.toString())
        val weight = report.findViewById<MealCoachPreSurveyReportWeightChangeView>(R.id.weight_change_view).binding
        assertTrue(weight.weightExplainTitle.text.toString(), weight.weightExplainTitle.text.contains("건강 체중은 47kg~58kg으로 ${name}님은 저체중"))
    }

    // The pre-survey's weight forecast follows the body profile: 0.5 kg a week toward the goal weight over
    // the program's 24 days (its weeks and the three days after), held at the goal once there
    @Test
    fun preSurveyForecastsTheWeightFromTheBodyProfile() {
        val user = member(0, UserProperty("female", 1995, 160.0, null, 61.2, 55.0))
        val repository = koin<MealCoachRepository>()
        with(repository.getPreSurveyReport(user.goalId).blockingGet().predictWeight) {
            assertEquals(59.5, predictWeight!!, 1e-9)
            assertEquals(listOf(-0.5, -1.0, -1.5, -1.7), predictList)
        }
        koin<SessionService>().updateUserProperty(UserProperty("female", 1995, 160.0, null, 61.2, 60.5)).blockingGet()
        with(repository.getPreSurveyReport(user.goalId).blockingGet().predictWeight) {
            assertEquals(60.5, predictWeight!!, 1e-9)
            assertEquals(listOf(-0.5, -0.7, -0.7, -0.7), predictList)
        }
    }

    @Test
    fun goalGuideShowsTheMembersIntakeGoalAndSwitchesCategory() {
        val user = coach()
        val guide = open<MealCoachGoalActivity>(MealCoachGoalActivity.getIntent(context, user.goalId))
        val meal = guide.awaitFragment(MealCoachGoalMealFragment::class.java)
        waitUntil { meal.binding.totalAmountText.text.startsWith("칼로리 ") }
        guide.awaitLoaded()
        assertEquals(View.GONE, guide.view(R.id.error_view).visibility)
        guide.view(R.id.sleep_btn).performClick()
        // The pre-survey's sleep time, 23:30:00, read as the app parses it
        assertTrue(guide.awaitFragment(MealCoachGoalSleepFragment::class.java).binding.mySleepTime.text.endsWith("11:30"))

        // Without a logged-in user the guide closes at once
        koin<SessionService>().logout()
        val loggedOut = Robolectric.buildActivity(MealCoachGoalActivity::class.java, MealCoachGoalActivity.getIntent(context, user.goalId)).setup().get()
        assertTrue(loggedOut.isFinishing)
        assertEquals("유저 정보가 없습니다.", ShadowToast.getTextOfLatestToast())
    }

    // The intake goal is worked out from the body profile: a man of 80 kg aiming at 70 kg eats 550 kcal a day
    // less than when keeping his weight (the forecast's 2 kg over 28 days at 7,700 kcal a kg), and the grams
    // follow the calories in data.json's 50/30/20 split
    @Test
    fun nutritionGoalFollowsTheBodyProfile() {
        val losing = UserProperty("male", 1990, 175.0, null, 80.0, 70.0)
        member(0, losing)
        val session = koin<SessionService>()
        val goal = session.fetchNutritionGoal().blockingGet().single()
        session.updateUserProperty(losing.copy(goalWeight = 80.0)).blockingGet()
        assertEquals(550.0, session.fetchNutritionGoal().blockingGet().single().calorieGoal!! - goal.calorieGoal!!, 0.0)
        assertEquals(Math.round(goal.calorieGoal!! * 0.5 / 4).toDouble(), goal.carbsGoal!!, 0.0)
        assertEquals(Math.round(goal.calorieGoal!! * 0.2 / 9).toDouble(), goal.fatGoal!!, 0.0)
    }

    @Test
    fun dailyScoreGuideFollowsTodaysRecordsAndOpensTheRawData() {
        val user = coach()
        val guide = open<MealCoachDailyScoreGuideActivity>(
            MealCoachDailyScoreGuideActivity.getIntent(context, user.goalId, Date(), true, 1)
        )
        guide.awaitLoaded()
        val details = guide.view(R.id.detail_layout) as ViewGroup
        assertEquals(4, details.childCount)
        // The first visit explains the guide
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertNotNull(guide.supportFragmentManager.fragments.firstOrNull { it is com.calrevex.mealligram.ui.meal_coach.view.MealCoachScoreGuideInduceBottomSheet })

        val guides = requests("goal_users/daily_score_guide/?")
        koin<MealService>().set(Meal(id = UUID.randomUUID().toString(), score = 4, type = "lunch", date = Date()))
        waitUntil { requests("goal_users/daily_score_guide/?") > guides && guide.view(R.id.loading_view).visibility == View.GONE }

        val raw = open<MealCoachDailyScoreGuideRawDataActivity>(
            MealCoachDailyScoreGuideRawDataActivity.getIntent(context, user.goalId, "meal", Date())
        )
        raw.awaitLoaded()
        assertEquals(View.GONE, raw.view(R.id.error_view).visibility)
        assertEquals(1, (raw.view(R.id.list_view) as ViewGroup).childCount)
    }

    @Test
    fun reportGateAsksForMissingSleepThenOpensTheReport() {
        val user = coach()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val today = LocalDate.now()
        MealCoachSleepInduceBottomSheet.getNewInstance(today, MealCoachReportType.daily, false, "main")
            .show(host.supportFragmentManager, MealCoachSleepInduceBottomSheet.TAG)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.awaitFragment(MealCoachSleepInduceBottomSheet::class.java).requireView()
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.time_view).visibility)
        sheet.findViewById<View>(R.id.save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(koin<BodyService>().fetch(today.asStringDate())?.sleepTime)

        val gate = host.next()
        assertEquals(MealCoachReportLoadingActivity::class.java.name, gate.component?.className)
        assertEquals(user.goalId, gate.getIntExtra(MealCoachReportLoadingActivity.GOAL_ID, -1))
        // Last night's sleep is asked for on the loading screen too before the report comes
        val loading = open<MealCoachReportLoadingActivity>(gate)
        assertEquals(View.GONE, loading.view(R.id.yesterday_sleep_view).visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, loading.view(R.id.yesterday_sleep_view).visibility)
        loading.view(R.id.btn_show_report).performClick()
        assertNotNull(koin<BodyService>().fetch(today.minusDays(1).asStringDate())?.sleepTime)
        waitUntil { shadowOf(loading).peekNextStartedActivity() != null }
        val report = loading.next()
        assertEquals(MealCoachDailyReportActivity::class.java.name, report.component?.className)
        assertNotNull(report.getParcelableExtra(MealCoachDailyReportActivity.REPORT))
        assertTrue(loading.isFinishing)
    }

    @Test
    fun reportGateRetriesAFailingReportThenOffersARefresh() {
        val user = coach()
        val loading = open<MealCoachReportLoadingActivity>(MealCoachReportLoadingActivity.getIntent(context, MealCoachReportType.daily,
            MealCoachSleepInduceBottomSheet.SleepTimeStatus.hasAllOrPast, null, "main", user.goalId + 100_000, null))
        val errorLayout = loading.view(R.id.error_layout)
        assertEquals(View.GONE, errorLayout.visibility)
        // The server-error message is not shown during a normal load
        assertFalse(loading.view(R.id.error_item).isShown)
        // This goal's reports only: other tests' requests to the shared backend don't count
        val reports = "goal_users/daily_report/?goalId=${user.goalId + 100_000}&"
        val before = requests(reports)
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); errorLayout.visibility == View.VISIBLE }
        // The first try and three retries
        assertEquals(before + 4, requests(reports))
        assertFalse(loading.isFinishing)
        assertTrue(loading.view(R.id.error_item).isShown)

        loading.view(R.id.error_item).findViewById<View>(R.id.button).performClick()
        assertEquals(View.GONE, errorLayout.visibility)
        waitUntil { requests(reports) == before + 5 }
    }

    @Test
    fun dailyReportShowsTheDaysCategoriesOrAnError() {
        val user = coach()
        val report = open<MealCoachDailyReportActivity>(MealCoachDailyReportActivity.getIntent(context, 1, user.goalId))
        report.awaitLoaded()
        assertEquals(View.GONE, report.view(R.id.error_view).visibility)
        // Four categories, each followed by a divider but the last
        assertEquals(7, (report.view(R.id.detail_layout) as ViewGroup).childCount)

        val other = open<MealCoachDailyReportActivity>(MealCoachDailyReportActivity.getIntent(context, 1, user.goalId + 100_000))
        waitUntil { other.view(R.id.error_view).visibility == View.VISIBLE }
    }

    // A daily report handed over without categories opens with an empty detail list
    @Test
    fun dailyReportWithoutCategoriesOpensEmpty() {
        val user = coach()
        val day = koin<MealCoachRepository>().getDailyReport(user.goalId, 1).blockingGet().copy(details = emptyList())
        val report = open<MealCoachDailyReportActivity>(MealCoachDailyReportActivity.getIntent(context, user.goalId, day))
        assertFalse(report.isFinishing)
        assertEquals(0, (report.view(R.id.detail_layout) as ViewGroup).childCount)
    }

    @Test
    fun weeklyReportShowsTheWeeksTrendsAndSuggestions() {
        val user = coach()
        val report = open<MealCoachWeeklyReportActivity>(MealCoachWeeklyReportActivity.getIntent(context, 1, user.goalId))
        report.awaitLoaded()
        assertEquals(View.GONE, report.view(R.id.error_view).visibility)
        val suggestions = report.findViewById<com.calrevex.mealligram.ui.meal_coach.view.MealCoachWeeklyReportSuggestionView>(R.id.suggestion_view)
        assertEquals("다음 주 제안", suggestions.binding.title.text.toString())
        assertEquals(2, suggestions.binding.listLayout.childCount)
        // Opening it marks the week's report as seen, which ends the calendar's prompt for it
        val pref = koin<MealligramPreferences>()
        assertTrue(pref.mealCoachReportSeenIds().contains("W_1_${user.goalId}_${pref.user?.key}"))
    }

    // The weekly report's days go Monday to Sunday, as the app labels them: a member started on a Tuesday
    // has a lunch on that Tuesday, program day 1
    @Test
    fun weeklyReportPutsEachDaysScoreUnderItsWeekday() {
        val tuesday = (0L..6L).map { LocalDate.now().minusDays(it) }.first { it.dayOfWeek == DayOfWeek.TUESDAY }
        val user = member(ChronoUnit.DAYS.between(tuesday, LocalDate.now()).toInt())
        lunch(tuesday)
        val trends = koin<MealCoachRepository>().getWeeklyReport(user.goalId, 1).blockingGet().scoreTrends
        assertEquals(listOf(0.0, 15.0, 0.0, 0.0, 0.0, 0.0, 0.0), trends.total)
        assertEquals(listOf(0.0, 15.0, 0.0, 0.0, 0.0, 0.0, 0.0), trends.absoluteMeals.map { it.score })
    }

    // A week's weights are the last the member recorded up to each of its ends, else the body profile's: 70 kg
    // in the profile, 68.5 kg recorded on program day 3, none in week 2
    @Test
    fun weeklyReportWithoutAWeightShowsTheLastRecordedOne() {
        val user = member(14, UserProperty("female", 1995, 160.0, null, 70.0, 60.0))
        weigh(12, 68.5)
        val week1 = koin<MealCoachRepository>().getWeeklyReport(user.goalId, 1).blockingGet()
        assertEquals(70.0 to 68.5, week1.startWeight to week1.endWeight)
        assertEquals(listOf("지난주와 동일한\n체중이에요", "68.5kg", "68.5kg"), weeklyWeights(user.goalId, 2))
    }

    // Without a body profile or an earlier weight a week starts from its own first one: 62.4 kg on day 2, 61.8 kg on day 7
    @Test
    fun weeklyReportWithoutAnEarlierWeightStartsFromTheWeeksFirst() {
        val user = member(7)
        weigh(6, 62.4)
        weigh(1, 61.8)
        assertEquals(listOf("지난주와 비교해\n0.6kg 감량 했어요", "62.4kg", "61.8kg"), weeklyWeights(user.goalId, 1))
    }

    @Test
    fun finalReportOffersToJoinAgainOnClose() {
        val user = coach()
        val report = open<MealCoachFinalReportActivity>(MealCoachFinalReportActivity.getIntent(context, user.goalId))
        report.awaitLoaded()
        assertEquals(View.GONE, report.view(R.id.error_view).visibility)
        report.view(R.id.survey_btn).performClick()
        assertEquals(StubServer.baseUrl() + "pages/rate", report.next().dataString)

        report.findViewById<View>(R.id.layout_header).findViewById<View>(R.id.btn_close).performClick()
        val sheet = open<MealCoachReparticipationSheetActivity>(report.next())
        sheet.view(R.id.button).performClick()
        val rejoin = sheet.next()
        assertEquals(DeepLinkActivity::class.java.name, rejoin.component?.className)
        assertEquals(StubServer.baseUrl() + "pages/coach", rejoin.dataString)
    }

    // The final report's trend starts with the pre-survey's level, then the weeks in order, its headline compares
    // the end with that level, its days are the program's 24, and its one achievement takes a record in each of the
    // three weeks and in the three days after them. A lunch the day before the program only: the pre-survey's 15 points
    // (D, level 2), the program's none (F, level 1)
    @Test
    fun finalReportLeadsWithThePreSurveyAndGrantsOnlyEarnedAchievements() {
        val user = member(21)
        val start = LocalDate.now().minusDays(21)
        lunch(start.minusDays(1))
        val screen = open<MealCoachFinalReportActivity>(MealCoachFinalReportActivity.getIntent(context, user.goalId))
        screen.awaitLoaded()
        val name = koin<MealligramPreferences>().user!!.nickname
        assertEquals(listOf("${name}님 처음보다\n레벨이 1단계 낮아졌어요", "${name}님의\n3주 추세는 이랬어요", "${name}님의\n24일은 이랬어요"),
            listOf(R.id.top_view, R.id.weekly_trend_view, R.id.daily_trend_view).map { screen.view(it).findViewById<TextView>(R.id.title).text.toString() })
        val repository = koin<MealCoachRepository>()
        val report = repository.getFinalReport(user.goalId).blockingGet()
        assertEquals(listOf(2, 1, 1, 1), report.weeklyLevels.map { it.number })
        assertEquals(emptyList<Any>(), report.achievements)

        listOf(0L, 7L, 14L).forEach { lunch(start.plusDays(it)) }
        assertEquals(emptyList<Any>(), repository.getFinalReport(user.goalId).blockingGet().achievements)
        lunch(start.plusDays(21))
        assertEquals(listOf("24일 완주"), repository.getFinalReport(user.goalId).blockingGet().achievements.map { it.content })
    }

    @Test
    fun reportListLaysOutTheProgramAndOpensGoalAndRefund() {
        val user = coach()
        val list = open<MealCoachReportListActivity>(MealCoachReportListActivity.getIntent(context, "main", user.goalId))
        val recycler = list.view(R.id.recycler) as RecyclerView
        // Pre-survey and final, then the 24 days: three weeks of a date row, seven days and the week, a date row and three days
        waitUntil { recycler.adapter?.itemCount == 1 + 3 * 9 + 1 + 3 }
        waitUntil { list.view(R.id.refundLayout).visibility == View.VISIBLE }
        // The final report stays locked until the program's end
        recycler.holder(0)!!.itemView.findViewById<View>(R.id.final_report_view).performClick()
        assertEquals("아직 볼 수 없는 날짜의 리포트에요", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(list).peekNextStartedActivity())
        assertEquals("누적 환급금 0원", list.text(R.id.refundTextView))

        list.view(R.id.rule_book).performClick()
        assertEquals(MealCoachGoalActivity::class.java.name, list.next().component?.className)
        list.view(R.id.refundLayout).performClick()
        assertEquals(MealCoachRefundActivity::class.java.name, list.next().component?.className)
    }

    // A member stays current through endDate's day, the day after the 24 days, when the final report comes; from the
    // next day the program grants no premium, while the report list, the refund, the final report and its history still open
    @Test
    fun anEndedProgramGrantsNoPremiumButKeepsItsReports() {
        member(24)
        assertTrue(koin<BillingService>().isPro())
        val user = member(25)
        assertFalse(koin<BillingService>().isPro())
        val list = open<MealCoachReportListActivity>(MealCoachReportListActivity.getIntent(context, "mypage", user.goalId))
        val recycler = list.view(R.id.recycler) as RecyclerView
        waitUntil { recycler.adapter?.itemCount == 1 + 3 * 9 + 1 + 3 }
        waitUntil { list.view(R.id.refundLayout).visibility == View.VISIBLE }
        list.view(R.id.refundLayout).performClick()
        assertEquals(MealCoachRefundActivity::class.java.name, list.next().component?.className)
        val report = open<MealCoachFinalReportActivity>(MealCoachFinalReportActivity.getIntent(context, user.goalId))
        report.awaitLoaded()
        assertEquals(View.GONE, report.view(R.id.error_view).visibility)
        // The history shows the program's end date, endDate's day
        val period = historyRow().findViewById<TextView>(R.id.period).text.toString()
        assertTrue(period, period.contains(" - ") && period.endsWith(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd."))))
    }

    /** My page's meal-coach history as it lists the member's one program. */
    private fun historyRow(): View {
        val recycler = open<MealCoachReportHistoryActivity>(MealCoachReportHistoryActivity.getIntent(context)).view(R.id.recycler) as RecyclerView
        waitUntil { recycler.adapter?.itemCount == 2 && recycler.holder(1) != null }
        return recycler.holder(1)!!.itemView
    }

    @Test
    fun historyListsTheMembersProgramsAndInvitesOthersToJoin() {
        coach()
        val row = historyRow()
        assertEquals("밀리코치 24일", row.findViewById<TextView>(R.id.title).text.toString())
        // A running program has no end date yet
        assertTrue(row.findViewById<TextView>(R.id.period).text.endsWith(" -ing"))

        koin<SessionService>().logout()
        logInAsMember()
        val none = open<MealCoachReportHistoryActivity>(MealCoachReportHistoryActivity.getIntent(context))
        val empty = none.view(R.id.recycler) as RecyclerView
        waitUntil { empty.holder(0) is ErrorEmptyViewHolder }
        (empty.holder(0) as ErrorEmptyViewHolder).binding.button.performClick()
        assertEquals("https://www.sampleapp.example/meal-coach?from=app&utm_medium=mypage&utm_source=in_app", none.next().dataString)
    }

    @Test
    fun refundScreenShowsTheAmountsAndLinksToTheRequestForm() {
        val user = coach()
        val refund = open<MealCoachRefundActivity>(MealCoachRefundActivity.getIntent(context, "main", user.goalId))
        val total = refund.findViewById<com.calrevex.mealligram.ui.meal_coach.view.MealCoachRefundTotalLayout>(R.id.totalLayout)
        waitUntil { total.binding.receivedRefundTextView.text.toString() == "0원" }
        assertEquals(View.GONE, refund.view(R.id.loadingView).visibility)
        assertEquals(View.GONE, refund.view(R.id.errorView).visibility)
        // 24 days x 500 and three weeks x (2,000 + 2,000)
        assertEquals(" / 24,000원", total.binding.totalRefundTextView.text.toString())
        // Day 1 of the 24-day program
        assertEquals("환급 신청 D-24", total.binding.requestRefundButton.text.toString())
        total.binding.requestRefundButton.performClick()
        assertEquals("https://forms.example/refund-request", refund.next().dataString)
        total.binding.askEditButton.performClick()
        assertEquals("https://chat.example/support", refund.next().dataString)
    }

    // The refund the backend works out from a member's program days and records
    @Test
    fun refundPaysTheDaysAndTheWeekThatAreOverFromTheMembersRecords() {
        val name = "r" + System.nanoTime() % 100_000_000
        StubServer.addMealCoachUser("$name@mealligram.test", 7)
        koin<SessionService>().join("$name@mealligram.test", "password1", name, null).blockingGet()
        val user = koin<MealCoachRepository>().getMealCoachUserList().blockingGet().single()
        // A lunch on each of the program's first seven days, each then scoring 15 of 100
        for (daysAgo in 7L downTo 1L) {
            val id = UUID.randomUUID().toString()
            val noon = LocalDate.now().minusDays(daysAgo).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()
            koin<MealService>().set(Meal(id = id, score = 4, type = "lunch", date = Date.from(noon)))
            waitUntil { StubServer.requests().any { it.contains(id) } }
        }

        val refund = Robolectric.buildActivity(MealCoachRefundActivity::class.java,
            MealCoachRefundActivity.getIntent(context, "main", user.goalId)).setup().get()
        val total = refund.findViewById<MealCoachRefundTotalLayout>(R.id.totalLayout).binding
        // 7 days x 75 (15% of 500) + 2,000 (a meal on every day of week 1) + 300 (15% of week 1's 2,000 for its level)
        waitUntil { total.receivedRefundTextView.text.toString() == "2,825원" }
        assertEquals(" / 24,000원", total.totalRefundTextView.text.toString())
        val daily = refund.findViewById<MealCoachRefundDailyLayout>(R.id.dailyLayout).binding
        assertEquals("525원", daily.receivedRefundTextView.text.toString())
        // A paid day's white day and amount lie on its coloured box, not on the white page
        fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
        with(((daily.daysRefundLayout.getChildAt(0) as ViewGroup).getChildAt(0) as MealCoachRefundDailyItemView).binding) {
            assertTrue(top(bgView) <= top(dayTextView) && top(priceTextView) + priceTextView.height <= top(bgView) + bgView.height)
        }
        // Day 8 of 24
        assertEquals("환급 신청 D-17", total.requestRefundButton.text.toString())
    }

    companion object {
        const val COACH = "coach@mealligram.test"
    }
}

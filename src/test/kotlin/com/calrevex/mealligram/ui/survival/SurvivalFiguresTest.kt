package com.calrevex.mealligram.ui.survival

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.data.repository.SurvivalRepository
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.group.GroupViewModel
import com.calrevex.mealligram.util.MealligramPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.UUID

/**
 * The survival figures the backend works out from its members' records (E1, E4-E6), each on a
 * survival of data.json that only this class joins: 5 is on its second day, 6 ended yesterday, 7 was
 * one day two days ago with a single prize.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "ko-rKR")
class SurvivalFiguresTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private inline fun <reified T> koin(): T = KoinContextHandler.get().get<T>()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A new user who joins the survival and records a lunch through the app on each of the given days. */
    private fun member(survival: Long, vararg recordedDaysAgo: Long) {
        val name = UUID.randomUUID().toString().take(8)
        koin<SessionService>().join("$name@example.com", "password1", name, null).blockingGet()
        koin<SurvivalRepository>().joinSurvival(survival).blockingGet()
        recordedDaysAgo.forEach { daysAgo ->
            val id = UUID.randomUUID().toString()
            val noon = LocalDate.now().minusDays(daysAgo).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()
            koin<MealService>().set(Meal(id = id, score = 4, type = "lunch", date = Date.from(noon)))
            waitUntil { StubServer.requests().any { it.contains(id) } }
        }
    }

    private fun finished(key: Long): Survival = koin<MainApi>().getFinishedSurvivals().blockingGet().body()!!.data.single { it.key == key }

    private fun <F : Fragment> find(type: Class<F>, fm: FragmentManager): F? {
        fm.fragments.forEach { fragment ->
            if (type.isInstance(fragment) && fragment.isAdded) return type.cast(fragment)
            find(type, fragment.childFragmentManager)?.let { return it }
        }
        return null
    }

    private fun <F : Fragment> FragmentActivity.awaitFragment(type: Class<F>): F {
        waitUntil { find(type, supportFragmentManager)?.view != null }
        return find(type, supportFragmentManager)!!
    }

    private fun openTab(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, MainActivity.getGroupIntent(app, GroupViewModel.GroupTab.SURVIVAL))
            .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun ongoingFiguresCountTheSurvivorsTodaysRecordsAndYesterdaysEliminations() {
        member(5)
        member(5, 1)
        val tab = openTab()
        val notYet = tab.awaitFragment(SurvivalStatusTodayNotYetFragment::class.java).requireView()
        val statistics = tab.awaitFragment(SurvivalStatisticsFragment::class.java).requireView()
        // One of two members missed yesterday; the other has not recorded today yet
        waitUntil { statistics.text(R.id.title) == app.getString(R.string.overallSurvivalRate) + " 50.0%" }
        assertEquals("1" + app.getString(R.string.peopleUnit) + "/ 2" + app.getString(R.string.peopleUnit), statistics.text(R.id.overall_survivors))
        assertEquals(listOf("0", "1", "1"), listOf(R.id.certificated_counter, R.id.uncertificated_counter, R.id.failed_counter).map { statistics.text(it) })

        koin<MealligramPreferences>().lastCheckSurvivalDate = Date().time - 86_400_000
        notYet.findViewById<View>(R.id.refresh).performClick()
        val announcing = tab.awaitFragment(SurvivalResultAnnouncingFragment::class.java).requireView()
        val digits = { ids: List<Int> -> ids.joinToString("") { announcing.text(it) } }
        assertEquals("0001", digits(listOf(R.id.survivor_thousand, R.id.survivor_hundred, R.id.survivor_ten, R.id.survivor_one)))
        assertEquals("0001", digits(listOf(R.id.eliminated_thousand, R.id.eliminated_hundred, R.id.eliminated_ten, R.id.eliminated_one)))
    }

    @Test
    fun aSurvivalThatEndedYesterdayIsStillBeingCalculated() {
        member(6)
        openTab().awaitFragment(SurvivalCalculatingFragment::class.java)
    }

    @Test
    fun eachPrizeGoesToAsManySurvivorsAsItsCountAndTheNextDrawsNone() {
        member(7)
        assertEquals(Survival.UserStatus.failed, finished(7).userStatus)
        assertEquals(1, finished(7).failedAt)
        member(7, 2)
        assertNotNull(koin<SurvivalRepository>().drawPrize(7).blockingGet().prize)
        member(7, 2)
        val survival = finished(7)
        assertEquals(listOf(Survival.UserStatus.succeed, 2, 1), listOf(survival.userStatus, survival.succeededCnt, survival.failedCnt))

        val check = Robolectric.buildActivity(CheckPrizeActivity::class.java,
            Intent(app, CheckPrizeActivity::class.java).putExtra("SURVIVAL", survival)).setup().get()
        check.findViewById<View>(R.id.button).performClick()
        waitUntil { check.findViewById<View>(R.id.loading).visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(PrizeFailedActivity::class.java.name, shadowOf(check).nextStartedActivity.component?.className)
        assertNull(koin<SurvivalRepository>().getMySurvivalUserPrizeStatus(7).blockingGet().prize)
    }
}

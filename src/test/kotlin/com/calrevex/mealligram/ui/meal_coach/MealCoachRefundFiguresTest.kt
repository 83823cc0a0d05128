package com.calrevex.mealligram.ui.meal_coach

import android.os.Looper
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachRefundDailyLayout
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachRefundTotalLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.UUID

// The refund the backend works out from a member's program days and records (F12)
@RunWith(AppTestRunner::class)
@Config(qualifiers = "ko-rKR")
class MealCoachRefundFiguresTest {

    private inline fun <reified T> koin(): T = KoinContextHandler.get().get<T>()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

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
            MealCoachRefundActivity.getIntent(RuntimeEnvironment.getApplication(), "main", user.goalId)).setup().get()
        val total = refund.findViewById<MealCoachRefundTotalLayout>(R.id.totalLayout).binding
        // 7 days x 75 (15% of 500) + 2,000 (a meal on every day of week 1) + 300 (15% of week 1's 2,000 for its level)
        waitUntil { total.receivedRefundTextView.text.toString() == "2,825원" }
        assertEquals(" / 30,000원", total.totalRefundTextView.text.toString())
        assertEquals("525원", refund.findViewById<MealCoachRefundDailyLayout>(R.id.dailyLayout).binding.receivedRefundTextView.text.toString())
        // Day 8 of 28
        assertEquals("환급 신청 D-21", total.requestRefundButton.text.toString())
    }
}

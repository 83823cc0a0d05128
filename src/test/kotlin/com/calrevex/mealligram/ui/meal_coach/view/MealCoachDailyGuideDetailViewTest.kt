package com.calrevex.mealligram.ui.meal_coach.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.data.model.meal_coach.MealCoachCategory
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyGuide.ScoreDetail
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.add.meal.AddMealActivity
import com.calrevex.mealligram.ui.meal_coach.MealCoachDailyScoreGuideRawDataActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MealCoachDailyGuideDetailViewTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val day = LocalDate.of(2024, 3, 5)

    private fun detailView(detail: ScoreDetail) = MealCoachDailyGuideDetailView(activity).apply {
        initData(day, MealCoachCategory.meal, 12, 3)
        updateScore(detail)
    }

    @Test
    fun categoryCardShowsScoresAndTipsAndOpensAnalysisRecordAndGuide() {
        val view = detailView(
            ScoreDetail(
                "meal", 30.4, 45, "https://example.com/guide",
                listOf(ScoreDetail.Link("물 더 마시기", "물", "https://example.com/tip")),
                listOf(
                    ScoreDetail.Feedback("식단 평가", "mealScore", 20.0, 30, "B"),
                    ScoreDetail.Feedback("?", "notAType", 1.0, 5, "C"),
                ),
                "B"
            )
        )
        assertEquals("30 ", view.binding.score.text.toString())
        assertEquals("/45점", view.binding.totalScore.text.toString())
        assertEquals(68, view.binding.completion.progress)
        // The unknown feedback type gets no row.
        assertEquals(1, view.binding.detailScoreLayout.childCount)
        assertEquals(1, view.binding.recyclerTags.adapter?.itemCount)

        view.binding.topTotalScore.performClick()
        val analysis = shadowOf(activity).nextStartedActivity
        assertEquals(MealCoachDailyScoreGuideRawDataActivity::class.java.name, analysis.component?.className)
        assertEquals(12, analysis.getIntExtra(MealCoachDailyScoreGuideRawDataActivity.GOAL_ID, -1))
        assertEquals("meal", analysis.getStringExtra(MealCoachDailyScoreGuideRawDataActivity.TYPE))
        assertEquals(day.toDate().time, analysis.getLongExtra(MealCoachDailyScoreGuideRawDataActivity.DATE, -1))

        view.binding.addRecordButton.performClick()
        val record = shadowOf(activity).nextStartedActivity
        assertEquals(AddMealActivity::class.java.name, record.component?.className)
        assertEquals("2024-03-05", record.getStringExtra("date"))

        view.binding.dailyScoreGuideButton.performClick()
        val guide = shadowOf(activity).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, guide.component?.className)
        assertEquals("https://example.com/guide", guide.dataString)
    }

    @Test
    fun emptyScoreKeepsAStubAndNoTipsHidesTheList() {
        val view = detailView(ScoreDetail("meal", 0.0, 0, "https://example.com/guide", null, listOf(), "Z"))
        assertEquals(5, view.binding.completion.progress)
        assertEquals(View.GONE, view.binding.recyclerTags.visibility)
        assertEquals(0, view.binding.detailScoreLayout.childCount)
    }
}

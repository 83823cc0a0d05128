/*
 * Shows a weekly coach report screen that starts either from a week and goal id, which the view
 * model uses to load the report, or from a report already built and passed as a parcelable.
 * onCreate reads these values from saved state or the intent and hands them to
 * MealCoachWeeklyReportViewModel. It then wires each section by observing the view model's
 * LiveData and pushing each value into a custom view. Loading and error LiveData toggle a shimmer
 * overlay and an error panel, and the panel's button calls fetchReport again. onSaveInstanceState
 * writes the same three keys back, so a recreated screen takes the same path.
 */
package com.calrevex.mealligram.ui.meal_coach

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachWeeklyReport
import com.calrevex.mealligram.databinding.ActivityMealCoachWeeklyReportBinding
import com.calrevex.mealligram.ui.common.ErrorEmptyData
import com.calrevex.mealligram.ui.meal_coach.view.FaqBottomSheet
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachReportWeightChangeView
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.combineLatest
import org.koin.android.ext.android.inject

class MealCoachWeeklyReportActivity : AppCompatActivity() {
    companion object {
        const val WEEK = "WEEK"
        const val GOAL_ID = "GOAL_ID"
        const val REPORT = "REPORT"
        /**
         * Puts no REPORT extra, so onCreate falls through to viewModel.init with this week and
         * goal id.
         */
        fun getIntent(context: Context, week: Int, goalId: Int) = Intent(context, MealCoachWeeklyReportActivity::class.java).apply {
            putExtra(WEEK, week)
            putExtra(GOAL_ID, goalId)
        }

        /**
         * Puts no WEEK extra; onCreate takes the week from the report itself.
         */
        fun getIntent(context: Context, goalId: Int, weeklyReport: MealCoachWeeklyReport) =
            Intent(context, MealCoachWeeklyReportActivity::class.java).apply {
                putExtra(GOAL_ID, goalId)
                putExtra(REPORT, weeklyReport)
            }
    }

    private val viewModel: MealCoachWeeklyReportViewModel by viewModels()
    private val pref: MealligramPreferences by inject()
    private lateinit var binding: ActivityMealCoachWeeklyReportBinding

    /**
     * -1 marks a value that was not supplied, and the check in onCreate relies on it.
     */
    private var week: Int = -1
    private var goalId: Int = -1
    private var report: MealCoachWeeklyReport? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMealCoachWeeklyReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Bundle.getInt returns 0 for a missing key, so with saved state present the intent's WEEK
        // is never read. The same holds for GOAL_ID below.
        week = savedInstanceState?.let {
            savedInstanceState.getInt(WEEK)
        } ?: intent.getIntExtra(WEEK, -1)

        goalId = savedInstanceState?.let {
            savedInstanceState.getInt(GOAL_ID)
        } ?: intent.getIntExtra(GOAL_ID, -1)

        // getParcelable can return null, so unlike the ints the report still falls back to the
        // intent when saved state exists.
        report = savedInstanceState?.let {
            savedInstanceState.getParcelable<MealCoachWeeklyReport>(REPORT)
        } ?: intent.getParcelableExtra(REPORT)

        // The screen closes only when there is no report and an identifier is missing. For
        // example, no report with goalId 7 and week -1 finishes, but a report with goalId -1
        // proceeds.
        if ((goalId == -1 || week == -1) && report == null) {
            finish()
            return
        }

        // A supplied report takes precedence. Its week overwrites the extra so the header and
        // saved state match the report, and goalId is passed on even if it is -1.
        if (report != null) {
            report?.let {
                week = it.week
                viewModel.setReport(it, goalId)
            }
        } else viewModel.init(goalId, week)

        // These run after the view model is given its input. Each one only registers observers or
        // listeners, so the values appear whenever the LiveData emits.
        setUpTopView()
        setUpSummaryView()
        setUpScoreGraphView()
        setUpWeightView()
        setUpTrendView()
        setUpSuggestion()
        setUpLoading()
        setUpError()
    }

    private fun setUpTopView() {
        // The pair holds the current and previous level. The name falls back to "유저" when there is
        // no user or nickname.
        viewModel.level.combineLatest(viewModel.lastLevel)
            .observe(this) { levels ->
                binding.topView.updateScore(levels.first, levels.second, pref.user?.nickname ?: "유저")
            }
        // A null alcohol count or score is shown as 0.
        viewModel.score.combineLatest(viewModel.alcoholCount, viewModel.alcoholScore)
            .observe(this) {
                binding.topView.updateTotalScore(
                    it.first,
                    it.second ?: 0,
                    it.third ?: 0
                )
            }
        // Set once, from week as it stands after a report may have overwritten it.
        binding.topView.updateWeek(week)

        // Explains that the weekly score weights meals 45%, water 5%, activity 40% and sleep 10%,
        // so it differs from a plain daily average.
        binding.topView.binding.scoreFaqBtn.setOnClickListener {
            FaqBottomSheet.getNewInstance(
                title = "일주일 점수 평균 값과 위클리 점수가 달라요",
                contentList = arrayListOf("위클리 점수는 식습관 45%/ 물 5%/ 활동량 40%/ 수면 10%의 비중으로 반영하여 평가해요.", "식습관, 물, 수면 점수는 7일 간의 데일리 점수 평균 값을 통해 결정돼요.", "활동량 점수는 일주일에 채워야 할 양(누적 활동량)을 모두 채웠는지 확인한 후 점수가 결정돼요.")
            ).show(supportFragmentManager, "")
        }


        // 닫기 버튼 클릭
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }
    }

    private fun setUpSummaryView() {
        // 최고 점수(70% 이상) 또는 최저 점수(70% 이하) 항목인지 여부
        viewModel.mealScore.observe(this) { score ->
            if (score == null) return@observe
            // && binds tighter than ||, so the flag is true when the percent is the maximum and at
            // least 0.7, or the minimum and at most 0.7. A maximum of 0.8 or a minimum of 0.5 both
            // set it; a maximum of 0.6 does not.
            val isBest = score.toPercent() == viewModel.maxScore && score.toPercent() >= 0.7 ||
                    (score.toPercent() == viewModel.minScore && score.toPercent() <= 0.7)
            binding.summaryView.updateMealScore(score, isBest)
        }
        // Same highlight rule, applied to water.
        viewModel.waterScore.observe(this) { score ->
            if (score == null) return@observe
            val isBest = score.toPercent() == viewModel.maxScore && score.toPercent() >= 0.7 ||
                    (score.toPercent() == viewModel.minScore && score.toPercent() <= 0.7)
            binding.summaryView.updateWaterScore(score, isBest)
        }
        viewModel.exerciseScore.observe(this) { score ->
            if (score == null) return@observe
            val isBest = score.toPercent() == viewModel.maxScore && score.toPercent() >= 0.7 ||
                    (score.toPercent() == viewModel.minScore && score.toPercent() <= 0.7)
            binding.summaryView.updateExerciseScore(score, isBest)
        }
        viewModel.sleepScore.observe(this) { score ->
            if (score == null) return@observe
            val isBest = score.toPercent() == viewModel.maxScore && score.toPercent() >= 0.7 ||
                    (score.toPercent() == viewModel.minScore && score.toPercent() <= 0.7)
            binding.summaryView.updateSleepScore(score, isBest)
        }
        viewModel.totalScoreWeekList.observe(this) {
            binding.summaryView.updateDailyScores(it)
        }
    }

    private fun setUpScoreGraphView() {
        // mealScore and the other scores are observed a second time here. Each observer is
        // separate, so both the summary and the trend headers update.
        viewModel.mealScore.observe(this) { score ->
            if (score == null) return@observe
            binding.mealScoreTrendHeader.updateView(R.drawable.icon_meal_color_40, "식습관", score, isAverage = true)
        }
        viewModel.mealScoreWeekList.observe(this) { binding.mealScoreTrendGraph.updateGraph(it) }
        viewModel.waterScore.observe(this) { score ->
            if (score == null) return@observe
            binding.waterScoreTrendHeader.updateView(R.drawable.icon_water_color_40, "물", score, isAverage = true)
        }
        viewModel.waterScoreWeekList.observe(this) { binding.waterScoreTrendGraph.updateGraph(it) }
        viewModel.exerciseScore.observe(this) { score ->
            if (score == null) return@observe
            binding.exerciseScoreTrendHeader.updateView(R.drawable.icon_exercise_color_40, "운동", score, showQuestionMark = true, isAverage = true)
        }
        viewModel.exerciseScoreWeekList.observe(this) { binding.exerciseScoreTrendGraph.updateGraph(it) }
        // This header alone is given showQuestionMark, which is why only it gets an FAQ listener.
        binding.exerciseScoreTrendHeader.binding.questionMark.setOnClickListener {
            FaqBottomSheet.getNewInstance(
                title = "활동량 평균 점수와 일주일 요약 점수가 달라요",
                contentList = arrayListOf("일주일 요약에 보이는 활동량 점수는 일주일에 채워야 할 양(누적 활동량)을 모두 채웠는지 확인한 후 점수가 결정돼요.")
            ).show(supportFragmentManager, "")
        }
        viewModel.sleepScore.observe(this) { score ->
            if (score == null) return@observe
            binding.sleepScoreTrendHeader.updateView(R.drawable.icon_sleep_color_40, "수면", score, isAverage = true)
        }
        viewModel.sleepScoreWeekList.observe(this) { binding.sleepScoreTrendGraph.updateGraph(it) }
    }

    private fun setUpWeightView() {
        // The pair is passed to the view as its two values, together with the weekly report type.
        viewModel.weightChanges.observe(this) {
            binding.weightChangeView.updateWeight(
                it.first,
                it.second,
                MealCoachReportWeightChangeView.ReportType.weekly
            )
        }
    }

    private fun setUpTrendView() {
        viewModel.trendList.observe(this) {
            binding.trendView.updateTrend(it, pref.user?.nickname ?: "유저")
        }
    }

    private fun setUpSuggestion() {
        viewModel.suggestion.observe(this) {
            binding.suggestionView.update(it)
        }
    }

    private fun setUpLoading() {
        // The shimmer runs only while the loading overlay is visible.
        viewModel.isLoading.observe(this) {
            binding.loadingView.isVisible = it
            if (it) binding.shimmerViewContainer.startShimmer()
            else binding.shimmerViewContainer.stopShimmer()
        }
    }

    private fun setUpError() {
        // The panel background is set once here, before any error is shown.
        binding.errorView.root.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.light
            )
        )
        // A null error hides the whole panel, and a non-null one fills it from ErrorEmptyData.
        viewModel.error.observe(this) {
            binding.errorView.root.isVisible = it != null
            if (it != null) {
                val data = ErrorEmptyData(it)
                binding.errorView.icon.setBackgroundResource(
                    data.iconRes ?: R.drawable.icon_server_error_100
                )
                binding.errorView.title.setText(data.titleRes)
                // R.string.blank only fills the text when there is no message, and the line below
                // hides the view in that case.
                binding.errorView.message.setText(
                    data.messageRes ?: R.string.blank
                )
                binding.errorView.message.isVisible = data.messageRes != null
                binding.errorView.button.setText(R.string.refresh)
            }
        }

        binding.errorView.button.setOnClickListener {
            // Retries the load. The error and loading observers above then update the panel and
            // the shimmer from whatever the view model emits.
            viewModel.fetchReport()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The report may be null here. On restore it then falls back to the intent, as in
        // onCreate.
        outState.putInt(GOAL_ID, this.goalId)
        outState.putInt(WEEK, this.week)
        outState.putParcelable(REPORT, report)
    }

}

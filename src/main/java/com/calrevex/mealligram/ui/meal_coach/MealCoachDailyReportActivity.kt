/*
 * Shows one day's coaching report for a goal. The day, goal id and any ready-made report are read
 * from saved state or the launching intent. The view model is handed either that report or the ids
 * to fetch. Each setUp function then observes the view model's LiveData and renders the top,
 * summary, detail, loading and error areas. The detail area is rebuilt on each emission. Each
 * score row is paired with a hidden content view in collapsePairViews, which both toggleView and
 * openAll rely on. onSaveInstanceState writes back the same three keys that onCreate reads.
 */
package com.calrevex.mealligram.ui.meal_coach

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyReport
import com.calrevex.mealligram.databinding.ActivityMealCoachDailyReportBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.common.ErrorEmptyData
import com.calrevex.mealligram.ui.meal_coach.view.FaqBottomSheet
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachDailyReportCategoryContentView
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachDailyReportLargeCategoryScoreView
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachDailyReportMediumCategoryScoreView
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.combineLatest
import org.koin.android.ext.android.inject

class MealCoachDailyReportActivity : AppCompatActivity() {

    companion object {
        /**
         * These keys are shared by the intent extras and the saved-instance bundle, so onCreate
         * can read either source with the same names.
         */
        const val DAY = "DAY"
        const val GOAL_ID = "GOAL_ID"
        const val REPORT = "REPORT"

        /**
         * Use this builder when the report must be fetched by day and goal id.
         */
        fun getIntent(context: Context, day: Int, goalId: Int) = Intent(context, MealCoachDailyReportActivity::class.java).apply {
            putExtra(DAY, day)
            putExtra(GOAL_ID, goalId)
        }

        /**
         * Use this builder when the caller already holds the report; no day is sent, because
         * onCreate takes it from the report.
         */
        fun getIntent(context: Context, goalId: Int, dailyReport: MealCoachDailyReport) = Intent(context, MealCoachDailyReportActivity::class.java).apply {
            putExtra(GOAL_ID, goalId)
            putExtra(REPORT, dailyReport)
        }
    }

    private lateinit var binding: ActivityMealCoachDailyReportBinding
    /**
     * Kept only so onSaveInstanceState can write it back; it stays null when the screen was opened
     * by day and goal id.
     */
    private var report: MealCoachDailyReport? = null
    private val viewModel: MealCoachDailyReportViewModel by viewModels()
    private val pref by inject<MealligramPreferences>()
    /**
     * -1 marks a day that was not supplied.
     */
    private var day: Int = -1
    private var goalId: Int = -1
    /**
     * Each score row paired with the content view it expands. Entries are appended while detail
     * views are built and are looked up by the row in toggleView.
     */
    private val collapsePairViews = mutableListOf<Pair<MealCoachDailyReportMediumCategoryScoreView, View>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMealCoachDailyReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A bundle value takes precedence over the intent extra; the intent falls back to -1 when
        // the extra is absent.
        day = savedInstanceState?.getInt(DAY) ?: intent.getIntExtra(DAY, -1)
        goalId = savedInstanceState?.getInt(GOAL_ID) ?: intent.getIntExtra(GOAL_ID, -1)
        val dailyReport = savedInstanceState?.getParcelable<MealCoachDailyReport?>(REPORT) ?: intent.getParcelableExtra<MealCoachDailyReport?>(REPORT)
        this.report = dailyReport

        // The screen closes only when an id is missing and there is also no report. A report alone
        // is enough, even if goalId stays -1.
        if (goalId == -1 || day == -1) {
            if (dailyReport == null) {
                finish()
                return
            }
        }

        // A supplied report overrides the day, so the score text in setUpTopView uses the report's
        // own day.
        if (dailyReport != null) {
            day = dailyReport.day
            viewModel.setReport(dailyReport, goalId)
        } else {
            viewModel.init(goalId, day)
        }

        setUpTopView()
        setUpSummaryView()
        setUpDetails()
        setUpLoading()
        setUpError()
    }

    private fun setUpTopView() {
        // The raw date is converted to a Date and formatted with a Korean month, day and weekday
        // pattern.
        viewModel.date.observe(this) { date ->
            binding.topView.updateDate(DateUtils.getDateString(date.toDate(), "M월 d일 EEEE"))
        }

        // A generic label is used when there is no stored user or nickname.
        viewModel.score.observe(this) { score ->
            binding.topView.updateScore(score, pref.user?.nickname ?: "유저", day)
        }

        viewModel.scoreChanged.observe(this) { scoreChanged ->
            binding.topView.updateScoreChanged(scoreChanged)
        }

        viewModel.currentLevel.observe(this) { currentLevel ->
            binding.topView.updateCurrentLevel(currentLevel)
        }

        viewModel.expectLevel.observe(this) { expectLevel ->
            binding.topView.updateExpectLevel(expectLevel)
        }

        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }
    }

    private fun setUpSummaryView() {
        viewModel.mealScore.observe(this) { mealScore ->
            if (mealScore == null) return@observe

            // A highlight is shown when this score ties the view model's maxScore and is at least
            // 0.7. It is also shown when it ties minScore and is below 0.7. For example, with
            // maxScore 0.8, a meal percent of 0.8 is highlighted, while 0.75 is not.
            val isGoodEffort = (mealScore.toPercent() == viewModel.maxScore && mealScore.toPercent() >= 0.7) ||
                    (mealScore.toPercent() == viewModel.minScore && mealScore.toPercent() < 0.7)

            binding.summaryView.updateMealScore(
                score = mealScore,
                needHighlight = isGoodEffort
            )
        }
        viewModel.waterScore.observe(this) { waterScore ->
            if (waterScore == null) return@observe

            // Uses the same tie-and-threshold rule as the meal score, applied to water.
            val isGoodEffort = (waterScore.toPercent() == viewModel.maxScore && waterScore.toPercent() >= 0.7) ||
                    (waterScore.toPercent() == viewModel.minScore && waterScore.toPercent() < 0.7)

            binding.summaryView.updateWaterScore(
                score = waterScore,
                needHighlight = isGoodEffort
            )
        }
        viewModel.exerciseScore.observe(this) { exerciseScore ->
            if (exerciseScore == null) return@observe

            // Uses the same tie-and-threshold rule, applied to exercise.
            val isGoodEffort = (exerciseScore.toPercent() == viewModel.maxScore && exerciseScore.toPercent() >= 0.7) ||
                    (exerciseScore.toPercent() == viewModel.minScore && exerciseScore.toPercent() < 0.7)

            binding.summaryView.updateExerciseScore(
                score = exerciseScore,
                needHighlight = isGoodEffort
            )
        }
        viewModel.sleepScore.observe(this) { sleepScore ->
            if (sleepScore == null) return@observe

            // Uses the same tie-and-threshold rule, applied to sleep.
            val isGoodEffort =
                (sleepScore.toPercent() == viewModel.maxScore && sleepScore.toPercent() >= 0.7) ||
                        (sleepScore.toPercent() == viewModel.minScore && sleepScore.toPercent() < 0.7)

            binding.summaryView.updateSleepScore(
                score = sleepScore,
                needHighlight = isGoodEffort
            )
        }

        // The good and bad lists are combined and destructured as a pair, so the summary receives
        // both lists in one update call.
        viewModel.goodFeedbackList
            .combineLatest(viewModel.badFeedbackList)
            .observe(this) { (good, bad) ->
                binding.summaryView.updateFeedbackList(
                    goodList = good,
                    badList = bad
                )
            }

        binding.summaryView.binding.scoreFaqBtn.setOnClickListener {
            // Explains that the daily score is weighted 45/5/40/10 across meals, water, activity
            // and sleep, which is why it can differ from a plain average.
            FaqBottomSheet.getNewInstance(
                title = "점수 평균 값과 데일리 점수가 달라요",
                contentList = arrayListOf("데일리 점수는 식습관 45%/ 물 5%/ 활동량 40%/ 수면 10%의 비중으로 반영하여 평가해요.")
            ).show(supportFragmentManager, "")
        }
    }

    private fun setUpDetails() {
        binding.btnOpenAll.setOnClickListener { openAll() }
        // Every emission clears the layout and rebuilds it. Each category gets a large header,
        // then a line with an 8dp bottom margin. Each component then adds three views: its score
        // row, its hidden content view and a separator.
        viewModel.detailData.observe(this) {
            binding.detailLayout.removeAllViews()
            it.forEach { detailItem ->
                MealCoachDailyReportLargeCategoryScoreView(this@MealCoachDailyReportActivity).apply {
                    updateView(
                        imageRes = detailItem.category.toMediumIconResId(),
                        title = detailItem.category.toText(),
                        score = detailItem.absoluteScore
                    )
                }.run {
                    this@MealCoachDailyReportActivity.binding.detailLayout.addView(this)
                }

                binding.detailLayout.addView(lineView(bottom = 8f))

                detailItem.components.forEach {
                    val scoreView = MealCoachDailyReportMediumCategoryScoreView(this@MealCoachDailyReportActivity).apply {
                        updateView(
                            feedbackType = it.feedbackType,
                            title = it.name,
                            score = it.absoluteScore.score,
                            totalScore = it.absoluteScore.totalScore
                        )
                        // The method reference passes the clicked row, which toggleView matches
                        // against the first item of each pair.
                        this.setOnClickListener(::toggleView)
                    }
                    binding.detailLayout.addView(scoreView)

                    val contentView = MealCoachDailyReportCategoryContentView(this@MealCoachDailyReportActivity).apply {
                        // The component with this exact name shows the view model's meal list;
                        // every other component shows its own contents.
                        if (it.name == "식단 평가 점수") {
                            updateContentWithMealList(viewModel.meals)
                        } else {
                            updateContentWithContentList(it.contents)
                        }
                        updateFeedbackList(it.feedbackMessages)
                        // Content starts collapsed; toggleView or openAll reveals it.
                        visibility = View.GONE
                    }
                    binding.detailLayout.addView(contentView)

                    // The last component of a category gets an 8dp-tall full-width separator. The
                    // others get a 1dp line inset 16dp on each side.
                    if (detailItem.components.last() == it) {
                        binding.detailLayout.addView(lineView(8f, 0f, 24f, 0f, 8f))
                    } else {
                        binding.detailLayout.addView(lineView(1f, 16f, 8f, 16f, 8f))
                    }

                    // Registration is what makes the row's click listener able to find its content
                    // view.
                    collapsePairViews.add(scoreView to contentView)

                }
            }
            // Drops the trailing separator so the list does not end with a divider. With an empty
            // list nothing was added, so nothing is removed.
            if (binding.detailLayout.childCount > 0) {
                binding.detailLayout.removeViewAt(binding.detailLayout.childCount - 1)
            }
        }
    }

    private fun setUpLoading() {
        // The shimmer animation runs only while the loading view is visible, and stops when
        // loading ends.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.loadingView.isVisible = isLoading
            if (isLoading) {
                binding.shimmerViewContainer.startShimmer()
            } else {
                binding.shimmerViewContainer.stopShimmer()
            }
        }
    }

    private fun setUpError() {
        // Gives the error overlay an opaque background color.
        binding.errorView.root.setBackgroundColor(ContextCompat.getColor(this, R.color.light))
        viewModel.error.observe(this) { error ->
            with(binding.errorView) {
                // The overlay is visible exactly when an error is present; a null error hides it
                // and leaves its contents untouched.
                root.isVisible = error != null

                if (error != null) {
                    val empty = ErrorEmptyData(error)
                    // A server-error icon is the fallback when the mapped error has no icon of its
                    // own.
                    icon.setBackgroundResource(empty.iconRes ?: R.drawable.icon_server_error_100)
                    title.setText(empty.titleRes)
                    message.isVisible = empty.messageRes != null
                    // When there is no message, the text is set to a blank string as well as
                    // hidden.
                    message.setText(empty.messageRes ?: R.string.blank)
                    button.setText(R.string.refresh)
                }
            }
        }

        binding.errorView.button.setOnClickListener {
            // Retries the fetch from the overlay; the error and loading observers then reflect the
            // outcome.
            viewModel.fetchDailyReport()
        }
    }

    private fun toggleView(view: View) {
        // A view that is not registered finds no pair; every later step is then a null-safe no-op.
        val pair = collapsePairViews.firstOrNull { it.first == view }
        val second = pair?.second

        // The row opens when its content is GONE or INVISIBLE and folds when it is VISIBLE. For
        // example, a freshly built row starts GONE, so the first tap opens it.
        val shouldOpen = second?.visibility != View.VISIBLE

        //본 뷰
        second?.isVisible = shouldOpen

        // 접기 펼치기 뷰

        pair?.first?.openOrFold(shouldOpen)
    }

    private fun openAll() {
        // Only opens; rows that are already open stay open, and nothing here folds.
        collapsePairViews.forEach{
            it.second.isVisible = true
            it.first.openOrFold(true)
        }
    }



    /**
     * All sizes are in dp and converted to pixels, in the order height, start, top, end, bottom.
     * For example, lineView(1f, 16f, 8f, 16f, 8f) gives a 1dp line with 16dp side margins and 8dp
     * above and below.
     */
    private fun lineView(
        lineHeight: Float = 1f,
        start: Float = 0f,
        top: Float = 0f,
        end: Float = 0f,
        bottom: Float = 0f
    ) = View(this@MealCoachDailyReportActivity).apply {
        layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dpToPx(lineHeight)
        ).apply {
            setMargins(dpToPx(start), dpToPx(top), dpToPx(end), dpToPx(bottom))
        }
        setBackgroundColor(getColorCompat(R.color.gray100_with_dark_deep_dark))
    }
    /**
     * Writes the same keys onCreate reads. report is null for screens opened by day and goal id.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(GOAL_ID, goalId)
        outState.putInt(DAY, day)
        outState.putParcelable(REPORT, report)
    }
}

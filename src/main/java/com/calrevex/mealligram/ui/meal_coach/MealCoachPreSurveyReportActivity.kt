/*
 * Shows the meal-coach pre-survey report for one goal id. The id comes from the launch intent or
 * the saved state and is passed to the view model. Three view-model streams then drive the screen:
 * report data fills the report sections, the loading flag toggles a shimmer placeholder, and a
 * non-null error shows a retry panel. An analytics event is logged on open and when the goal
 * button is tapped.
 */
package com.calrevex.mealligram.ui.meal_coach

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachCategory
import com.calrevex.mealligram.data.model.meal_coach.MealCoachPreSurveyReport
import com.calrevex.mealligram.databinding.ActivityMealCoachPreSurveyReportBinding
import com.calrevex.mealligram.ui.common.ErrorEmptyData
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachPreSurveyReportFeedbackView
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.ActionLog.ActionType
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.inject
import java.util.Date

class MealCoachPreSurveyReportActivity: AppCompatActivity() {

    companion object {
        const val GOAL_ID = "GOAL_ID"
        /**
         * Callers should start the screen through this intent, because onCreate finishes at once
         * when no goal id extra is present.
         */
        fun getIntent(context: Context, goalId: Int): Intent {
            return Intent(context, MealCoachPreSurveyReportActivity::class.java).also {
                it.putExtra(GOAL_ID, goalId)
            }
        }
    }

    private lateinit var binding: ActivityMealCoachPreSurveyReportBinding

    private val viewModel: MealCoachPreSurveyReportViewModel by viewModels()
    private val pref: MealligramPreferences by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    private var date: Date? = null
    /**
     * -1 means no goal was supplied; onCreate checks for it before any setup.
     */
    private var goalId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMealCoachPreSurveyReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation the id comes from the bundle written in onSaveInstanceState; on first
        // launch it comes from the intent, defaulting to -1 when the extra is absent.
        goalId = if (savedInstanceState != null) savedInstanceState.getInt(GOAL_ID) else intent.getIntExtra(GOAL_ID, -1)
        if (goalId == -1) {
            // Returning here skips view-model init, observers and the open analytics event for a
            // screen with no goal.
            finish()
            return
        }

        // Init runs before the observers attach; a LiveData observer added later still receives
        // the latest value once the activity is active.
        viewModel.init(goalId)
        setUpView()
        setUpLoading()
        setUpError()
        logAnalyticsService.log(ActionLog(ActionType.OPEN_MEAL_COACH_PRE_SURVEY))
    }

    private fun setUpView() {
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }

        viewModel.data.observe(this) { data ->
            val levelDetail = data.levelDetail
            val nickname = pref.user?.nickname ?: "User"
            binding.topView.update(levelDetail, nickname)
            binding.scoreView.update(data.scoreDetail)
            // Emptying the container first makes each data emission replace the feedback cards
            // instead of appending a second set.
            binding.feedbackLayout.removeAllViews()
            data.feedbackList.forEach { item ->
                val feedbackView = MealCoachPreSurveyReportFeedbackView(this)
                // valueOf matches constant names exactly, so a type string with no matching
                // constant, such as one in different letter case, yields null and that item gets
                // no card.
                val category = try {
                    MealCoachCategory.valueOf(item.type)
                } catch (e: IllegalArgumentException) {
                    null
                }
                if (category != null) {
                    feedbackView.update(category, item)
                    binding.feedbackLayout.addView(feedbackView)
                }
            }
            // Falls back to "User" when there is no stored user or the nickname is null, the same
            // rule as the header above.
            val currentNickname = pref.user?.nickname ?: "User"
            binding.weightChangeView.updateWeight(
                predictWeightData = data.predictWeight,
                levelData = data.levelDetail,
                height = data.height,
                nickname = currentNickname
            )
            binding.goalView.update(data)
            binding.tipsView.update(data)
        }

        // The bottom button bar is hidden while the scroll view sits at the top (scrollY 0) and
        // appears once it is scrolled down by any amount.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.buttonContainer.visibility = if (scrollY > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })

        binding.btnGoal.setOnClickListener {
            // The goal screen receives the same goal id that this report was loaded with.
            startActivity(MealCoachGoalActivity.getIntent(this, goalId))
            logAnalyticsService.log(
                ActionLog(
                    action = ActionType.OpenMealCoachGoal,
                    parameters = mapOf(
                        LogParameter.ORIGIN to "daily_score_detail",
                        LogParameter.TYPE to "meal"
                    )
                )
            )
        }

    }

    private fun setUpLoading() {
        viewModel.isLoading.observe(this) { loading ->
            binding.loadingView.visibility = if (loading) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The shimmer animation runs only while the placeholder is visible and stops when
            // loading ends.
            if (loading) {
                binding.shimmerViewContainer.startShimmer()
            } else {
                binding.shimmerViewContainer.stopShimmer()
            }
        }
    }

    private fun setUpError() {
        binding.errorView.root.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.light
            )
        )
        // A null error hides the panel. A non-null error is mapped through ErrorEmptyData, with a
        // server-error icon used when it supplies none and the message line hidden when it has no
        // message resource.
        viewModel.error.observe(this) {
            binding.errorView.root.visibility = if (it != null) View.VISIBLE else View.GONE
            if (it != null) {
                val emptyData = ErrorEmptyData(it)
                binding.errorView.icon.setBackgroundResource(
                    emptyData.iconRes ?: R.drawable.icon_server_error_100
                )
                binding.errorView.title.setText(emptyData.titleRes)
                binding.errorView.message.setText(emptyData.messageRes ?: R.string.blank)
                binding.errorView.message.visibility =
                    if (emptyData.messageRes != null) View.VISIBLE else View.GONE
                binding.errorView.button.setText(R.string.refresh)
            }
        }
        binding.errorView.button.setOnClickListener {
            // Retry asks the view model to fetch the report again; the outcome arrives through the
            // same data, loading and error observers.
            viewModel.fetchSurveyReport()
        }
    }



    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the id so onCreate can restore it when the activity is recreated.
        outState.putInt(GOAL_ID, goalId)
    }

}

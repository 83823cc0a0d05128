/*
 * Shows a score breakdown for one meal coach goal, date and category. onCreate takes the goal id,
 * date and category name from the saved state, or else from the launching intent, and closes the
 * screen if any of them is missing or invalid. It then calls viewModel.init and starts observing
 * the view model's data, loading and error LiveData. Each emission of data clears and rebuilds
 * listView with one detail view per recognised feedback entry, and the error view's button asks
 * the view model to fetch again.
 */
package com.calrevex.mealligram.ui.meal_coach

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachCategory
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyGuide
import com.calrevex.mealligram.databinding.ActivityMealCoachDailyGuideRawDataBinding
import com.calrevex.mealligram.ui.common.ErrorEmptyData
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachDailyGuideRawDataDetailView
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import java.util.Date
import org.koin.android.ext.android.inject

class MealCoachDailyScoreGuideRawDataActivity : AppCompatActivity() {

    companion object {
        const val GOAL_ID = "GOAL_ID"
        const val DATE = "DATE"
        const val TYPE = "TYPE"

        /**
         * The date is passed as epoch milliseconds so that onCreate can read it back with
         * getLongExtra. The type must be the name of a MealCoachCategory constant, or the activity
         * closes itself.
         */
        fun getIntent(context: Context, goalId: Int, type: String, date: Date): Intent {
            val intent = Intent(context, MealCoachDailyScoreGuideRawDataActivity::class.java)
            intent.putExtra(GOAL_ID, goalId)
            intent.putExtra(TYPE, type)
            intent.putExtra(DATE, date.time)
            return intent
        }

    }

    private lateinit var binding: ActivityMealCoachDailyGuideRawDataBinding
    private val viewModel: MealCoachDailyScoreGuideRawDataViewModel by viewModels()
    private val pref: MealligramPreferences by inject()
    private var date: Date? = null
    var type: MealCoachCategory? = null
    var goalId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMealCoachDailyGuideRawDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A restored bundle takes priority over the intent, so a recreated activity keeps the
        // values it saved in onSaveInstanceState.
        goalId = savedInstanceState?.getInt(GOAL_ID) ?: intent.getIntExtra(GOAL_ID, -1)

        // -1 marks a missing date and leads to finish() just below.
        val dateLong = savedInstanceState?.getLong(DATE) ?: intent.getLongExtra(DATE, -1)

        date = if (dateLong != -1L) Date(dateLong) else null

        if (date == null) {
            finish()
            return
        }

        // valueOf throws IllegalArgumentException for an unknown or empty name, and that is turned
        // into null. TYPE is never saved, so after a restore getString returns null and the ?:
        // chain falls back to the intent's value.
        type = try {
            MealCoachCategory.valueOf(savedInstanceState?.getString(TYPE) ?: intent.getStringExtra(TYPE) ?: "")
        } catch (e: IllegalArgumentException) {
            null
        }

        if (goalId == -1) {
            finish()
            return
        }

        if (type == null) {
            finish()
            return
        }

        // The non-null assertions hold because every null or -1 case above has already returned.
        viewModel.init(goalId, date!!, type!!)

        setUpView()
        setUpLoading()
        setUpError()
    }

    private fun setUpView() {
        // The fixed title is used only when type has no value.
        binding.layoutHeader.textHeaderTitle.text = type?.toRawDataAnalysisTitleText() ?: "점수 분석"
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }
        viewModel.data.observe(this) { data ->
            binding.listView.removeAllViews()
            data.feedbackDetails.forEachIndexed { index, detail ->
                val feedbackType = try {
                    MealCoachDailyGuide.FeedbackType.valueOf(detail.feedbackType)
                } catch (e: IllegalArgumentException) {
                    null
                }
                // Feedback types that do not match a FeedbackType constant are skipped and get no
                // row.
                if (feedbackType == null) {
                    return@forEachIndexed
                }
                val view =
                    MealCoachDailyGuideRawDataDetailView(this).setOnGoalClickListener {
                        val intent =
                            MealCoachGoalActivity.getIntent(this, goalId, type?.name ?: "meal")
                        startActivity(intent)

                        ActionLog(
                            ActionLog.ActionType.OpenMealCoachGoal,
                            mapOf(
                                LogParameter.ORIGIN to "daily_score",
                                LogParameter.TYPE to "meal"
                            )
                        )
                    }
                // Only mealScore entries are given the view model's meals, so that they can draw
                // meal cards.
                if (feedbackType == MealCoachDailyGuide.FeedbackType.mealScore) {
                    view.updateMealCards(feedbackType, detail, viewModel.meals)
                } else {
                    view.update(feedbackType, detail)
                }
                // The separator appears under every row except the last. With 3 details, indices 0
                // and 1 show it and index 2 hides it.
                view.binding.bottomLine.visibility =
                    if (index + 1 < data.feedbackDetails.size) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.listView.addView(view)
            }
        }
    }

    private fun setUpLoading() {
        // The loading overlay and its shimmer animation are switched on and off together with
        // isLoading.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.loadingView.visibility = if (isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (isLoading) {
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

        viewModel.error.observe(this) {
            // A null error hides the error view. A non-null error is mapped through
            // ErrorEmptyData, using a default server-error icon, and the message line is hidden
            // when there is no message resource.
            binding.errorView.root.visibility = if (it != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (it != null) {
                val data = ErrorEmptyData(it)
                binding.errorView.icon.setBackgroundResource(data.iconRes ?: R.drawable.icon_server_error_100)
                binding.errorView.title.setText(data.titleRes)
                binding.errorView.message.setText(data.messageRes ?: R.string.blank)
                binding.errorView.message.visibility = if (data.messageRes == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.errorView.button.setText(R.string.refresh)
            }
        }
        // Retry calls fetchGuideRawData on the view model, and its results arrive through the
        // observers set up above.
        binding.errorView.button.setOnClickListener {
            viewModel.fetchGuideRawData()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt(GOAL_ID, goalId)
        // If the date has no value, the current time is saved instead.
        outState.putLong(DATE, date?.time ?: Date().time)
    }

}

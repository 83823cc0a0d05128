/*
 * Shows a meal coach daily score and guide screen for one goal and date. onCreate reads goal id,
 * date and day from saved state or the launching intent, and closes the screen if the date or goal
 * id is missing. It then passes the goal id and date to the view model. Three observers bind the
 * view model's data, loading and error LiveData to the header, one detail view per category, a
 * shimmer placeholder and an error panel whose button refetches. On a first visit a bottom sheet
 * appears after a short delay, and an open event is logged with the day.
 */
package com.calrevex.mealligram.ui.meal_coach

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachCategory
import com.calrevex.mealligram.databinding.ActivityMealCoachDailyGuideBinding
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.ErrorEmptyData
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachDailyGuideDetailView
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachScoreGuideInduceBottomSheet
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.inject
import java.util.Date

class MealCoachDailyScoreGuideActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMealCoachDailyGuideBinding
    /**
     * -1 marks a missing goal id, and onCreate finishes the screen if the value stays -1.
     */
    private var goalId: Int = -1
    /**
     * Built from epoch millis in onCreate before any observer is registered, which is why
     * setUpView can unwrap it with !!.
     */
    private var date: Date? = null
    /**
     * Only forwarded to the detail views and the analytics log; a value of -1 is never rejected.
     */
    private var day: Int = -1
    private val viewModel: MealCoachDailyScoreGuideViewModel by viewModels()
    private val pref: MealligramPreferences by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMealCoachDailyGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Saved state takes priority over the intent, so after recreation the values written by
        // onSaveInstanceState are used.
        goalId = savedInstanceState?.getInt(GOAL_ID) ?: intent.getIntExtra(GOAL_ID, -1)
        val dateMillis = savedInstanceState?.getLong(DATE) ?: intent.getLongExtra(DATE, -1L)
        day = savedInstanceState?.getInt(DAY) ?: intent.getIntExtra(DAY, -1)
        // The date is checked before the goal id, and both checks return before the view model is
        // initialised.
        if (dateMillis == -1L) {
            finish()
            return
        }

        date = Date(dateMillis)

        if (goalId == -1) {
            finish()
            return
        }

        viewModel.init(goalId, date ?: Date())
        setUpView()
        setUpLoading()
        setUpError()

        // onSaveInstanceState never stores this key, so after recreation getBoolean returns false
        // and the popup is not shown again.
        val isFirst = savedInstanceState?.getBoolean(SHOW_FIRST_GUIDE) ?: intent.getBooleanExtra(SHOW_FIRST_GUIDE, false)
        if (isFirst) {
            // The popup is posted 300 ms later on the main looper rather than shown during
            // onCreate.
            Handler(Looper.getMainLooper()).postDelayed({
                showFirstInducePopup()
            }, 300)
        }

        logAnalyticsService.log(ActionLog(
            ActionLog.ActionType.OPEN_MEAL_COACH_DAILY_GUIDE,
            mapOf(LogParameter.DAY to day.toString())
        ))
    }

    private fun setUpView() {
        binding.layoutHeader.textHeaderTitle.text = "실시간 점수 & 가이드"
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }
        viewModel.data.observe(this) { data ->
            val user = pref.user
            binding.topView.updateDay(user?.nickname ?: "User", data.days)
            binding.topView.updateScore(data.score, data.summaries)
            // Each emission rebuilds the list from scratch; without clearing, every refresh would
            // append duplicate detail views.
            binding.detailLayout.removeAllViews()
            data.scoreDetails.forEach { detail ->
                // Details with an unknown category type are skipped
                val category = try {
                    // valueOf throws IllegalArgumentException for any type string that is not an
                    // enum constant name, which is mapped to null here.
                    MealCoachCategory.valueOf(detail.type)
                } catch (e: IllegalArgumentException) {
                    null
                }

                if (category != null) {
                    val detailView = MealCoachDailyGuideDetailView(this)
                    detailView.initData(date!!.toLocalDate(), category, goalId, day)
                    detailView.updateScore(detail)
                    binding.detailLayout.addView(detailView)
                }
            }
        }
    }

    private fun setUpLoading() {
        viewModel.isLoading.observe(this) {
            binding.loadingView.isVisible = it
            if (it) {
                binding.shimmerViewContainer.startShimmer()
            } else {
                binding.shimmerViewContainer.stopShimmer()
            }
        }
    }

    private fun setUpError() {
        binding.errorView.root.setBackgroundColor(ContextCompat.getColor(this, R.color.light))
        viewModel.error.observe(this) {
            // A null error hides the panel; a non-null error shows it and fills its icon, title
            // and message.
            binding.errorView.root.isVisible = it != null
            it?.let {
                val errorData = ErrorEmptyData(it)
                binding.errorView.icon.setBackgroundResource(
                    errorData.iconRes ?: R.drawable.icon_server_error_100
                )
                binding.errorView.title.setText(errorData.titleRes)
                binding.errorView.message.setText(errorData.messageRes ?: R.string.blank)
                // The message view is hidden when the error has no message resource, so the blank
                // placeholder is never seen.
                binding.errorView.message.isVisible = errorData.messageRes != null
                binding.errorView.button.setText(R.string.refresh)
            }
        }
        binding.errorView.button.setOnClickListener {
            // Retries the fetch using the goal id and date already given to the view model in
            // init.
            viewModel.fetchGuide()
        }
    }

    private fun showFirstInducePopup() {
        val popup = MealCoachScoreGuideInduceBottomSheet()
        popup.show(supportFragmentManager, "")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(GOAL_ID, goalId)
        // Falls back to the current time if date was never set, so the key is always present on
        // restore.
        outState.putLong(DATE, (date ?: Date()).time)
        outState.putInt(DAY, day)
    }

    companion object {
        const val GOAL_ID = "GOAL_ID"
        const val DATE = "DATE"
        const val SHOW_FIRST_GUIDE = "SHOW_FIRST_GUIDE"
        const val DAY = "DAY"

        /**
         * The date travels as epoch millis, matching the getLongExtra read in onCreate.
         */
        fun getIntent(context: Context, goalId: Int, date: Date, showFirstGuide: Boolean, day: Int): Intent {
            return Intent(context, MealCoachDailyScoreGuideActivity::class.java).apply {
                putExtra(GOAL_ID, goalId)
                putExtra(DATE, date.time)
                putExtra(SHOW_FIRST_GUIDE, showFirstGuide)
                putExtra(DAY, day)
            }
        }
    }
}

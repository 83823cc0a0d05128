/*
 * Shows the final report of a meal coach goal: the activity takes a goal id and optionally a ready
 * report, hands them to MealCoachFinalReportViewModel, and binds each LiveData it exposes to one
 * section of the screen. onCreate reads its inputs first, then calls the setUp methods, which each
 * attach observers or click listeners to the view binding. Loading and error LiveData toggle
 * overlay views, and the error view's button asks the view model to fetch the report again. On
 * finish the activity may open a reparticipation sheet before closing.
 */
package com.calrevex.mealligram.ui.meal_coach

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.PagerSnapHelper
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachFinalReport
import com.calrevex.mealligram.databinding.ActivityMealCoachFinalReportBinding
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.common.ErrorEmptyData
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachReportWeightChangeView
import com.calrevex.mealligram.ui.survival.adapter.SmallBannerAdapter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.SnapPagerScrollListener
import com.calrevex.mealligram.util.combineLatest
import org.koin.android.ext.android.inject

class MealCoachFinalReportActivity : AppCompatActivity() {

    lateinit var binding: ActivityMealCoachFinalReportBinding
    private var report: MealCoachFinalReport? = null
    private val viewModel: MealCoachFinalReportViewModel by viewModels()
    private val pref: MealligramPreferences by inject()
    /**
     * -1 marks that no goal id was supplied; onCreate compares against it to decide whether the
     * screen can be shown.
     */
    private var goalId = -1

    companion object {
        const val GOAL_ID = "GOAL_ID"
        const val REPORT = "REPORT"

        /**
         * Builds an intent carrying only the goal id, so the view model must load the report
         * itself.
         */
        fun getIntent(context: Context, goalId: Int) = Intent(
            context,
            MealCoachFinalReportActivity::class.java
        ).apply {
            putExtra(GOAL_ID, goalId)
        }

        /**
         * Builds an intent carrying an already available report as a Parcelable together with its
         * goal id.
         */
        fun getIntent(context: Context, report: MealCoachFinalReport, goalId: Int) = Intent(
            context,
            MealCoachFinalReportActivity::class.java
        ).apply {
            putExtra(REPORT, report)
            putExtra(GOAL_ID, goalId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMealCoachFinalReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When the activity is recreated, the goal id comes from the saved bundle written in
        // onSaveInstanceState; otherwise it comes from the intent, defaulting to -1.
        goalId = savedInstanceState?.getInt(GOAL_ID)
            ?: intent.getIntExtra(GOAL_ID, -1)
        // onSaveInstanceState stores no report, so after recreation this normally falls through to
        // the intent extra.
        report = savedInstanceState?.getParcelable(REPORT)
            ?: intent.getParcelableExtra(REPORT)

        /**
         * GOAL_ID와 report가 모두 없다면 화면을 보여줄 수 없다.
         */
        if (goalId == -1 && report == null) {
            finish()
            return
        }

        // A supplied report is passed straight to the view model together with the goal id;
        // without one, init loads data for the goal id.
        if (report != null) {
            viewModel.setReport(report!!, goalId)
        } else {
            viewModel.init(goalId)
        }

        setUpTopView()
        setUpBanner()
        setUpWeightView()
        setUpWeeklyTrendView()
        setUpDailyTrendView()
        setUpReviewView()
        setUpLinks()
        setUpLoading()
        setUpError()
    }

    override fun finish() {
        // Every close path, including the header close button, goes through here, so a
        // reparticipation link, when present, opens its sheet before the activity ends.
        viewModel.getReparticipationLink()?.let {
            startActivity(MealCoachReparticipationSheetActivity.getIntent(this, it))
        }
        super.finish()
    }

    private fun setUpTopView() {
        combineLatest(viewModel.currentLevel, viewModel.startLevel, viewModel.score)

        combineLatest(viewModel.currentLevel, viewModel.startLevel).observe(this) {
            // Pairs current and start level so the top view redraws when either changes, using the
            // user's nickname or a default label when no user or nickname is stored.
            binding.topView.updateScore(it.first, it.second, pref.user?.nickname ?: "유저")
        }

        viewModel.score.observe(this) {
            binding.topView.updateScore(it)
        }

        // getGlobalVisibleRect returns false once no part of the inline survey button is on
        // screen, so the floating copy appears only while the inline one is scrolled out of view.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            val scrollBounds = Rect()
            val isV = binding.surveyBtn.getGlobalVisibleRect(scrollBounds)
            binding.surveyBtnFloat.visibility = if (!isV) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }
    }

    private fun setUpBanner() {
        // The adapter receives the goal id as text.
        val bannerAdapter = SmallBannerAdapter(goalId.toString())

        binding.banners.adapter = bannerAdapter
        viewModel.bannerList.observe(this) { banners ->
            bannerAdapter.banners = banners
            // An empty banner list hides both the banner block and its counter.
            binding.bannerLayout.visibility = if (banners.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            binding.bannerCounter.visibility = if (banners.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The counter resets to the first page whenever the list changes, e.g. "1/4" for four
            // banners.
            binding.bannerCounter.text = "1/${banners.size}"
        }

        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding.banners)
        binding.banners.addOnScrollListener(
            SnapPagerScrollListener(
                pagerSnapHelper,
                1,
                false,
                object : SnapPagerScrollListener.OnChangeListener {
                    // Snapping to position 2 of 4 banners shows "3/4", since positions are zero
                    // based.
                    override fun onSnapped(position: Int) {
                        binding.bannerCounter.text = "${position + 1}/${viewModel.bannerList.value?.size}"
                    }
                }
            )
        )
    }

    private fun setUpWeightView() {
        viewModel.weightChanges.observe(this) {
            // Draws the weight change from the observed pair in the final report style.
            binding.weightChangeView.updateWeight(it.first, it.second, MealCoachReportWeightChangeView.ReportType.final)
        }
    }

    private fun setUpWeeklyTrendView() {
        viewModel.weeklyLevelList.observe(this) {
            binding.weeklyTrendView.update(it, pref.user?.nickname ?: "유저")
        }
    }

    private fun setUpDailyTrendView() {
        viewModel.dailyScoreList.observe(this) {
            binding.dailyTrendView.update(it, pref.user?.nickname ?: "유저")
        }
    }

    private fun setUpReviewView() {
        viewModel.promiseList.observe(this) {
            binding.reviewView.updatePromise(it)
        }
        viewModel.achievementList.observe(this) {
            binding.reviewView.updateAchievement(it)
        }
    }

    private fun setUpLinks() {
        binding.surveyBtn.setOnClickListener {
            // Both survey buttons open the same rate link through DeepLinkActivity and do nothing
            // when the view model has none.
            if (viewModel.getRateLink() != null) {
                DeepLinkActivity.open(this, viewModel.getRateLink()!!)
            }
        }
        binding.surveyBtnFloat.setOnClickListener {
            if (viewModel.getRateLink() != null) {
                DeepLinkActivity.open(this, viewModel.getRateLink()!!)
            }
        }
    }

    private fun setUpLoading() {
        viewModel.isLoading.observe(this) {
            binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE
            // The shimmer runs only while the loading view is visible, and it is stopped once
            // loading ends.
            if (it) {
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
            // A null error hides the error view; any other value shows it and fills it from
            // ErrorEmptyData.
            binding.errorView.root.visibility = if (it != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (it != null) {
                val errorEmptyData = ErrorEmptyData(it)
                // Falls back to the server error icon when no icon is given, and hides the message
                // line when no message resource exists.
                binding.errorView.icon.setBackgroundResource(errorEmptyData.iconRes ?: R.drawable.icon_server_error_100)
                binding.errorView.title.setText(errorEmptyData.titleRes)
                binding.errorView.message.setText(errorEmptyData.messageRes ?: R.string.blank)
                binding.errorView.message.visibility = if (errorEmptyData.messageRes == null) View.GONE else View.VISIBLE
                binding.errorView.button.setText(R.string.refresh)
            }
        }
        binding.errorView.button.setOnClickListener {
            // Retries the report request; the error and loading observers above then update the
            // screen.
            viewModel.fetchFinalReport()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(GOAL_ID, goalId)
    }
}

/*
 * Shows the meal coach reports for one goal in a four-column grid, with a refund banner and a
 * rule-book link. onCreate reads the origin and goal id from saved state or else the intent, and
 * closes the screen if either is missing. It then passes the goal to the view model and wires the
 * views in setUpView. The grid's span sizes and item offsets both look up item types by position
 * in the view model's current data list, so they stay right only while the adapter shows that same
 * list.
 */
package com.calrevex.mealligram.ui.meal_coach

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ActivityMealCoachReportListBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.toDecimalString
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import org.koin.core.KoinComponent
import org.koin.core.inject

class MealCoachReportListActivity : AppCompatActivity(), KoinComponent {

    private lateinit var binding: ActivityMealCoachReportListBinding
    private val viewModel by viewModels<MealCoachReportListViewModel>()
    private val logAnalyticsService by inject<LogAnalyticsService>()

    private lateinit var origin: String
    /**
     * -1 means no goal id; onCreate closes the screen if the value stays -1.
     */
    private var goalId = -1

    /**
     * Retry reloads both the report list and the refund state, so the banner is refreshed together
     * with the list.
     */
    private val adapter = MealCoachReportListAdapter(retryAction = {
        viewModel.fetchReportList()
        viewModel.fetchRefund()
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMealCoachReportListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Saved state is read first so a recreated screen reuses its own values. A missing origin
        // closes the screen before the goal id is checked.
        val origin = savedInstanceState?.getString(ORIGIN) ?: intent.getStringExtra(ORIGIN)
        if (origin == null) {
            finish()
            return
        }
        this.origin = origin
        this.goalId =
            savedInstanceState?.getInt(GOAL_ID) ?: intent.getIntExtra(GOAL_ID, -1)
        if (this.goalId == -1) {
            finish()
            return
        }

        // The goal is handed to the view model before setUpView attaches the observers to its data
        // and refund streams.
        viewModel.init(goalId = this.goalId)
        setUpView()
    }

    private fun setUpView() {
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }
        binding.layoutHeader.textHeaderTitle.visibility = View.VISIBLE
        binding.layoutHeader.textHeaderTitle.text = "밀:코치 리포트"

        binding.recycler.adapter = adapter
        binding.recycler.setHasFixedSize(true)
        // Rows are four spans wide. Daily and Weekly tiles take one span each, so four fit in a
        // row. Date, PreAndFinal, any other item, and a position outside the list (getOrNull gives
        // null) take all four.
        val gridLayoutManager = GridLayoutManager(this, 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (viewModel.data.value?.getOrNull(position)) {
                        is ReportItem.Daily, is ReportItem.Weekly -> 1
                        else -> 4
                    }
                }
            }
        }
        binding.recycler.layoutManager = gridLayoutManager
        // A zero change duration means an updated item is redrawn without a change animation.
        binding.recycler.itemAnimator?.changeDuration = 0
        binding.recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // A view that has no adapter position gives -1. getOrNull then returns null and
                // the else branch leaves the offsets at zero.
                val position = parent.getChildAdapterPosition(view)
                when (viewModel.data.value?.getOrNull(position)) {
                    is ReportItem.Date -> {
                        // Date headers get 8dp of space above them. Tiles and PreAndFinal rows get
                        // 8dp below. All four kinds get 4dp on each side.
                        outRect.top = dpToPx(8)
                        outRect.left = dpToPx(4)
                        outRect.right = dpToPx(4)
                    }

                    is ReportItem.Weekly -> {
                        outRect.left = dpToPx(4)
                        outRect.right = dpToPx(4)
                        outRect.bottom = dpToPx(8)
                    }

                    is ReportItem.Daily -> {
                        outRect.left = dpToPx(4)
                        outRect.right = dpToPx(4)
                        outRect.bottom = dpToPx(8)
                    }

                    is ReportItem.PreAndFinal -> {
                        outRect.bottom = dpToPx(8)
                        outRect.left = dpToPx(4)
                        outRect.right = dpToPx(4)
                    }

                    else -> {}
                }
            }
        })
        viewModel.data.observe(this) {
            // The span lookup and decoration read viewModel.data directly, so this list and the
            // adapter's items must match.
            adapter.items = it
        }
        viewModel.refund.observe(this) { refund ->
            binding.refundLayout.root.visibility = if (refund == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
            if (refund == null) return@observe
            // There are three labels. A fixed and requested refund shows the final amount. A fixed
            // refund that is not yet requested shows an apply prompt. A refund that is not fixed
            // shows the accumulated amount.
            binding.refundLayout.refundTextView.text = if (refund.isFixed) {
                if (refund.isRequested) {
                    "최종 환급금 ${refund.amount.toDecimalString()}"
                } else {
                    "${refund.amount.toDecimalString()}원 환급 신청하기"
                }
            } else {
                "누적 환급금 ${refund.amount.toDecimalString()}원"
            }
        }

        binding.ruleBook.root.setOnClickListener {
            startActivity(MealCoachGoalActivity.getIntent(this, goalId))
            // The analytics log records that the goal screen was opened from this list, with the
            // type "meal".
            logAnalyticsService.log(
                ActionLog(
                    action = ActionLog.ActionType.OpenMealCoachGoal,
                    parameters = mapOf(
                        LogParameter.ORIGIN to "report_list",
                        LogParameter.TYPE to "meal",
                    )
                )
            )
        }
        binding.refundLayout.root.setOnClickListener {
            // The refund screen receives "reports" as its origin together with this goal id.
            startActivity(
                MealCoachRefundActivity.getIntent(
                    this,
                    "reports",
                    goalId
                )
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both values are stored so onCreate can restore them after recreation without relying on
        // the intent.
        outState.putString(ORIGIN, origin)
        outState.putInt(GOAL_ID, goalId)
    }

    companion object {

        const val GOAL_ID = "GOAL_ID"
        const val ORIGIN = "ORIGIN"

        /**
         * Supplies both extras that onCreate requires. A goalId of -1 makes the new screen close
         * at once.
         */
        fun getIntent(
            context: Context,
            origin: String,
            goalId: Int
        ): Intent =
            Intent(context, MealCoachReportListActivity::class.java).apply {
                putExtra(ORIGIN, origin)
                putExtra(GOAL_ID, goalId)
            }
    }
}

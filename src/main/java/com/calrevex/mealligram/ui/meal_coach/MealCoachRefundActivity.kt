/*
 * Shows the refund breakdown for one goal. onCreate reads the origin and goal id from saved state
 * or, failing that, the launching intent, and finishes at once if either is missing. It then
 * starts the view model for the goal, and the view model's refund, loading and error LiveData
 * drive the total, daily and weekly layouts. Buttons open external pages, refetch the refund or
 * show an FAQ sheet. onSaveInstanceState writes back both values so a recreated activity takes the
 * same path.
 */
package com.calrevex.mealligram.ui.meal_coach

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityMealCoachRefundBinding
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.common.ErrorEmptyData
import com.calrevex.mealligram.ui.meal_coach.view.FaqBottomSheet

class MealCoachRefundActivity : AppCompatActivity() {

    private val viewModel: MealCoachRefundViewModel by viewModels()
    private lateinit var binding: ActivityMealCoachRefundBinding
    private lateinit var origin: String

    /**
     * -1 is the "no goal" value. onCreate finishes if it is still -1 after reading saved state and
     * intent.
     */
    private var goalId: Int = -1

    companion object {
        const val ORIGIN = "ORIGIN"
        const val GOAL_ID = "GOAL_ID"

        /**
         * Puts both extras that onCreate requires. A goalId of -1 makes the activity finish
         * immediately.
         */
        fun getIntent(context: Context, origin: String, goalId: Int): Intent {
            val intent = Intent(context, MealCoachRefundActivity::class.java)
            intent.putExtra(ORIGIN, origin)
            intent.putExtra(GOAL_ID, goalId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMealCoachRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Saved state is checked before the intent. If neither has an origin, run calls finish and
        // returns from onCreate before goalId is read or any observer is attached.
        origin = savedInstanceState?.getString(ORIGIN) ?: intent.getStringExtra(ORIGIN) ?: run {
            finish()
            return
        }
        // With no saved state, the intent extra is used, and -1 stands for a missing extra.
        goalId = savedInstanceState?.getInt(GOAL_ID) ?: intent.getIntExtra(GOAL_ID, -1)
        if (goalId == -1) {
            finish()
            return
        }

        // Must run before setUpView, whose observers read currentDay and currentWeek from the view
        // model on every emission.
        viewModel.init(goalId)

        setUpView()
        setUpAction()
    }

    private fun setUpView() {
        /** header view */
        binding.layoutHeader.btnClose.setOnClickListener { finish() }
        binding.layoutHeader.textHeaderTitle.apply {
            visibility = View.VISIBLE
            text = "내 환급금"
        }

        // totalDays is the count of daily entries. For example, 28 entries in dailyRefund.infos
        // give 28 days, shown alongside viewModel.currentDay.
        viewModel.refund.observe(this) { refund ->
            binding.totalLayout.updateView(
                totalRefund = refund.totalRefund,
                receivedRefund = refund.receivedRefund,
                day = viewModel.currentDay,
                totalDays = refund.dailyRefund.infos.size,
                isFixed = refund.isFixed,
                isRequested = refund.isRequested
            )
            binding.dailyLayout.updateView(refund.dailyRefund, viewModel.currentDay)
            binding.weeklyMissionLayout.updateView(refund.weeklyMissionRefund, viewModel.currentWeek)
            binding.weeklyLevelLayout.updateView(refund.weeklyLevelRefund, viewModel.currentWeek)
        }
        // The loading overlay and its shimmer animation are toggled together, so the shimmer stops
        // whenever the overlay is hidden.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
            if (isLoading) binding.shimmerViewContainer.startShimmer()
            else binding.shimmerViewContainer.stopShimmer()
        }
        // A null error hides the error view. Otherwise ErrorEmptyData supplies the resources, with
        // a default server-error icon and the message line hidden when there is no message
        // resource.
        viewModel.error.observe(this) { error ->
            binding.errorView.root.visibility = if (error != null) View.VISIBLE else View.GONE
            error?.let { err ->
                val errorData = ErrorEmptyData(err)
                binding.errorView.icon.setBackgroundResource(
                    errorData.iconRes ?: R.drawable.icon_server_error_100
                )
                binding.errorView.title.setText(errorData.titleRes)
                binding.errorView.message.setText(errorData.messageRes ?: R.string.blank)
                binding.errorView.message.visibility =
                    if (errorData.messageRes == null) View.GONE else View.VISIBLE
                binding.errorView.button.setText(R.string.refresh)
            }
        }
    }

    private fun setUpAction() {
        binding.totalLayout.binding.requestRefundButton.setOnClickListener {
            DeepLinkActivity.open(
                this,
                "https://forms.example/refund-request"
            )
        }
        binding.totalLayout.binding.askEditButton.setOnClickListener {
            DeepLinkActivity.open(this, "https://chat.example/support")
        }
        // Both this view and the error view's button trigger the same refetch, whose results reach
        // the screen through the observers above.
        binding.totalLayout.binding.refreshView.setOnClickListener {
            viewModel.fetchRefund()
        }
        binding.errorView.button.setOnClickListener {
            viewModel.fetchRefund()
        }
        binding.totalLayout.binding.checkView.setOnClickListener {
            // Shows a static FAQ sheet with a title and three lines, added under an empty fragment
            // tag.
            FaqBottomSheet.getNewInstance(
                "환급 신청 완료 확인이 안된다면?", arrayListOf(
                    "환급 신청 후 반영까지 시간이 걸릴 수 있어요.",
                    "시간이 지난 후에도 확인되지 않는다면 신청서에 정보를 잘못 적었을 수 있어요. 다시 신청해 주세요.",
                    "다시 신청한 후에도 확인되지 않는다면 카카오톡 '예시앱'으로 문의해 주세요."
                )
            ).show(supportFragmentManager, "")

        }
        // All four buttons open the same guide page.
        listOf(
            binding.dailyLayout.binding.detailButton,
            binding.weeklyMissionLayout.binding.detailButton,
            binding.weeklyLevelLayout.binding.detailButton,
            binding.reviewLayout.binding.passConditionCheckButton
        ).forEach { button ->
            button.setOnClickListener {
                DeepLinkActivity.open(
                    this,
                    "https://docs.example/refund-guide"
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written so onCreate can read them from savedInstanceState when the activity is
        // recreated.
        outState.putString(ORIGIN, origin)
        outState.putInt(GOAL_ID, goalId)
    }
}

/*
 * Shows a ready-made routine plan so the user can pick its days and duration and then subscribe to
 * it. The plan comes from saved state or the intent extra under the "ROUTINE" key, and the
 * activity finishes at once if neither holds one. The view model is initialised with the plan, and
 * its LiveData then drives the title, condition, category, selected days, button state, toasts and
 * finishing. Subscribing needs a logged-in session; otherwise a dialog offers a deep link to
 * joining. When logged in, a bottom sheet sets the start date before subscribeRoutine is called.
 */
package com.calrevex.mealligram.ui.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.DayOfWeek
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.databinding.ActivityAddRoutineBinding
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.common.ChipTagsAdapter
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.ui.common.enums.DeepLinkInfo
import com.calrevex.mealligram.util.IntRangeFilter
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import org.koin.android.ext.android.inject

class AddRoutineActivity : AppCompatActivity() {

    private lateinit var routine: Plan
    private lateinit var binding: ActivityAddRoutineBinding

    private val viewModel by viewModels<AddRoutineViewModel>()
    private val sessionService by inject<SessionService>()

    /**
     * Each tapped chip only asks the view model to toggle that day; the highlighted chips change
     * only when the daysOfWeek observer in setUpDays writes the new selection back.
     */
    private val daysOfWeekAdapter: ChipTagsAdapter<DayOfWeek> by lazy {
        ChipTagsAdapter {
            viewModel.toggleDay(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_routine)
        binding.lifecycleOwner = this
        binding.vm = viewModel

        // Saved state is checked before the intent, so a restored plan wins; the return inside run
        // leaves onCreate before any setup or observer runs.
        val routine =
                savedInstanceState?.getParcelable<Plan>("ROUTINE")
                        ?: intent.getParcelableExtra<Plan>("ROUTINE")
                        ?: run {
                            finish()
                            return
                        }

        this.routine = routine

        setReadyMadeInfo()
        setUpDays()
        setUpButtons()
        setUpDuration()

        viewModel.toast.observe(this) { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
        viewModel.finish.observe(this) { finish() }
    }

    private fun setReadyMadeInfo() {
        viewModel.init(routine)

        viewModel.title.observe(this) { binding.title.setText(it) }
        viewModel.condition.observe(this) {
            // A blank condition hides both the field and its label.
            binding.condition.isVisible = !it.isBlank()
            binding.conditionLabel.isVisible = !it.isBlank()
            binding.condition.setText(it)
        }
        viewModel.category.observe(this) {
            binding.category.textContent.isSelected = true
            binding.category.textContent.setText(it.toStringResId())
        }
    }

    private fun setUpDays() {
        binding.daysOfWeek.adapter = daysOfWeekAdapter
        // Chips follow DayOfWeek.values() order, so a chip's position equals its day's enum index;
        // the observer below depends on this, so that a selected third constant lights chip
        // position 2.
        daysOfWeekAdapter.chipTags = (DayOfWeek.values().map { day ->
            ChipTagsAdapter.ChipTag(getString(day.toAbbreviationResId()), day)
        })

        viewModel.daysOfWeek.observe(this) { days ->
            daysOfWeekAdapter.selectedPositions = days.map { DayOfWeek.values().indexOf(it) }
        }
    }

    private fun setUpButtons() {
        viewModel.isButtonEnabled.observe(this) { binding.button.isEnabled = it }

        binding.button.setOnClickListener {
            // The login check comes first, so a logged-out user never reaches the start-date sheet
            // or subscribeRoutine.
            if (!sessionService.isLoggedIn()) {
                CustomDialog(this)
                        .setTitle(R.string.planLoginRequireTitleMessage)
                        .setMessage(R.string.planLoginRequireDescription)
                        .setLeftButton(R.string.notNow)
                        .setRightButton(R.string.loginNow) {
                            val intent = Intent(this, DeepLinkActivity::class.java)
                            intent.data = DeepLinkInfo.JOIN.getBaseDeepLinkUri(this)
                            startActivity(intent)
                        }
                        .show()
                return@setOnClickListener
            }

            PlanStartDateBottomSheet()
                    .setOnTodaySelected { viewModel.setStartDate(LocalDate.now()) }
                    .setOnTomorrowSelected { viewModel.setStartDate(LocalDate.now().plusDays(1)) }
                    .setOnMondaySelected {
                        // TemporalAdjusters.next is strictly after today, so on a Monday this
                        // picks the Monday seven days later, and on a Sunday it picks the
                        // following day.
                        viewModel.setStartDate(
                                LocalDate.now()
                                        .with(
                                                TemporalAdjusters.next(
                                                        java.time.DayOfWeek.MONDAY
                                                )
                                        )
                        )
                    }
                    .setOnStarted { viewModel.subscribeRoutine() }
                    .show(supportFragmentManager, PlanStartDateBottomSheet.TAG)
        }
    }

    private fun setUpDuration() {
        // The suffix shows only while the duration text is neither null nor blank.
        viewModel.duration.observe(this) { binding.durationSuffix.isVisible = !it.isNullOrBlank() }

        binding.duration.filters = arrayOf(IntRangeFilter(0, 100))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Written under the same key that onCreate reads first, so a recreated activity keeps this
        // plan even if the intent differs.
        outState.putParcelable("ROUTINE", routine)
    }

    companion object {
        /**
         * Same value as the "ROUTINE" literal used in onCreate and onSaveInstanceState.
         */
        private const val ROUTINE = "ROUTINE"

        fun getIntent(context: Context, routine: Plan): Intent {
            return Intent(context, AddRoutineActivity::class.java).apply {
                putExtra(ROUTINE, routine)
            }
        }
    }
}

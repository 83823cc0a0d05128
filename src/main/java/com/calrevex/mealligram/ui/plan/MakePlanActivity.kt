/*
 * Runs the meal-plan creation screen. It binds the layout to MakePlanViewModel and fills two chip
 * lists, one for days of the week and one for plan categories. Chip taps go to the view model, and
 * the chips are highlighted again whenever the view model's LiveData changes, so selection state
 * lives in the view model and the adapters only mirror it. Pressing the button either asks a
 * logged-out user to log in or opens a bottom sheet for picking a start date before makePlan runs.
 * Toast and finish events from the view model show a message or close the activity.
 */
package com.calrevex.mealligram.ui.plan

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.DayOfWeek
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.databinding.ActivityMakePlanBinding
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.common.ChipTagsAdapter
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.ui.common.enums.DeepLinkInfo
import com.calrevex.mealligram.util.IntRangeFilter
import org.koin.android.ext.android.inject
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

class MakePlanActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMakePlanBinding
    private val viewModel: MakePlanViewModel by viewModels()
    private val sessionService: SessionService by inject()

    /**
     * Built on first use in setUpDays; its chip list is filled there, not here.
     */
    private val daysOfWeekAdapter by lazy {
        ChipTagsAdapter<DayOfWeek> {
            viewModel.toggleDay(it)
        }
    }
    /**
     * Unlike the days adapter, this one fills its chips when it is created, one per Plan.Category
     * value in declaration order, so chip positions match values() indexes.
     */
    private val categoriesAdapter: ChipTagsAdapter<Plan.Category> by lazy {
        val adapter = ChipTagsAdapter<Plan.Category> {
            viewModel.toggleCategory(it)
        }
        adapter.chipTags = Plan.Category.values().map {
            ChipTagsAdapter.ChipTag(getString(it.toStringResId()), it)
        }
        adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the setUp calls below, since each of them reads binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_make_plan)
        // Lets LiveData used in the layout's binding expressions update with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.vm = viewModel

        setUpDays()
        setUpCategory()
        setUpButtons()
        setUpDuration()

        viewModel.toast.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
        viewModel.finish.observe(this) {
            finish()
        }
    }

    private fun setUpDays() {
        binding.daysOfWeek.adapter = daysOfWeekAdapter
        daysOfWeekAdapter.chipTags = DayOfWeek.values().map { day ->
            ChipTagsAdapter.ChipTag(getString(day.toAbbreviationResId()), day)
        }
        // Each selected day becomes its index in values(), the same order the chips were built in,
        // so the index equals the chip position.
        viewModel.daysOfWeek.observe(this) { days ->
            daysOfWeekAdapter.selectedPositions = days.map { day ->
                DayOfWeek.values().indexOf(day)
            }
        }
    }

    private fun setUpCategory() {
        binding.categories.adapter = categoriesAdapter
        // indexOfFirst yields -1 when no chip's value equals chosenCategory, and that -1 is passed
        // to the adapter as the single selected position.
        viewModel.chosenCategory.observe(this) { chosenCategory ->
            categoriesAdapter.selectedPositions = listOf(
                categoriesAdapter.chipTags.indexOfFirst {
                    it.value == chosenCategory
                }
            )
        }
    }

    private fun setUpButtons() {
        binding.button.setOnClickListener {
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
                // A logged-out user gets only the dialog; the start-date sheet is not opened.
                return@setOnClickListener
            }
            PlanStartDateBottomSheet()
                .setOnTodaySelected {
                    viewModel.setStartDate(LocalDate.now())
                }
                .setOnTomorrowSelected {
                    viewModel.setStartDate(LocalDate.now().plusDays(1))
                }
                .setOnMondaySelected {
                    // TemporalAdjusters.next picks a date strictly after today, so on a Monday
                    // this gives the Monday seven days later.
                    viewModel.setStartDate(LocalDate.now().with(
                        TemporalAdjusters.next(java.time.DayOfWeek.MONDAY)
                    ))
                }
                .setOnStarted {
                    viewModel.makePlan()
                }.show(supportFragmentManager, PlanStartDateBottomSheet.TAG)
        }
    }

    private fun setUpDuration() {
        viewModel.duration.observe(this) {
            // The suffix is hidden while the duration text is null, empty or only whitespace, such
            // as "" or "  ", and shown otherwise.
            binding.durationSuffix.visibility =
                if (it.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        // Typed duration input goes through an IntRangeFilter built with bounds 0 and 100.
        binding.duration.filters = arrayOf(IntRangeFilter(0, 100))
    }
}

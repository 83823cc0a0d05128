/*
 * Runs a plan market screen: a program list above a routine/course section that tabs switch
 * between, with category chips to filter each tab. PlanMarketViewModel supplies programs,
 * routines, courses, their categories, loading states, the current tab and the selected
 * categories. MyPlanViewModel supplies the user's plan count and new-plan badge, and these are
 * refreshed on every onResume. onCreate picks the starting tab, then each setUp call binds
 * adapters and registers observers, and UI taps are sent back to the view models. The manage and
 * customize buttons need a logged-in session; otherwise they show a login dialog that opens the
 * join deep link.
 */
package com.calrevex.mealligram.ui.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.databinding.ActivityPlanMarketBinding
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.common.ChipTagsAdapter
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.ui.common.enums.DeepLinkInfo
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.inject

class PlanMarketActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPlanMarketBinding
    private val viewModel: PlanMarketViewModel by viewModels()
    private val myPlanViewModel: MyPlanViewModel by viewModels()

    private val preferences: MealligramPreferences by inject()
    private val sessionService: SessionService by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    private val programsAdapter by lazy {
        MarketProgramsAdapter()
    }

    private val routinesAdapter by lazy {
        MarketRoutineAdapter()
    }

    private val coursesAdapter by lazy {
        MarketCourseAdapter()
    }

    /**
     * Chip taps do not select a chip directly. They call toggleRoutineCategory, and the
     * highlighted chip is set later from selectedRoutineCategory in setUpTags.
     */
    private val routineTagsAdapter by lazy {
        ChipTagsAdapter<Plan.Category> {
            viewModel.toggleRoutineCategory(it)
        }
    }

    private val courseTagsAdapter by lazy {
        ChipTagsAdapter<Plan.Category> {
            viewModel.toggleCourseCategory(it)
        }
    }

    companion object {
        /**
         * The same key is used for the intent extra and for the lookup in savedInstanceState in
         * onCreate.
         */
        private val OPEN_COURSE: String = "OPEN_COURSE"

        /**
         * Passing openCourse = true makes onCreate switch to the COURSE tab. With false, the view
         * model keeps whatever tab it already holds.
         */
        fun getIntent(context: Context, openCourse: Boolean = false): Intent {
            return Intent(context, PlanMarketActivity::class.java).apply {
                putExtra(OPEN_COURSE, openCourse)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPlanMarketBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When a saved Bundle exists, only its value is used, and getBoolean gives false if the
        // key is absent. The intent extra is read only when savedInstanceState is null. A false
        // result never resets the tab; it just skips setCurrentTab.
        if (savedInstanceState?.getBoolean(OPEN_COURSE) ?: let {
                intent.getBooleanExtra(OPEN_COURSE, false)
            }) {
            viewModel.setCurrentTab(PlanMarketViewModel.PlanMarketTab.COURSE)
        }

        // Each setUp only registers adapters and observers. LiveData sends values once the
        // activity is started, and observers of the same LiveData run in the order they were
        // registered here.
        setUpManaging()
        setUpCustomizing()
        setUpPrograms()
        setUpRoutineCourseTabs()
        setUpTags()
        setUpRoutines()
        setUpCourses()
    }

    private fun setUpManaging() {
        // The count adds programs and plans. For example, 2 programs and 1 plan show myPlansCount
        // with 3, while 0 falls back to the plain myPlan label.
        myPlanViewModel.myPlans.observe(this@PlanMarketActivity) { plans ->
            val planCount = plans.programs.size + plans.plans.size

            binding.managing.text = if (planCount > 0) getString(R.string.myPlansCount, planCount)
            else getString(R.string.myPlan)
        }
        myPlanViewModel.hasNewPlan.observe(this@PlanMarketActivity) { isNewPlan ->
            binding.newBadge.visibility = if (isNewPlan) View.VISIBLE else View.GONE
        }
        // Clearing hasNewPlan here does not hide the badge right away. The badge is only checked
        // again when onResume calls checkHasNewPlan after returning.
        binding.managingBackground.setOnClickListener {
            if (sessionService.isLoggedIn()) {
                preferences.hasNewPlan = false
                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.CLICK_PLAN_MANAGE,
                        mapOf(LogParameter.ORIGIN to "plan")
                    )
                )
                startActivity(Intent(this@PlanMarketActivity, MyPlanActivity::class.java))
            } else {
                CustomDialog(this@PlanMarketActivity)
                    .setTitle(R.string.planLoginRequireTitleMessage)
                    .setMessage(R.string.planLoginRequireDescription)
                    .setLeftButton(R.string.notNow)
                    .setRightButton(R.string.loginNow) {
                        startActivity(Intent(this, DeepLinkActivity::class.java).apply {
                            data = DeepLinkInfo.JOIN.getBaseDeepLinkUri(this@PlanMarketActivity)
                        })
                    }
                    .show()
            }
        }
    }

    private fun setUpCustomizing() {
        binding.customizing.setOnClickListener {
            if (sessionService.isLoggedIn()) {
                startActivity(Intent(this@PlanMarketActivity, MakePlanActivity::class.java))
            } else {
                CustomDialog(this@PlanMarketActivity)
                    .setTitle(R.string.planLoginRequireTitleMessage)
                    .setMessage(R.string.planLoginRequireDescription)
                    .setLeftButton(R.string.notNow)
                    .setRightButton(R.string.loginNow) {
                        startActivity(Intent(this, DeepLinkActivity::class.java).apply {
                            data = DeepLinkInfo.JOIN.getBaseDeepLinkUri(this@PlanMarketActivity)
                        })
                    }
                    .show()
            }

            // This runs after the login branch, so the click is logged whether or not the user is
            // signed in.
            logAnalyticsService.log(
                ActionLog(ActionLog.ActionType.CLICK_CREATE_CUSTOM_ROUTINE, emptyMap())
            )
        }
    }

    private fun setUpPrograms() {
        binding.programs.adapter = programsAdapter

        viewModel.programStatus.observe(this) {
            // INVISIBLE, not GONE, keeps the spinner's space in the layout, so nearby views do not
            // move when loading ends.
            binding.programLoading.visibility = when (it) {
                PlanMarketViewModel.Status.LOADING -> View.VISIBLE
                else -> View.INVISIBLE
            }
        }
        viewModel.programs.observe(this) {
            programsAdapter.programs = it
        }
    }

    private fun setUpRoutineCourseTabs() {
        // planStatus drives this tags spinner, and setUpRoutines observes it again for the list
        // spinner, so both show the same loading state.
        viewModel.planStatus.observe(this) {
            binding.planTagsLoading.visibility = when (it) {
                PlanMarketViewModel.Status.LOADING -> View.VISIBLE
                else -> View.INVISIBLE
            }
        }

        binding.routineLabel.setOnClickListener {
            viewModel.setCurrentTab(PlanMarketViewModel.PlanMarketTab.ROUTINE)
        }
        binding.courseLabel.setOnClickListener {
            viewModel.setCurrentTab(PlanMarketViewModel.PlanMarketTab.COURSE)
        }
        // Every emission sets the label color, underline, chips and list for both tabs. This
        // leaves only the chosen tab's views visible and the other tab's views GONE.
        viewModel.currentTab.observe(this) {
            binding.routineLabel.setTextColorRes(
                if (it == PlanMarketViewModel.PlanMarketTab.ROUTINE) R.color.gray_800
                else R.color.gray_300
            )
            binding.routineUnderline.visibility = if (it == PlanMarketViewModel.PlanMarketTab.ROUTINE)
                View.VISIBLE
            else View.GONE
            binding.routineTags.visibility = if (it == PlanMarketViewModel.PlanMarketTab.ROUTINE)
                View.VISIBLE
            else View.GONE
            binding.routines.visibility = if (it == PlanMarketViewModel.PlanMarketTab.ROUTINE)
                View.VISIBLE
            else View.GONE
            binding.courseLabel.setTextColorRes(
                if (it == PlanMarketViewModel.PlanMarketTab.COURSE) R.color.gray_800
                else R.color.gray_300
            )
            binding.courseUnderline.visibility = if (it == PlanMarketViewModel.PlanMarketTab.COURSE)
                View.VISIBLE
            else View.GONE
            binding.courseTags.visibility = if (it == PlanMarketViewModel.PlanMarketTab.COURSE)
                View.VISIBLE
            else View.GONE
            binding.courses.visibility = if (it == PlanMarketViewModel.PlanMarketTab.COURSE)
                View.VISIBLE
            else View.GONE
        }
    }

    private fun setUpTags() {
        binding.routineTags.adapter = routineTagsAdapter
        viewModel.selectedRoutineCategory.observe(this) {
            // The selected category becomes at most one chip position, looked up in the chips the
            // adapter holds at that moment. Null gives an empty list, so no chip is selected; a
            // category at index 2 gives listOf(2).
            routineTagsAdapter.selectedPositions = (
                it?.let { routineTagsAdapter.chipTags.indexOfFirst { category -> category.value == it } }
                    ?.let { listOf(it) } ?: emptyList())
        }
        binding.courseTags.adapter = courseTagsAdapter
        viewModel.selectedCourseCategory.observe(this) {
            courseTagsAdapter.selectedPositions = (
                it?.let { courseTagsAdapter.chipTags.indexOfFirst { category -> category.value == it } }
                    ?.let { listOf(it) } ?: emptyList())
        }
    }

    private fun setUpRoutines() {
        viewModel.planStatus.observe(this) {
            binding.plansLoading.visibility = when (it) {
                PlanMarketViewModel.Status.LOADING -> View.VISIBLE
                else -> View.INVISIBLE
            }
        }
        binding.routines.adapter = routinesAdapter
        viewModel.routines.observe(this) {
            routinesAdapter.plans = it
        }
        viewModel.routineCategories.observe(this) {
            // Each chip shows the category's string resource and keeps the category itself as its
            // value. That value is what the tap lambda passes to toggleRoutineCategory and what
            // setUpTags compares against.
            routineTagsAdapter.chipTags = (it.map {
                ChipTagsAdapter.ChipTag(getString(it.toStringResId()), it)
            })
        }
    }

    private fun setUpCourses() {
        binding.courses.adapter = coursesAdapter
        viewModel.courses.observe(this) {
            coursesAdapter.plans = it
        }
        viewModel.courseCategories.observe(this) {
            // Works like the routine chips: the course category is stored as the chip value so
            // toggleCourseCategory and the selection lookup get the same object.
            courseTagsAdapter.chipTags = (it.map {
                ChipTagsAdapter.ChipTag(getString(it.toStringResId()), it)
            })
        }
    }

    /**
     * Reloading on each resume means the plan count and badge pick up changes made in
     * MyPlanActivity or MakePlanActivity once the user comes back.
     */
    override fun onResume() {
        super.onResume()

        myPlanViewModel.getMyPlans()
        myPlanViewModel.checkHasNewPlan()
    }
}

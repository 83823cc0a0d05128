/*
 * Shows one day's plan as a survival card, an overall completion bar and mission lists for
 * programs, routines, courses and to-dos. All of it is driven by LiveData from three view models.
 * PlanViewModel is scoped to the fragment two levels up, while CalendarViewModel and
 * SurvivalViewModel are shared with the activity, so their state outlives this view. onViewCreated
 * wires each section in turn, and every observer is bound to viewLifecycleOwner. The binding is
 * set in onCreateView and cleared in onDestroyView, so it can only be read between those two
 * calls.
 */
package com.calrevex.mealligram.ui.calendar.plan

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.databinding.FragmentPlanBinding
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.calendar.CalendarViewModel
import com.calrevex.mealligram.ui.calendar.adapter.PlanMissionsAdapter
import com.calrevex.mealligram.ui.calendar.adapter.ProgramsAdapter
import com.calrevex.mealligram.ui.calendar.adapter.TodoMissionsAdapter
import com.calrevex.mealligram.ui.group.GroupViewModel
import com.calrevex.mealligram.ui.plan.MyPlanActivity
import com.calrevex.mealligram.ui.plan.PlanMarketActivity
import com.calrevex.mealligram.ui.survival.SurvivalViewModel
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.inject
import java.text.DecimalFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime

class PlanOkFragment : Fragment() {

    /**
     * Backing field for the view binding; the binding getter throws a NullPointerException when
     * this is null, before onCreateView or after onDestroyView.
     */
    private var _binding: FragmentPlanBinding? = null
    val binding get() = _binding!!

    /**
     * Resolved against the grandparent fragment, so fragments under that same ancestor share one
     * PlanViewModel; requireParentFragment throws IllegalStateException if either parent is
     * absent.
     */
    val viewModel by viewModels<PlanViewModel>(ownerProducer = { requireParentFragment().requireParentFragment() })
    val calendarViewModel by activityViewModels<CalendarViewModel>()
    val survivalViewModel by activityViewModels<SurvivalViewModel>()

    /**
     * Both are injected lazily through Koin and resolved on first use.
     */
    val logAnalyticsService by inject<LogAnalyticsService>()
    val pref by inject<MealligramPreferences>()

    /**
     * Lazy, so the callback objects holding this fragment are built on first access, which happens
     * in setUpMissions.
     */
    private val programsAdapter by lazy {
        ProgramsAdapter(ProgramsCompleteClick(this), ProgramsUndoClick(this))
    }

    private val routinesAdapter by lazy {
        PlanMissionsAdapter(
            PlanMissionsAdapter.Callbacks(RoutinesSwipeHandler(this), RoutinesCompleteClick(this), RoutinesUndoClick(this))
        )
    }

    private val coursesAdapter by lazy {
        PlanMissionsAdapter(
            PlanMissionsAdapter.Callbacks(CoursesSwipeHandler(this), CoursesCompleteClick(this), CoursesUndoClick(this))
        )
    }

    /**
     * requireActivity() runs on first access, so this adapter must not be read before the fragment
     * is attached; setUpMissions is the first reader.
     */
    private val todoMissionsAdapter by lazy {
        TodoMissionsAdapter(
            TodoMissionsAdapter.Callbacks(
                TodoSwipeListener(this), TodoCompleteAction(this), TodoSkipAction(this), TodoMakeAction(this), TodoDeleteAction(this)
            ), requireActivity().supportFragmentManager
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutInflater = LayoutInflater.from(context)
        _binding = FragmentPlanBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpSurvival()
        setUpCompletion()
        setUpMissions()
        setUpSettings()
        setUpNewPlan()
    }

    private fun setUpSurvival() {
        // Starts loading survival data; results arrive through survivalViewModel.survival, which
        // both the mediator and the observer below consume.
        survivalViewModel.getSurvival()
        // Recomputed whenever either the survival data or the mission list changes: the card
        // shows for an unauthenticated survival user who has missions.
        val survivalData = MediatorLiveData<Boolean>().apply {
            // Each callback object is handed the mediator itself and this fragment.
            addSource(survivalViewModel.survival, SurvivalLoggedInCheck(this, this@PlanOkFragment))
            addSource(viewModel.myMissions, SurvivalMissionCheck(this, this@PlanOkFragment))
        }
        survivalData.observe(viewLifecycleOwner) { survivedToday ->
            binding.survival.root.isVisible = survivedToday
        }
        // survival and dateData are nullable, so the todayIndex passed to the title format may be
        // null.
        survivalViewModel.survival.observe(viewLifecycleOwner) { survival ->
            binding.survival.title.text = String.format(
                binding.survival.title.context.getString(R.string.induceSurvivalCertTitle),
                survival?.dateData?.todayIndex
            )

            // Hours remaining until the start of tomorrow
            val hour = Duration.between(
                LocalDateTime.now(),
                LocalDate.now().plusDays(1L).atStartOfDay()
            ).toHours()
            binding.survival.hoursLeft.text =
                String.format(binding.survival.hoursLeft.context.getString(R.string.leftHour), hour)
        }
        binding.survival.root.setOnClickListener {
            startActivity(MainActivity.getGroupIntent(requireContext(), GroupViewModel.GroupTab.SURVIVAL))
        }
    }

    private fun setUpCompletion() {
        // first is used as the finished count and second as the total.
        viewModel.missionCompletion.observe(viewLifecycleOwner) { completion ->
            binding.completion.isVisible = completion.second != 0
            binding.completionTitle.isVisible = completion.second != 0
            binding.completionDivider.isVisible = completion.second != 0
            // Returning here avoids dividing by zero when there are no missions; the three views
            // are already hidden.
            if (completion.second == 0) return@observe
            // Integer division: 1 of 3 gives a progress of 33, while the title below formats
            // 33.333… with "##.#" as "33.3%".
            binding.completion.progress = completion.first * 100 / completion.second
            binding.completionTitle.text =
                getString(R.string.totalCompletionRate) + " " + DecimalFormat("##.#").format((completion.first.toFloat() * 100F) / completion.second.toFloat()) + "%"
        }
    }

    private fun setUpMissions() {
        binding.programs.adapter = programsAdapter
        binding.routineMissions.adapter = routinesAdapter
        binding.courseMissions.adapter = coursesAdapter
        listOf(
            binding.programs,
            binding.routineMissions,
            binding.courseMissions
        ).forEach { recyclerView ->
            recyclerView.itemAnimator = object : DefaultItemAnimator() {
                override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
            }
        }

        binding.todoMissions.adapter = todoMissionsAdapter

        // The to-do adapter is not given the focused date; only these three adapters are.
        viewModel.focusedDate.observe(viewLifecycleOwner) { focusedDate ->
            programsAdapter.date = focusedDate
            routinesAdapter.date = focusedDate
            coursesAdapter.date = focusedDate
        }
        viewModel.myMissions.observe(viewLifecycleOwner) { myMissions ->
            programsAdapter.programs = myMissions.programs
            // Programs whose missions are all rest missions hide the whole list.
            binding.programs.isVisible = myMissions.programs.flatMap { it.missions }.any { !it.missionInfo.isRest }

            listOf(
                binding.routineLabel,
                binding.routineDesc,
                binding.routineSetting,
                binding.routineMissions
            ).forEach {
                // All four routine views share one visibility: shown only if some routine plan has
                // a non-rest mission.
                it.isVisible = myMissions.plans.any { planAndMissions ->
                    planAndMissions.planType == Plan.Type.routine && planAndMissions.missions.any { !it.missionInfo.isRest }
                }
            }
            // Counts include rest missions, so routines with 3 and 2 missions and 1 finished pass
            // (1, 5) to the string.
            binding.routineDesc.text = getString(
                R.string.nOfnCompleted,
                myMissions.plans.filter { it.planType == Plan.Type.routine }.flatMap { it.missions }.count { it.isFinished },
                myMissions.plans.filter { it.planType == Plan.Type.routine }.flatMap { it.missions }.size
            )
            // The adapter gets every routine plan with all its missions, rest missions included.
            routinesAdapter.planMissions = myMissions.plans.filter { it.planType == Plan.Type.routine }

            listOf(
                binding.courseLabel,
                binding.courseDesc,
                binding.courseSetting,
                binding.courseMissions
            ).forEach {
                it.isVisible = myMissions.plans.any { planAndMissions ->
                    planAndMissions.planType == Plan.Type.course && planAndMissions.missions.any { !it.missionInfo.isRest }
                }
            }
            // Rest missions are dropped from both counts: 4 course missions with 1 rest and 2
            // finished non-rest give (2, 3).
            binding.courseDesc.text = getString(
                R.string.nOfnCompleted,
                myMissions.plans.filter { it.planType == Plan.Type.course }.flatMap { it.missions }.filter { !it.missionInfo.isRest }.count { it.isFinished },
                myMissions.plans.filter { it.planType == Plan.Type.course }.flatMap { it.missions }.filter { !it.missionInfo.isRest }.size
            )
            coursesAdapter.planMissions = myMissions.plans.filter { it.planType == Plan.Type.course }

            // These counts cover the full to-do list, while the adapter below receives only the
            // non-rest to-dos.
            binding.todoDesc.text = getString(
                R.string.nOfnCompleted,
                myMissions.todo.count { it.isFinished },
                myMissions.todo.size
            )
            todoMissionsAdapter.missions =
                myMissions.todo.filter { !it.missionInfo.isRest }
        }
    }

    private fun setUpSettings() {
        // Both settings buttons open the same screen; only the logged origin parameter differs.
        binding.routineSetting.setOnClickListener {
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_PLAN_MANAGE, mapOf(LogParameter.ORIGIN to "routine")))
            startActivity(Intent(requireActivity(), MyPlanActivity::class.java))
        }
        binding.courseSetting.setOnClickListener {
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_PLAN_MANAGE, mapOf(LogParameter.ORIGIN to "course")))
            startActivity(Intent(requireActivity(), MyPlanActivity::class.java))
        }
    }

    private fun setUpNewPlan() {
        // Opens the plan market to add a new plan.
        binding.newPlan.setOnClickListener {
            startActivity(PlanMarketActivity.getIntent(requireContext()))
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the view hierarchy is not retained; later binding access throws.
        _binding = null
        super.onDestroyView()
    }
}

package com.calrevex.mealligram.ui.calendar.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calrevex.mealligram.databinding.FragmentPlanEmptyBinding
import com.calrevex.mealligram.ui.calendar.CalendarViewModel
import com.calrevex.mealligram.ui.calendar.adapter.TodoMissionsAdapter
import com.calrevex.mealligram.ui.plan.PlanMarketActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.OnSwipeListener
import com.calrevex.mealligram.util.vibrate
import org.koin.android.ext.android.inject

class PlanEmptyFragment : Fragment() {

    private var _binding: FragmentPlanEmptyBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the grandparent fragment, so sibling fragments under the same owner share this
     * instance.
     */
    private val viewModel: PlanViewModel by viewModels(ownerProducer = { requireParentFragment().requireParentFragment() })
    private val calendarViewModel: CalendarViewModel by activityViewModels()

    private val logAnalyticsService: LogAnalyticsService by inject()
    private val pref: MealligramPreferences by inject()

    /**
     * Built lazily on first use in setUpTodo and kept for the fragment's life, so a recreated view
     * reattaches the same adapter.
     */
    private val todoMissionsAdapter: TodoMissionsAdapter by lazy {
        TodoMissionsAdapter(
            TodoMissionsAdapter.Callbacks(
                { when (it) {
                    // Returning true marks the swipe as consumed. Up and null are never handled,
                    // so the list still gets them.
                    OnSwipeListener.Direction.Up -> false
                    // Collapse to the month calendar only when the list has nothing to scroll
                    OnSwipeListener.Direction.Down -> {
                        // For example, a list 800 tall with a scroll range of 600 collapses the
                        // calendar. A range of 1200 returns false, so the list scrolls instead.
                        if (binding.todoMissions.height >= binding.todoMissions.computeVerticalScrollRange()) {
                            calendarViewModel.toggleCalendarType(CalendarViewModel.CalendarType.MONTH)
                            true
                        } else {
                            false
                        }
                    }
                    OnSwipeListener.Direction.Left -> {
                        // Both view models are moved together; moving only one would leave the
                        // list and the calendar on different dates.
                        viewModel.goToNextDate()
                        calendarViewModel.goToNextDate()
                        true
                    }
                    OnSwipeListener.Direction.Right -> {
                        viewModel.goToPreviousDate()
                        calendarViewModel.goToPreviousDate()
                        true
                    }
                    null -> false
                } },
                {
                    // Manual completion vibrates for 100 ms and logs the analytics event only
                    // inside doMission's completion callback.
                    vibrate(requireContext(), 100L)
                    viewModel.doMission(it, true) {
                        logAnalyticsService.log(ActionLog(ActionLog.ActionType.COMPLETE_MISSION_MANUALLY,
                            mapOf(LogParameter.TYPE to "todo")))
                    }
                },
                {
                    // Undoing a mission passes false and logs nothing.
                    viewModel.doMission(it, false) { }
                },
                {
                    viewModel.makeTodo(it)
                },
                {
                    viewModel.deleteTodo(it)
                }
            ),
            requireActivity().supportFragmentManager
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here; the fragment framework adds the returned root
        // itself.
        _binding = FragmentPlanEmptyBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTodo()
        setUpEmptyInduce()
    }

    private fun setUpTodo() {
        binding.todoMissions.adapter = todoMissionsAdapter
    }

    private fun setUpEmptyInduce() {
        // Each card stays visible until its own preference flag is set by its close button.
        binding.routineView.visibility = if (!pref.isEmptyRoutineInduced) View.VISIBLE else View.GONE
        binding.programView.visibility = if (!pref.isEmptyProgramInduced) View.VISIBLE else View.GONE
        binding.courseView.visibility = if (!pref.isEmptyCourseInduced) View.VISIBLE else View.GONE

        checkNewPlanVisibility()

        binding.routineView.setOnClickListener {
            startActivity(PlanMarketActivity.getIntent(requireContext()))
        }
        binding.programView.setOnClickListener {
            startActivity(PlanMarketActivity.getIntent(requireContext()))
        }
        binding.courseView.setOnClickListener {
            // The course card passes an extra true argument, unlike the routine and program cards.
            startActivity(PlanMarketActivity.getIntent(requireContext(), true))
        }

        // The card is hidden at once and the flag is saved, so it stays hidden next time; the
        // button check then reflects the new state.
        binding.closeRoutineView.setOnClickListener {
            binding.routineView.visibility = View.GONE
            pref.isEmptyRoutineInduced = true
            checkNewPlanVisibility()
        }
        binding.closeProgramView.setOnClickListener {
            binding.programView.visibility = View.GONE
            pref.isEmptyProgramInduced = true
            checkNewPlanVisibility()
        }
        binding.closeCourseView.setOnClickListener {
            binding.courseView.visibility = View.GONE
            pref.isEmptyCourseInduced = true
            checkNewPlanVisibility()
        }

        binding.newPlan.setOnClickListener {
            startActivity(PlanMarketActivity.getIntent(requireContext()))
        }
    }

    private fun checkNewPlanVisibility() {
        // For example, with routine and program dismissed but course not, the button is GONE.
        // Closing the course card makes it VISIBLE.
        binding.newPlan.visibility = if (pref.isEmptyRoutineInduced && pref.isEmptyProgramInduced && pref.isEmptyCourseInduced) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not hold the destroyed view.
        _binding = null
        super.onDestroyView()
    }
}

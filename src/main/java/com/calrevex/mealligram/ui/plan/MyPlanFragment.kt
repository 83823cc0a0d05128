/*
 * Shows the user's programs, routines and courses in three lists, plus a notification switch, all
 * fed by an activity-scoped view model. onViewCreated wires each list to its LiveData. Each
 * observer hands the new data to its adapter and hides that section when the data is empty.
 * Adapter delete callbacks call the view model and then show a toast. The binding is only valid
 * between onCreateView and onDestroyView.
 */
package com.calrevex.mealligram.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.databinding.FragmentMyPlanBinding

class MyPlanFragment : Fragment() {

    private var _binding: FragmentMyPlanBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so observers are tied to
     * viewLifecycleOwner to stop them firing outside that window.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the same instance and its LiveData survive this fragment's view
     * being recreated.
     */
    internal val viewModel by activityViewModels<MyPlanViewModel>()

    /**
     * Built on first use inside onViewCreated; the callback only calls requireContext when a
     * delete happens, while the fragment is attached.
     */
    private val programAdapter by lazy {
        MyProgramAdapter(parentFragmentManager) {
            viewModel.unsubscribeProgram(it)
            Toast.makeText(requireContext(), R.string.selectedPlanDeleted, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Routines and courses each get their own MyPlansAdapter instance but share the same delete
     * path through viewModel.deletePlan.
     */
    private val routinesAdapter by lazy {
        MyPlansAdapter(parentFragmentManager) {
            viewModel.deletePlan(it)
            Toast.makeText(requireContext(), R.string.selectedPlanDeleted, Toast.LENGTH_LONG).show()
        }
    }

    private val coursesAdapter by lazy {
        MyPlansAdapter(parentFragmentManager) {
            viewModel.deletePlan(it)
            Toast.makeText(requireContext(), R.string.selectedPlanDeleted, Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpNotification()
        setUpPrograms()
        setUpRoutines()
        setUpCourses()
        setUpSpacers()
    }

    private fun setUpNotification() {
        binding.notification.setOnCheckedChangeListener { button, checked ->
            // Ignore changes made programmatically by the observer below
            if (!button.isPressed)
                return@setOnCheckedChangeListener

            viewModel.togglePlanNotification(checked)
        }

        // Setting isChecked here fires the listener above, but isPressed is false then, so the
        // value is not sent back to the view model.
        viewModel.isNotificationOn.observe(viewLifecycleOwner) { notificationOn ->
            binding.notification.isChecked = notificationOn
        }
    }

    private fun setUpPrograms() {
        binding.programs.adapter = programAdapter
        viewModel.programs.observe(viewLifecycleOwner) { programs ->
            programAdapter.programs = programs
            listOf(binding.programs)
                .forEach {
                    it.visibility = if (programs.isEmpty()) View.GONE else View.VISIBLE
                }
        }
    }

    private fun setUpRoutines() {
        binding.routines.adapter = routinesAdapter
        viewModel.routines.observe(viewLifecycleOwner) { routines ->
            routinesAdapter.plans = routines
            listOf(binding.routineLabel, binding.routineDesc, binding.routines)
                .forEach {
                    it.visibility = if (routines.isEmpty()) View.GONE else View.VISIBLE
                }

            // The count is formatted into the routinesCount text, then every occurrence of the
            // routine string is removed from the result.
            binding.routineDesc.text = getString(R.string.routinesCount, routines.size)
                .replace(getString(R.string.routine), "")
        }
    }

    private fun setUpCourses() {
        binding.courses.adapter = coursesAdapter
        viewModel.courses.observe(viewLifecycleOwner) { courses ->
            coursesAdapter.plans = courses
            listOf(binding.courseLabel, binding.courseDesc, binding.courses)
                .forEach {
                    it.visibility = if (courses.isEmpty()) View.GONE else View.VISIBLE
                }

            binding.courseDesc.text = getString(R.string.coursesCount, courses.size)
                .replace(getString(R.string.course), "")
        }
    }

    private fun setUpSpacers() {
        viewModel.myPlans.observe(viewLifecycleOwner) { plans ->
            binding.programSpacer.visibility = if (plans.programs.isEmpty() || plans.plans.isEmpty()) View.GONE else View.VISIBLE
            // Shown only when at least one routine and one course exist. For example, two routines
            // and no course leave it hidden.
            binding.routineSpacer.visibility = if (plans.plans.any { it.planInfo.planType == Plan.Type.routine } &&
                plans.plans.any { it.planInfo.planType == Plan.Type.course }
            ) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        // Dropping the binding avoids keeping the destroyed view hierarchy alive while the
        // fragment instance remains.
        _binding = null
        super.onDestroyView()
    }

}

/*
 * Shows seven share-type rows (meal, exercise, water, steps, body, sleep, plan), each with an
 * icon, a label and a checkbox, and lets the user switch each one on or off. The selection lives
 * in the CreateGroupViewModel scoped to the host activity, so this fragment only sends toggles and
 * redraws from what the view model reports. onCreateView inflates the binding, then onViewCreated
 * fills in the fixed icons and labels before bind wires the observer and click listeners. A click
 * never changes a checkbox directly: it calls toggleSharedData, and the checkbox changes only when
 * sharedTypes emits the new set.
 */
package com.calrevex.mealligram.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentCreateGroupSharedDataBinding

class CreateGroupSharedDataFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it is null before the view exists.
     */
    private var _binding: FragmentCreateGroupSharedDataBinding? = null
    /**
     * Throws if read before onCreateView has run.
     */
    private val binding: FragmentCreateGroupSharedDataBinding get() = _binding!!

    /**
     * Scoped to the host activity, so the activity and any sibling fragments read and change the
     * same shared-type selection.
     */
    private val viewModel: CreateGroupViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateGroupSharedDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()
        bind()
    }

    private fun setUpView() = with(binding) {
        // icon
        mealItem.icon.setImageResource(R.drawable.icon_meal_color_16)
        exerciseItem.icon.setImageResource(R.drawable.icon_exercise_color_16)
        waterItem.apply {
            icon.setImageResource(R.drawable.icon_drop_16)
            // Only the water icon gets an explicit tint from the water300 color resource; the
            // other icons are set without one.
            icon.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.water300)
        }
        stepsItem.icon.setImageResource(R.drawable.icon_walk_color_16)
        bodyItem.icon.setImageResource(R.drawable.icon_body_color_16)
        sleepItem.icon.setImageResource(R.drawable.icon_sleep_color_16)
        planItem.icon.setImageResource(R.drawable.icon_plan_color_16)

        // text
        mealItem.textView.setText(R.string.meals)
        exerciseItem.textView.setText(R.string.exercise)
        waterItem.textView.setText(R.string.water)
        stepsItem.textView.setText(R.string.stepsCount)
        // The body row is labelled with the groupSharedTypeWeight string.
        bodyItem.textView.setText(R.string.groupSharedTypeWeight)
        sleepItem.textView.setText(R.string.totalSleep)
        planItem.textView.setText(R.string.plan)
    }

    private fun bind() {
        val sharedTypes = viewModel.sharedTypes

        // Tied to the view lifecycle, so updates stop when the view is destroyed. Each emission
        // sets all seven rows from set membership. For example, a set of {Meal, Water} selects
        // only the meal and water rows and clears the other five.
        sharedTypes.observe(viewLifecycleOwner) {
            binding.mealItem.checkBox.isSelected = it.contains(GroupShareType.Meal)
            binding.exerciseItem.checkBox.isSelected = it.contains(GroupShareType.Exercise)
            binding.waterItem.checkBox.isSelected = it.contains(GroupShareType.Water)
            binding.stepsItem.checkBox.isSelected = it.contains(GroupShareType.Steps)
            binding.bodyItem.checkBox.isSelected = it.contains(GroupShareType.Body)
            binding.sleepItem.checkBox.isSelected = it.contains(GroupShareType.Sleep)
            binding.planItem.checkBox.isSelected = it.contains(GroupShareType.Plan)
        }

        // The whole row is the touch target, not just the checkbox. The checkbox updates later,
        // when sharedTypes reports the toggled set.
        binding.mealItem.root.setOnClickListener {
            viewModel.toggleSharedData(GroupShareType.Meal)
        }

        binding.exerciseItem.root.setOnClickListener {
            viewModel.toggleSharedData(GroupShareType.Exercise)
        }

        binding.waterItem.root.setOnClickListener {
            viewModel.toggleSharedData(GroupShareType.Water)
        }

        binding.stepsItem.root.setOnClickListener {
            viewModel.toggleSharedData(GroupShareType.Steps)
        }

        binding.bodyItem.root.setOnClickListener {
            viewModel.toggleSharedData(GroupShareType.Body)
        }

        binding.sleepItem.root.setOnClickListener {
            viewModel.toggleSharedData(GroupShareType.Sleep)
        }

        binding.planItem.root.setOnClickListener {
            viewModel.toggleSharedData(GroupShareType.Plan)
        }
    }

}

/*
 * Lets the user set a group's member limit, body conditions and goals, then shows the current
 * choices in summary labels. Each click opens a bottom sheet, and the sheet's callback writes the
 * result into a CreateGroupViewModel shared with the host activity. LiveData observers tied to the
 * view lifecycle then update the matching label. Because the view model is activity-scoped, the
 * chosen values outlive this fragment and are shared with other fragments of that activity. bind
 * runs from onViewCreated, after onCreateView has set up the binding it uses.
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
import com.calrevex.mealligram.databinding.FragmentCreateGroupConditionsBinding
import com.calrevex.mealligram.ui.sheet.GroupSearchFilterSheet
import com.calrevex.mealligram.ui.sheet.NumberPickerBottomSheet

class CreateGroupConditionsFragment : Fragment() {

    private var _binding: FragmentCreateGroupConditionsBinding? = null
    /**
     * Non-null accessor that throws if read while _binding is null, such as before onCreateView
     * assigns it.
     */
    val binding: FragmentCreateGroupConditionsBinding get() = _binding!!

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for it gets the
     * same instance.
     */
    private val viewModel: CreateGroupViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentCreateGroupConditionsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind()
    }

    private fun bind() {
        binding.memberCount.setOnClickListener {
            // The picker allows 2 to 10 members and has no delete option. If no limit has been
            // stored yet, it starts on 10.
            val numberPickerBottomSheet = NumberPickerBottomSheet
                .newInstance(
                    min = 2,
                    max = 10,
                    selectedNum = viewModel.maxMemberCount.value ?: 10,
                    canDelete = false
                )
            numberPickerBottomSheet.show(parentFragmentManager, "number")
            // The listener is attached after show(). The chosen count may be null and is passed to
            // setMaxMember unchanged.
            numberPickerBottomSheet.setOnChooseReasonListener(object : NumberPickerBottomSheet.OnChooseReasonListener {
                override fun onChooseReason(count: Int?) {
                    viewModel.setMaxMember(count)
                }
            })
        }

        binding.bodyCondition.setOnClickListener {
            // The enum values and the current selection are copied into ArrayLists for
            // newInstance. A null selection opens the sheet with nothing checked.
            val bodyConditionBottomSheet = GroupSearchFilterSheet
                .newInstance(
                    title = getString(R.string.bodyConditionFilter),
                    confirmButton = getString(R.string.ok),
                    allValues = ArrayList(GroupBodyCondition.values().toList()),
                    selectedValues = ArrayList(viewModel.bodyConditions.value ?: emptySet())
                )
            // Both callbacks store the result and then close the sheet themselves.
            bodyConditionBottomSheet.setOnClickListener(object : GroupSearchFilterSheet.OnFilterClickListener<GroupBodyCondition> {
                override fun onSetFilterClick(selectedValues: Set<GroupBodyCondition>) {
                    viewModel.setBodyConditions(selectedValues)
                    bodyConditionBottomSheet.dismiss()
                }

                override fun onClearFilterClick() {
                    // Clearing stores an empty set rather than null; the observer shows the
                    // placeholder for either one.
                    viewModel.setBodyConditions(emptySet())
                    bodyConditionBottomSheet.dismiss()
                }
            })

            bodyConditionBottomSheet.show(parentFragmentManager, "bodyCondition")
        }

        binding.goal.setOnClickListener {
            val goalBottomSheet = GroupSearchFilterSheet
                .newInstance(
                    title = getString(R.string.goalFilter),
                    confirmButton = getString(R.string.ok),
                    allValues = ArrayList(GroupGoal.values().toList()),
                    selectedValues = ArrayList(viewModel.goals.value ?: emptySet())
                )
            goalBottomSheet.setOnClickListener(object : GroupSearchFilterSheet.OnFilterClickListener<GroupGoal> {
                override fun onSetFilterClick(selectedValues: Set<GroupGoal>) {
                    viewModel.setGoals(selectedValues)
                    goalBottomSheet.dismiss()
                }

                override fun onClearFilterClick() {
                    viewModel.setGoals(emptySet())
                    goalBottomSheet.dismiss()
                }
            })

            goalBottomSheet.show(parentFragmentManager, "goal")
        }

        // The label is the count followed by the unit string, so 4 becomes "4" plus peopleUnit.
        viewModel.maxMemberCount.observe(viewLifecycleOwner) {
            binding.textMaxMember.text =
                "${it}${requireContext().getString(R.string.peopleUnit)}"
        }

        viewModel.bodyConditions.observe(viewLifecycleOwner) {
            // Null or empty shows the grey "choose" placeholder. Any selection switches the label
            // to the blue color.
            if(it.isNullOrEmpty()) {
                binding.selectedBodyConditions.text = getString(R.string.choose)
                binding.selectedBodyConditions.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_500))
            } else {
                // With several picks, the label shows the first item's text and how many others
                // there are. For example, three selections give the first label with 2. Which item
                // comes first follows the set's iteration order.
                if(it.size > 1) {
                    binding.selectedBodyConditions.text = getString(R.string.etAlGae,  getString(it.first().localizedTextRes), it.size - 1)
                    binding.selectedBodyConditions.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_blue_400_deprecated))
                } else {
                    // A single pick passes its string resource id straight to setText.
                    binding.selectedBodyConditions.setText(it.first().localizedTextRes)
                    binding.selectedBodyConditions.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_blue_400_deprecated))
                }
            }
        }

        // Same display rules as body conditions, but the empty placeholder is setGoalEmpty.
        viewModel.goals.observe(viewLifecycleOwner) {
            if(it.isNullOrEmpty()) {
                binding.selectedGoals.text = getString(R.string.setGoalEmpty)
                binding.selectedGoals.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_500))
            } else {
                if(it.size > 1) {
                    binding.selectedGoals.text = getString(R.string.etAlGae,  getString(it.first().
                    localizedTextRes), it.size - 1)
                    binding.selectedGoals.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_blue_400_deprecated))
                } else {
                    binding.selectedGoals.setText(it.first().localizedTextRes)
                    binding.selectedGoals.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_blue_400_deprecated))
                }
            }
        }
    }
}

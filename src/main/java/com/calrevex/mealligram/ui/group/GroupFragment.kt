/*
 * Runs the group screen: a row of up to three tabs whose visibility follows GroupViewModel.tabs
 * and whose highlight and content follow GroupViewModel.currentTab, which swaps the matching child
 * fragment into fragment_container. All three view models are activity-scoped, so tab state and
 * the ongoing-group list are shared with other fragments of the same activity. The search button
 * either shows a full-group notice or launches AddGroupActivity, whose result code picks the next
 * step: searching, joining by invitation, or creating a group. The binding is only valid between
 * onCreateView and onDestroyView.
 */
package com.calrevex.mealligram.ui.group

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calrevex.mealligram.Config
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentGroupBinding
import com.calrevex.mealligram.ui.MainViewModel
import com.calrevex.mealligram.ui.meal_coach.view.FaqBottomSheet
import com.calrevex.mealligram.ui.survival.SurvivalFragment
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import org.koin.android.ext.android.inject

class GroupFragment : Fragment() {

    companion object {
        fun newInstance() = GroupFragment()
    }

    private val viewModel: GroupViewModel by activityViewModels()

    private val ongoingGroupViewModel: OngoingGroupViewModel by activityViewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    private val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * Each child fragment is built on first use and then reused, so every switch to a tab
     * re-attaches the same instance for the life of this GroupFragment.
     */
    private val ongoingGroupFragment by lazy { OngoingGroupFragment() }
    private val survivalFragment by lazy { SurvivalFragment() }
    private val finishedFragment by lazy { FinishedFragment() }

    // Result codes returned by AddGroupActivity
    private val addGroupActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The launcher is registered during field initialization, before the fragment is created,
        // as the Activity Result API requires. A result code that matches no branch, such as a
        // cancel, does nothing.
        when (it.resultCode) {
            AddGroupActivity.searchGroupCode -> {
                // In Korea a bottom sheet lets the user choose an open or mini group search.
                // Everywhere else the app goes straight to the MINI search.
                if (Config.isKorea()) {
                    GroupSearchTypeBottomSheet().apply {
                        setOnChooseActionListener(object : GroupSearchTypeBottomSheet.OnChooseActionListener {
                            override fun onChooseAction(isOpen: Boolean) {
                                // The this@GroupFragment qualifier is needed because inside apply
                                // the receiver is the bottom sheet, so an unqualified
                                // startActivity or requireContext would resolve to the sheet.
                                this@GroupFragment.startActivity(
                                    GroupSearchActivity.getIntent(
                                        this@GroupFragment.requireContext(),
                                        type = if (isOpen) {
                                            GroupSearchActivity.Type.OPEN
                                        } else {
                                            GroupSearchActivity.Type.MINI
                                        },
                                    ),
                                )
                            }
                        })
                    }.show(parentFragmentManager, "showGroupSearchTypeBottomSheet")
                } else {
                    startActivity(GroupSearchActivity.getIntent(requireContext(), type = GroupSearchActivity.Type.MINI))
                }
            }
            AddGroupActivity.invitationGroupCode -> {
                startActivity(Intent(requireContext(), FindGroupActivity::class.java))
            }
            AddGroupActivity.createGroupCode -> {
                GroupCreateTypeBottomSheet().apply {
                    setOnChooseActionListener(object : GroupCreateTypeBottomSheet.OnChooseActionListener {
                        override fun onChooseAction(isPrivate: Boolean) {
                            // The intent gets the inverse of the choice, so picking private passes
                            // false. The analytics event records isPrivate as chosen, tagged with
                            // the top-right origin.
                            this@GroupFragment.startActivity(CreateGroupActivity.getIntent(this@GroupFragment.requireContext(), !isPrivate))
                            logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_CREATE_GROUP, mapOf(LogParameter.ORIGIN to "group_right_top", LogParameter.IsPrivate to isPrivate)))
                        }
                    })
                }.show(parentFragmentManager, "showGroupCreateTypeBottomSheet")
            }
        }
    }

    private var _binding: FragmentGroupBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tab left out of the emitted list is hidden with GONE rather than INVISIBLE, so the
        // remaining tabs close the gap.
        viewModel.tabs.observe(viewLifecycleOwner) {
            binding.ongoingTab.visibility = if (it.contains(GroupViewModel.GroupTab.ONGOING)) View.VISIBLE else View.GONE
            binding.survivalTab.visibility = if (it.contains(GroupViewModel.GroupTab.SURVIVAL)) View.VISIBLE else View.GONE
            binding.finishedTab.visibility = if (it.contains(GroupViewModel.GroupTab.FINISHED)) View.VISIBLE else View.GONE
        }

        setupFragmentTransaction()

        ongoingGroupViewModel.status.observe(viewLifecycleOwner) {
            // Only one of the two buttons is visible: the guide button when the status is EMPTY,
            // otherwise the search button.
            binding.searchBtn.visibility = if (it != OngoingGroupViewModel.Status.EMPTY) View.VISIBLE else View.GONE
            binding.groupGuideBtn.visibility = if (it == OngoingGroupViewModel.Status.EMPTY) View.VISIBLE else View.GONE
        }

        binding.groupGuideBtn.setOnClickListener {
            startActivity(Intent(requireContext(), InduceGroupActivity::class.java))
        }

        binding.searchBtn.setOnClickListener {
            // A missing list counts as 0 groups. With 10 or more ongoing groups, the FAQ sheet
            // explains that the limit is reached; with 9, AddGroupActivity opens.
            if ((ongoingGroupViewModel.groups.value?.size ?: 0) >= 10) {
                FaqBottomSheet.getNewInstance(
                    title = getString(R.string.fullGroupTitle),
                    contentList = arrayListOf(getString(R.string.fullGroupSubtitle1), getString(R.string.fullGroupSubtitle2)),
                ).show(parentFragmentManager, "")
            } else {
                addGroupActivityResult.launch(Intent(requireContext(), AddGroupActivity::class.java))
            }
        }
        // The emitted value is ignored. Any emission clears the invite flag on MainViewModel.
        viewModel.showGroupInduce.observe(viewLifecycleOwner) {
            mainViewModel.showGroupInduce(false)
        }
        // The label is read once from the current tabs value, so a later change to tabs does not
        // relabel the tab. Outside Korea with a FINISHED tab it reads "ongoing"; in every other
        // case it reads "group".
        binding.ongoingTab.setText(if (!Config.isKorea() && (viewModel.tabs.value?.contains(GroupViewModel.GroupTab.FINISHED) == true)) R.string.ongoing else R.string.group)
    }

    private fun setupFragmentTransaction() {
        viewModel.currentTab.observe(viewLifecycleOwner) { tab ->
            when (tab) {
                GroupViewModel.GroupTab.ONGOING -> {
                    // Every switch replaces the container content and pushes a back-stack entry on
                    // the child manager. The three flag pairs below keep exactly this tab selected
                    // and underlined.
                    childFragmentManager.beginTransaction().replace(R.id.fragment_container, ongoingGroupFragment).addToBackStack(null).commit()
                    binding.ongoingTab.isSelected = true
                    binding.ongoingTabBottomLine.visibility = View.VISIBLE
                    binding.survivalTab.isSelected = false
                    binding.survivalTabBottomLine.visibility = View.GONE
                    binding.finishedTab.isSelected = false
                    binding.finishedTabBottomLine.visibility = View.GONE
                }
                GroupViewModel.GroupTab.SURVIVAL -> {
                    childFragmentManager.beginTransaction().replace(R.id.fragment_container, survivalFragment).addToBackStack(null).commit()
                    binding.ongoingTab.isSelected = false
                    binding.ongoingTabBottomLine.visibility = View.GONE
                    binding.survivalTab.isSelected = true
                    binding.survivalTabBottomLine.visibility = View.VISIBLE
                    binding.finishedTab.isSelected = false
                    binding.finishedTabBottomLine.visibility = View.GONE
                }
                GroupViewModel.GroupTab.FINISHED -> {
                    childFragmentManager.beginTransaction().replace(R.id.fragment_container, finishedFragment).addToBackStack(null).commit()
                    binding.ongoingTab.isSelected = false
                    binding.ongoingTabBottomLine.visibility = View.GONE
                    binding.survivalTab.isSelected = false
                    binding.survivalTabBottomLine.visibility = View.GONE
                    binding.finishedTab.isSelected = true
                    binding.finishedTabBottomLine.visibility = View.VISIBLE
                }
                // A null tab leaves the container and the tab highlights as they were.
                null -> {}
            }
        }
        // Clicks only update the view model. The observer above then performs the transaction and
        // highlighting, so a tab change made from anywhere else takes the same path.
        binding.ongoingTab.setOnClickListener {
            viewModel.setCurrentTab(GroupViewModel.GroupTab.ONGOING)
        }
        binding.survivalTab.setOnClickListener {
            viewModel.setCurrentTab(GroupViewModel.GroupTab.SURVIVAL)
        }
        binding.finishedTab.setOnClickListener {
            viewModel.setCurrentTab(GroupViewModel.GroupTab.FINISHED)
        }
    }

    override fun onDestroyView() {
        // Clearing the reference stops this fragment from holding destroyed views while it stays
        // alive without a view, for example on a back stack.
        _binding = null
        super.onDestroyView()
    }
}

/*
 * Shows the ongoing group's members in a three-column grid. It shares OngoingGroupViewModel with
 * the activity and pushes that model's users and selectedDate into GridGroupUserDataAdapter. The
 * adapter calls back to open a member's detail screen or the reaction sheet, or to change the day
 * through the shared model. A day change then comes back through the selectedDate observer.
 */
package com.calrevex.mealligram.ui.group

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupUserData
import com.calrevex.mealligram.databinding.FragmentGridGroupUserDetailBinding
import com.calrevex.mealligram.ui.group.adapter.GridGroupUserDataAdapter

class GridGroupUserDetailFragment : Fragment() {

    /**
     * The first model is scoped to this fragment. The second is scoped to the host activity, so
     * this fragment shares that model's state with the activity.
     */
    private val gridGroupUserDetailViewModel: GridGroupUserDetailViewModel by viewModels()
    private val ongoingGroupViewModel: OngoingGroupViewModel by activityViewModels()
    private lateinit var userAdapter: GridGroupUserDataAdapter
    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentGridGroupUserDetailBinding

    companion object {
        val TAG = "GridGroupUserDetailFragment"
        fun newInstance(): GridGroupUserDetailFragment = GridGroupUserDetailFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentGridGroupUserDetailBinding>(
            inflater,
            R.layout.fragment_grid_group_user_detail,
            container,
            false
        ).apply {
            setOngoingVM(ongoingGroupViewModel)
            setGridGroupUserDetailVM(gridGroupUserDetailViewModel)
            // The binding needs a lifecycle owner so its layout expressions can follow LiveData
            // from both view models.
            lifecycleOwner = viewLifecycleOwner
        }

        // setupDate runs before userAdapter exists. This works because LiveData delivers to a
        // view-lifecycle observer only once that lifecycle starts, which is after onCreateView
        // returns and the adapter is assigned.
        setupDate()
        setupGroupUsers()

        return binding.root
    }

    private fun setupDate() {
        ongoingGroupViewModel.selectedDate.observe(viewLifecycleOwner) { date ->
            userAdapter.selectedDate = date
        }
    }

    private fun setupGroupUsers() {
        userAdapter = GridGroupUserDataAdapter(object : GridGroupUserDataAdapter.Callback {
            override fun showGroupUserDetail(user: GroupUserData) {
                // The detail screen gets the current group, the member's ids and nickname, and the
                // selected date. isExercise is always false from this grid.
                val intent = Intent(requireActivity(), GroupUserDetailActivity::class.java).apply {
                    putExtra("groupInfo", ongoingGroupViewModel.currentGroup.value)
                    putExtra("userId", user.user.id)
                    putExtra("userNickname", user.user.nickname)
                    putExtra("groupUserId", user.groupUserId)
                    putExtra("selectedDate", ongoingGroupViewModel.selectedDate.value)
                    putExtra("isExercise", false)
                }
                startActivity(intent)
                // Slides the new screen in and leaves the outgoing one still.
                requireActivity().overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
            }

            override fun showGroupReactionSheet(user: GroupUserData) {
                // If no date is selected yet, tapping does nothing.
                ongoingGroupViewModel.selectedDate.value?.let { date ->
                    GroupReactionSheet.newInstance(
                        ShowGroupReactionSheetData(
                            userData = user,
                            status = GroupReactionViewModel.GroupReactionStatus.Comment,
                            selectedDate = date,
                            isFinished = false,
                            showKeyboard = false
                        )
                    )
                        .show(parentFragmentManager, "number")
                }
            }

            // Day changes only go through the shared model; the grid updates when the new date and
            // users are observed.
            override fun goPreviousDay() {
                ongoingGroupViewModel.goPreviousDay()
            }

            override fun goNextDay() {
                ongoingGroupViewModel.goNextDay()
            }
        }, false)

        with (binding.groupUsers) {
            adapter = userAdapter
        }

        with (binding.groupUsers) {
            // Three columns; nested scrolling is turned off on the list.
            layoutManager = GridLayoutManager(requireContext(), 3)
            isNestedScrollingEnabled = false
        }

        // Each emission replaces the adapter's whole user list.
        ongoingGroupViewModel.users.observe(viewLifecycleOwner) { users ->
            userAdapter.users = users
        }
    }
}

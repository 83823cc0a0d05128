/*
 * Shows the group's members in a list for the date chosen in the shared ongoing-group view model.
 * It routes the list's taps to a member detail screen, a reaction sheet, day navigation, add-meal
 * and add-exercise screens, and a send-reaction screen. onCreateView binds the layout, then
 * setupDate and setupGroupUsers start observing the shared date and user list and push each value
 * into the adapter. When the send-reaction screen returns OK, the chosen reaction is posted
 * through GroupService off the main thread, and a toast confirms it using the nickname saved in
 * groupUserData. Subscriptions live in compositeDisposable until onDestroy clears them.
 */
package com.calrevex.mealligram.ui.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.model.GroupUserData
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.databinding.FragmentLinearGroupUserDetailBinding
import com.calrevex.mealligram.ui.MainViewModel
import com.calrevex.mealligram.ui.calendar.CalendarViewModel
import com.calrevex.mealligram.ui.group.adapter.GroupUserDataAdapter
import com.calrevex.mealligram.util.MealligramPreferences
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Serializable
import java.time.LocalDate
import org.koin.android.ext.android.inject

class LinearGroupUserDetailFragment : Fragment() {

    lateinit var binding: FragmentLinearGroupUserDetailBinding
    private val linearGroupUserDetailViewModel: LinearGroupUserDetailViewModel by viewModels()
    /**
     * Scoped to the host activity, so this instance, with its selected date, current group and
     * users, is shared with other fragments of the same activity.
     */
    private val ongoingGroupViewModel: OngoingGroupViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val groupService: GroupService by inject()
    internal val pref: MealligramPreferences by inject()

    private lateinit var userAdapter: GroupUserDataAdapter

    /**
     * Holds the alarm request started from the result callback so it can be disposed with the
     * fragment.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Member last picked for a reaction; the result callback reads its nickname for the toast,
     * because the returned intent carries only the reaction type and group user id.
     */
    var groupUserData: GroupUserData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_linear_group_user_detail,
            container,
            false
        )

        binding.ongoingVM = ongoingGroupViewModel
        binding.linearGroupUserDetailVM = linearGroupUserDetailViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // setupDate runs before userAdapter is assigned, which works because LiveData delivers
        // values only once the view lifecycle is started, by which time setupGroupUsers has set
        // the adapter.
        setupDate()
        setupGroupUsers()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes any alarm request still in flight, so its success or error callback
        // cannot reach requireContext after the fragment is gone.
        compositeDisposable.clear()
    }

    private fun setupDate() {
        ongoingGroupViewModel.selectedDate.observe(viewLifecycleOwner) {
            userAdapter.selectedDate = it
        }
    }

    private fun setupGroupUsers() {
        userAdapter = GroupUserDataAdapter(object : GroupUserDataAdapter.Callback {
            override fun showGroupUserDetail(user: GroupUserData, sector: CalendarViewModel.Sector) {
                val groupUserDetailIntent = Intent(
                    requireActivity(),
                    GroupUserDetailActivity::class.java
                )
                // The group and date are sent as Serializable extras; a null current value is
                // stored as a null extra.
                groupUserDetailIntent.putExtra(
                    "groupInfo",
                    ongoingGroupViewModel.currentGroup.value as Serializable?
                )
                groupUserDetailIntent.putExtra(
                    "userId",
                    user.user.id
                )
                groupUserDetailIntent.putExtra(
                    "userNickname",
                    user.user.nickname
                )
                groupUserDetailIntent.putExtra(
                    "groupUserId",
                    user.groupUserId
                )
                groupUserDetailIntent.putExtra(
                    "selectedDate",
                    ongoingGroupViewModel.selectedDate.value as Serializable?
                )
                // The sector goes as its enum name, so the receiving activity must look it up by
                // name.
                groupUserDetailIntent.putExtra("sector", sector.name)
                startActivity(groupUserDetailIntent)
                requireActivity().overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
            }

            override fun showGroupReactionSheet(user: GroupUserData) {
                // The sheet is built only when a date is selected; with no date the tap does
                // nothing.
                val data = ongoingGroupViewModel.selectedDate.value?.let {
                    ShowGroupReactionSheetData(
                        userData = user,
                        status = GroupReactionViewModel.GroupReactionStatus.Comment,
                        selectedDate = it,
                        isFinished = false,
                        showKeyboard = false
                    )
                }
                if (data != null) {
                    GroupReactionSheet.newInstance(data)
                        .show(parentFragmentManager, "number")
                }
            }

            override fun goPreviousDay() {
                ongoingGroupViewModel.goPreviousDay()
            }

            override fun goNextDay() {
                ongoingGroupViewModel.goNextDay()
            }

            override fun didSelectReactionTo(userData: GroupUserData) {
                // Saved before launching so the result callback can name this member in its toast.
                groupUserData = userData
                showGrounSendReactionActivity(userData.groupUserId, userData.userNickname)
            }

            override fun showAddMeal() {
                mainViewModel.showAddMealActivity(ongoingGroupViewModel.selectedDate.value as LocalDate)
            }

            override fun showAddExercise() {
                mainViewModel.showAddExerciseActivity(ongoingGroupViewModel.selectedDate.value as LocalDate)
            }
        }, false)

        binding.groupUsers.adapter = userAdapter
        // Each emitted list replaces the adapter's users as a whole.
        ongoingGroupViewModel.users.observe(viewLifecycleOwner) { users ->
            userAdapter.users = users
        }
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, before it is started, as the result API requires.
     */
    private val sendReactionActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val reactionType =
                    result.data?.getSerializableExtra("reactionType") as? GroupSendReactionType
                // A missing extra yields the default -1, which the next check rejects.
                val groupUserId = result.data?.getIntExtra("groupUserId",-1)

                // The request is dropped when the type is absent or not a GroupSendReactionType,
                // or the id is negative; for example, a result without "groupUserId" gives -1 and
                // sends nothing.
                if (reactionType == null || groupUserId==null || groupUserId<0) return@registerForActivityResult

                // The call runs on the io scheduler and its callbacks on the main thread, where
                // the toasts and preference update happen.
                groupService.alarmUser(groupUserId,reactionType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Counts successful alarms; an unset value counts as 0, so the first
                            // success stores 1.
                            pref.groupAlarmUsage = (pref.groupAlarmUsage ?: 0) + 1
                            // COMEBACK and WELCOME each have their own message, while the other
                            // four types share the support message.
                            when(reactionType){
                                GroupSendReactionType.COMEBACK -> {
                                    Toast.makeText(requireContext(), String.format(getString(R.string.pokeComebackToast), groupUserData?.userNickname),Toast.LENGTH_SHORT).show()
                                }
                                GroupSendReactionType.CHEER,GroupSendReactionType.GREAT,GroupSendReactionType.WORKOUT,GroupSendReactionType.HEALTHY -> {
                                    Toast.makeText(requireContext(), String.format(getString(R.string.pokeSupportToast), groupUserData?.userNickname),Toast.LENGTH_SHORT).show()
                                }
                                GroupSendReactionType.WELCOME -> {
                                    Toast.makeText(requireContext(), String.format(getString(R.string.pokeWelcomeToast), groupUserData?.userNickname),Toast.LENGTH_SHORT).show()
                                }
                            }

                        },
                        {
                            // The error message is mapped through APIError to a string resource; a
                            // null message is looked up as "UNKNOWN_ERROR".
                            Toast.makeText(requireContext(), getString(
                                APIError.getErrorString(it.message ?: "UNKNOWN_ERROR")
                            ),Toast.LENGTH_SHORT).show()
                        }
                    ).apply {
                        compositeDisposable.add(this)
                    }

            }

        }

    /**
     * The group user id, not the account id, is what the reaction screen receives as its target
     * and hands back in the result.
     */
    private fun showGrounSendReactionActivity(toUserId: Int, toUserNickName: String?) {
        val intent =
            GroupSendReactionActivity.getIntent(requireContext(), toUserId, toUserNickName)
        sendReactionActivity.launch(intent)
    }

    companion object {
        fun newInstance() = LinearGroupUserDetailFragment()
        /**
         * Fixed tag string naming this fragment.
         */
        val TAG: String = "LinearGroupUserDetailFragment"
    }
}

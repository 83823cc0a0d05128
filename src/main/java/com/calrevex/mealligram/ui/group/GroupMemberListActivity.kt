/*
 * Shows a group's member list and lets the user move between normal, editable, kick-member and
 * change-leader modes. The view model is built from the "groupInfo" and "type" intent extras. The
 * activity observes the view model's LiveData for title, member count, mode, toast text and
 * one-off interaction requests, and turns them into view changes, confirmation dialogs or a share
 * sheet. Mode buttons call changeStatus, and confirmed dialogs call changeLeader or kickMember, so
 * the view model decides the outcome of each action.
 */
package com.calrevex.mealligram.ui.group

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.databinding.ActivityGroupMemberListBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import org.koin.android.ext.android.inject

class GroupMemberListActivity : BaseActivity() {

    private lateinit var binding: ActivityGroupMemberListBinding
    private val logAnalyticsService: LogAnalyticsService by inject()
    /**
     * Public and lateinit, so any use before onCreate assigns it throws.
     */
    lateinit var viewModel: GroupMemberListViewModel

    companion object {
        /**
         * Result code handed back to the launching activity when the view model asks to dismiss
         * everything.
         */
        const val FINISH_ALL = 8000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val groupInfo = (intent.getSerializableExtra("groupInfo") as? GroupInfo)
        // The extra must match a GroupSettingType constant name exactly, because valueOf does no
        // fuzzy matching.
        val type = intent.getStringExtra("type")?.let {
            GroupSettingType.valueOf(it)
        }
        // The view model is assigned before the base onCreate runs; if either extra is missing or
        // not of the expected type, finish is called instead.
        if (groupInfo != null && type != null) {
            viewModel = GroupMemberListViewModel(groupInfo, type)
        } else {
            finish()
        }
        super.onCreate(savedInstanceState)
    }

    override fun initDataBinding() {
        binding = DataBindingUtil.setContentView<ActivityGroupMemberListBinding>(this, R.layout.activity_group_member_list)

        binding.lifecycleOwner = this
        binding.vm = viewModel
    }

    override fun initViewBinding() {
        viewModel.title.observe(this) {
            binding.textHeaderTitle.text = it
        }
        viewModel.membersCount.observe(this) {
            binding.currentMemberCount.text = "$it"
        }
        // Set once rather than observed, because maxMember is read as a plain value.
        binding.maxMemberCount.text = "/${viewModel.maxMember}"
        // For example, in KICK_MEMBER the complete bar shows, the edit bar hides and the list gets
        // a 64 dp bottom margin. In NORMAL both bars hide and the bottom margin is 0. Any other
        // status, such as CAN_EDIT, shows only the edit bar and also keeps the 64 dp margin.
        viewModel.status.observe(this) { status ->
            binding.completeView.visibility = if (status == GroupMemberListViewModel.GroupMemberListStatus.CHANGE_LEADER ||
                status == GroupMemberListViewModel.GroupMemberListStatus.KICK_MEMBER) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.editView.visibility = if (status == GroupMemberListViewModel.GroupMemberListStatus.CHANGE_LEADER ||
                status == GroupMemberListViewModel.GroupMemberListStatus.KICK_MEMBER || status == GroupMemberListViewModel.GroupMemberListStatus.NORMAL) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The layout params are reassigned rather than only mutated so that the list lays
            // itself out again with the new margins.
            binding.recyclerList.layoutParams = (binding.recyclerList.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(0, dpToPx(this@GroupMemberListActivity, 44), 0, if (status == GroupMemberListViewModel.GroupMemberListStatus.NORMAL) 0 else dpToPx(this@GroupMemberListActivity, 64))
            }
        }
        viewModel.showToastMessage.observe(this) {
            Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show()
        }
        viewModel.interactionRequest.observe(this) {
            if (it == GroupMemberListViewModel.InteractionRequest.DismissAll) {
                // Set before finish so that the result goes out with the closing activity.
                setResult(FINISH_ALL)
                finish()
            } else if (it is GroupMemberListViewModel.InteractionRequest.ShowChangeLeaderDialog) {
                // The request's id is captured, so confirming later still changes the leader to
                // the member that was tapped.
                CustomDialog(this)
                    .setTitle(String.format(getString(R.string.changeLeaderTitle), it.nickname))
                    .setLeftButton(R.string.cancel)
                    .setRightButton(R.string.change) { _ ->
                        viewModel.changeLeader(it.id)
                    }
                    .setMessage(R.string.changeLeaderMessage)
                    .show()
            } else if (it is GroupMemberListViewModel.InteractionRequest.ShowKickMemberDialog) {
                CustomDialog(this)
                    .setTitle(String.format(getString(R.string.kickMemberTitle), it.nickname))
                    .setCheckMessage(getString(R.string.kickMemberMessage))
                    .setLeftButton(R.string.cancel)
                    .setRightButton(R.string.kick) { isChecked ->
                        viewModel.kickMember(it.id, isChecked)
                    }
                    .setChecked()
                    .show()
            } else if (it is GroupMemberListViewModel.InteractionRequest.ShowShareCodeSheet) {
                // The invite text is made of paragraphs separated by blank lines: inviter and
                // group, the code, a tutorial line, and then a fixed link.
                var string = getString(R.string.groupInviteUserInfo, it.userName, it.groupName) + "\n\n"
                string += getString(R.string.groupInviteCode, it.code) + "\n\n"
                string += getString(R.string.groupInviteTutorial) + "\n\n"
                string += "- https://invite.example/group/invitation"

                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, string)
                    type = "text/plain"
                }
                // A chooser is always shown, so the user picks the app each time.
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
                // The share is logged when the chooser opens, whether or not the user actually
                // sends anything.
                logAnalyticsService.log(ActionLog(
                    ActionLog.ActionType.SHARE_GROUP_CODE, mapOf(LogParameter.GROUP_CODE to it.code)))
            }
        }
    }

    override fun initEventBinding() {
        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.kickMemberView.setOnClickListener {
            viewModel.changeStatus(GroupMemberListViewModel.GroupMemberListStatus.KICK_MEMBER)
        }

        binding.changeLeaderView.setOnClickListener {
            viewModel.changeStatus(GroupMemberListViewModel.GroupMemberListStatus.CHANGE_LEADER)
        }

        binding.btnComplete.setOnClickListener {
            viewModel.changeStatus(GroupMemberListViewModel.GroupMemberListStatus.CAN_EDIT)
        }
    }

    /**
     * Every finish, including the close button and the dismiss-all path, plays the
     * slide-from-bottom exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }
}

/*
 * Shows a group's members and an invite card in one RecyclerView, picking a layout for each row
 * from the sealed GroupMemberListType. Every count, type and bind call reads the LiveData's
 * current value rather than observing it, so the value must be set before the list is drawn, and
 * whoever changes it must notify this adapter. Tapping a member row opens that user's profile. The
 * kick, change-leader and share-code buttons only send interaction requests to
 * GroupMemberListViewModel, which decides what happens next.
 */
package com.calrevex.mealligram.ui.group.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.MealligramApplication
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ItemGroupMemberDataBinding
import com.calrevex.mealligram.databinding.LayoutGroupMemberInviteBinding
import com.calrevex.mealligram.ui.common.GroupInviteViewHolder
import com.calrevex.mealligram.ui.group.GroupMemberListViewModel
import com.calrevex.mealligram.ui.mypage.my_profile.UserProfileActivity

class GroupMemberListAdapter(
    var items: LiveData<List<GroupMemberListType>>,
    private val viewModel: GroupMemberListViewModel
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids that getItemViewType returns and onCreateViewHolder switches on; they must
     * stay distinct.
     */
    companion object {
        private const val TYPE_DATA = 0
        private const val TYPE_INVITE = 1
    }

    class GroupMemberDataViewHolder(
        val binding: ItemGroupMemberDataBinding
    ): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * The !! throws if the LiveData has no value yet, while an empty list simply gives zero
         * rows.
         */
        return items.value!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_DATA -> {
                val binding = ItemGroupMemberDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val holder = GroupMemberDataViewHolder(binding)
                // The listener is set once per holder, so it looks the row up at click time
                // through bindingAdapterPosition and opens whichever user the recycled holder now
                // shows. getOrNull and the Data cast ignore a click at NO_POSITION (-1) or on an
                // invite row.
                binding.root.setOnClickListener {
                    val item = items.value?.getOrNull(holder.bindingAdapterPosition) as? GroupMemberListType.Data
                    item?.let {
                        UserProfileActivity.startActivity(parent.context, item.user.id)
                    }
                }
                holder
            }
            TYPE_INVITE -> {
                val binding = LayoutGroupMemberInviteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GroupInviteViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.value!![position]
        when (item) {
            is GroupMemberListType.Data -> {
                if (holder is GroupMemberDataViewHolder) {
                    holder.binding.title.text = item.user.nickname
                    // The coach label is shown only for a coach who also leads the group
                    val isCoach = item.user.isCoach && item.user.isLeader
                    // Example: with isCoach true and isLeader false, both flags are false, so the
                    // label is hidden and its text is set to "".
                    val isLeader = item.user.isLeader
                    holder.binding.leaderText.visibility = if (isCoach || isLeader) View.VISIBLE else View.GONE
                    holder.binding.leaderText.text = if(isCoach) MealligramApplication.context.getString(R.string.coach) else
                                                                            if(isLeader) MealligramApplication.context.getString(R.string.leader) else ""
                    holder.binding.rightText.text = item.rightText
                    // A member with no level is drawn as level 0.
                    holder.binding.profileView.setUser(item.user.profileImageUrl, item.user.level ?: 0, true)

                    // In kick or change-leader mode, the button stays hidden on the current user's
                    // own row, so nobody is offered to kick themselves or hand leadership to
                    // themselves.
                    when (item.status) {
                        GroupMemberListViewModel.GroupMemberListStatus.NORMAL, GroupMemberListViewModel.GroupMemberListStatus.CAN_EDIT-> {
                            holder.binding.btnKick.visibility = View.GONE
                            holder.binding.btnChangeLeader.visibility = View.GONE
                        }
                        GroupMemberListViewModel.GroupMemberListStatus.KICK_MEMBER-> {
                            holder.binding.btnKick.visibility = if(item.user.isMe) View.GONE else View.VISIBLE
                            holder.binding.btnChangeLeader.visibility = View.GONE
                        }
                        GroupMemberListViewModel.GroupMemberListStatus.CHANGE_LEADER-> {
                            holder.binding.btnKick.visibility = View.GONE
                            holder.binding.btnChangeLeader.visibility = if(item.user.isMe) View.GONE else View.VISIBLE
                        }
                    }

                    // Both listeners are reassigned on every bind so they capture this row's user,
                    // and they can only be tapped while the status above has made the button
                    // visible.
                    holder.binding.btnKick.setOnClickListener {
                        viewModel.requestInteraction(GroupMemberListViewModel.InteractionRequest.ShowKickMemberDialog(item.user.id, item.user.nickname))
                    }

                    holder.binding.btnChangeLeader.setOnClickListener {
                        viewModel.requestInteraction(GroupMemberListViewModel.InteractionRequest.ShowChangeLeaderDialog(item.user.id, item.user.nickname))
                    }

                }
            }
            is GroupMemberListType.Invite -> {
                // A holder of the other type leaves the row unbound, which cannot happen while
                // getItemViewType and onCreateViewHolder agree.
                if (holder is GroupInviteViewHolder) {
                    holder.binding.title.setText(
                        if (item.isFirst) R.string.induceInviteFirstMember
                        else R.string.induceInviteMember)
                    // Only the displayed text gets the prefix; the share request below passes the
                    // bare code.
                    holder.binding.code.text = "GROUP-${item.code}"

                    holder.binding.btnShareCode.setOnClickListener {
                        viewModel.requestInteraction(GroupMemberListViewModel.InteractionRequest.ShowShareCodeSheet(item.code, item.groupName, item.userName))
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when covers every subtype of the sealed class, so adding a subtype means adding a
        // branch here, a view type and a holder in onCreateViewHolder.
        return when (items.value!![position]) {
            is GroupMemberListType.Data -> TYPE_DATA
            is GroupMemberListType.Invite -> TYPE_INVITE
        }
    }
}

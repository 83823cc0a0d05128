/*
 * Rows of the member list: a member with optional right-side text and the mode that sets its
 * buttons, or an invite card's code and names.
 */
package com.calrevex.mealligram.ui.group.adapter

import com.calrevex.mealligram.data.model.GroupUser
import com.calrevex.mealligram.ui.group.GroupMemberListViewModel

sealed class GroupMemberListType {
    data class Data(val user: GroupUser, val rightText: String?, val status: GroupMemberListViewModel.GroupMemberListStatus) : GroupMemberListType()

    data class Invite(val code: String, val isFirst: Boolean, val groupName: String, val userName: String) :
        GroupMemberListType()
}

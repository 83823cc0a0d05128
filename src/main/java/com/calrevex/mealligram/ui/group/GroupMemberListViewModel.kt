/*
 * Backs a group's member list screen: a status value picks the screen title and how the rows are
 * built, and each status change rebuilds the rows from the group's members. The rows are an
 * optional invite entry followed by one entry per member. Kicking a member and handing over
 * leadership call the group service off the main thread, with a busy flag that blocks a second
 * request until the first finishes. Results reach the screen as toast text, a refreshed row list
 * and one-shot interaction requests.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.GroupUser
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.ui.group.adapter.GroupMemberListType
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.SingleLiveEvent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.koin.core.KoinComponent
import org.koin.core.inject

class GroupMemberListViewModel(
    private val groupInfo: GroupInfo,
    type: GroupSettingType,
) : BaseViewModel(), KoinComponent {

    /**
     * One-shot requests to the screen, delivered through a SingleLiveEvent and raised either by
     * requestInteraction or by a finished leader change.
     */
    sealed class InteractionRequest {

        object DismissAll : InteractionRequest()

        data class ShowKickMemberDialog(
            val id: Int,
            val nickname: String,
        ) : InteractionRequest()

        data class ShowChangeLeaderDialog(
            val id: Int,
            val nickname: String,
        ) : InteractionRequest()

        data class ShowShareCodeSheet(
            val code: String,
            val groupName: String,
            val userName: String,
        ) : InteractionRequest()

    }

    val resourceProvider: ResourceProvider2 by inject()
    private val groupService: GroupService by inject()
    private val pref: MealligramPreferences by inject()

    /**
     * Starts empty and is filled by the first changeStatus call in init.
     */
    private val _data = MutableLiveData<List<GroupMemberListType>>(emptyList())
    private val _title = MutableLiveData("")
    private val _status = MutableLiveData(GroupMemberListStatus.NORMAL)
    /**
     * True while a kick or leader change is in flight; both calls return at once while it is set.
     */
    private val _isTrying = MutableLiveData(false)
    private val _interactionRequest = SingleLiveEvent<InteractionRequest>()
    private val _showToastMessage = MutableLiveData<String>()
    private val _membersCount = MutableLiveData<Int>()

    val data: MutableLiveData<List<GroupMemberListType>>
        get() = _data

    val title: MutableLiveData<String>
        get() = _title

    val status: MutableLiveData<GroupMemberListStatus>
        get() = _status

    val isTrying: MutableLiveData<Boolean>
        get() = _isTrying

    val interactionRequest: LiveData<InteractionRequest>
        get() = _interactionRequest

    val showToastMessage: LiveData<String>
        get() = _showToastMessage

    val membersCount: MutableLiveData<Int>
        get() = _membersCount

    val maxMember: Int = groupInfo.maxMember
    /**
     * After init this is the same list object as groupInfo.members, not a copy, so removals in
     * kickMember also show up in the list that changeStatus reads.
     */
    private var members: ArrayList<GroupUser> = arrayListOf()
    private val groupId: Long = groupInfo.id

    init {
        // A Leader opens the screen in CAN_EDIT, and every other type opens it in NORMAL; either
        // call already builds the first rows.
        if (type == GroupSettingType.Leader) {
            changeStatus(GroupMemberListStatus.CAN_EDIT)
        } else {
            changeStatus(GroupMemberListStatus.NORMAL)
        }
        members = groupInfo.members
        _membersCount.value = members.count()
    }

    /**
     * Sets the status, title and rows together, so the title and the rows always match the current
     * status.
     */
    fun changeStatus(status: GroupMemberListStatus) {
        _status.value = status
        _title.value = when (status) {
            GroupMemberListStatus.NORMAL -> resourceProvider.getString(
                R.string.members,
            )

            GroupMemberListStatus.CAN_EDIT -> resourceProvider.getString(
                R.string.manageMembers,
            )

            GroupMemberListStatus.KICK_MEMBER -> resourceProvider.getString(
                R.string.kickMember,
            )

            GroupMemberListStatus.CHANGE_LEADER -> resourceProvider.getString(
                R.string.changeLeader,
            )
        }
        updateData(members = groupInfo.members, status = status)
    }

    /**
     * Rebuilds the rows from scratch. For example, with maxMember 4, three members, an open group
     * and CAN_EDIT, the result is one invite row followed by three member rows. With four members
     * there is no invite row, and in KICK_MEMBER there is never one.
     */
    private fun updateData(members: ArrayList<GroupUser>, status: GroupMemberListStatus) {
        val data = mutableListOf<GroupMemberListType>()
        // The invite entry is shown only while the group is open, has room left and no member is being picked
        if (!groupInfo.isFinish &&
            status != GroupMemberListStatus.KICK_MEMBER &&
            status != GroupMemberListStatus.CHANGE_LEADER
        ) {
            if (members.count() < maxMember) {
                data.add(
                    GroupMemberListType.Invite(
                        code = groupInfo.roomCode,
                        isFirst = members.count() == 1,
                        groupName = groupInfo.title,
                        userName = pref.getUser()?.nickname ?: "user",
                    ),
                )
            }
        }
        members.forEach { member ->
            val role = if (member.isMe) resourceProvider.getString(R.string.me) else ""
            data.add(GroupMemberListType.Data(user = member, rightText = role, status = status))
        }
        _data.value = data
    }

    fun requestInteraction(interaction: InteractionRequest) {
        _interactionRequest.value = interaction
    }

    /**
     * The flag is set on the caller's thread before the request starts. subscribeOn runs the
     * service call on a new thread, and observeOn delivers both callbacks on the main thread.
     */
    fun kickMember(memberId: Int, isBlock: Boolean) {
        if (_isTrying.value == true) return
        _isTrying.value = true
        groupService.kickMember(groupId, memberId, isBlock)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({
                _showToastMessage.postValue(resourceProvider.getString(R.string.completedKickToast))
                // Removes the kicked member locally, so the count and rows update without
                // reloading the group.
                members.removeAt(members.indexOfFirst { it.id == memberId })
                _membersCount.postValue(members.count())
                updateData(
                    members = members,
                    status = status.value ?: GroupMemberListStatus.KICK_MEMBER,
                )
                _isTrying.postValue(false)
            }, {
                _showToastMessage.postValue(
                    resourceProvider.getString(
                        APIError.getErrorString(
                            it.message ?: "UNKNOWN_ERROR",
                        ),
                    ),
                )
                _isTrying.postValue(false)
            }).disposeOnCleared()
    }

    /**
     * Same guard and threading as kickMember. On success it leaves the member rows unchanged and
     * asks the screen to close its dialogs through DismissAll.
     */
    fun changeLeader(memberId: Int) {
        if (_isTrying.value == true) return
        _isTrying.value = true
        groupService.changeLeader(groupId, memberId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({
                _showToastMessage.postValue(
                    resourceProvider.getString(
                        R.string.completedChangeLeaderToast,
                    ),
                )
                _interactionRequest.postValue(InteractionRequest.DismissAll)
                _isTrying.postValue(false)
            }, {
                _showToastMessage.postValue(
                    resourceProvider.getString(
                        APIError.getErrorString(
                            it.message ?: "UNKNOWN_ERROR",
                        ),
                    ),
                )
                _isTrying.postValue(false)
            }).disposeOnCleared()
    }

    /**
     * NORMAL and CAN_EDIT show the invite entry when there is room. KICK_MEMBER and CHANGE_LEADER
     * hide it while a member is being picked.
     */
    enum class GroupMemberListStatus {
        NORMAL,
        CAN_EDIT,
        KICK_MEMBER,
        CHANGE_LEADER,
    }

}

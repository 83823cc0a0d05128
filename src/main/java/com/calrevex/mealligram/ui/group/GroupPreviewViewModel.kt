/*
 * Builds display-ready state for a group preview screen from one GroupInfo and sends the request
 * to join that group. Labels, tags and lists are derived once at construction from groupInfo, with
 * text looked up through the injected ResourceProvider2. The period and intensity tags are worked
 * out in the init block. join() sends the request off the main thread and reports back through
 * three LiveData streams: a busy flag, a toast message and a one-shot Dismiss request.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.GroupUser
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.extension.time
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The passcode is mutable because a failed join clears it, so any retry is sent without the old
 * passcode.
 */
class GroupPreviewViewModel(
    val groupInfo: GroupInfo,
    var passcode: String?,
    private val origin: String
) : BaseViewModel(), KoinComponent {

    sealed class InteractionRequest {
        object Dismiss : InteractionRequest()
    }

    val resourceProvider: ResourceProvider2 by inject()
    private val groupService: GroupService by inject()
    private val sessionService: SessionService by inject()

    // 화면 표시용 그룹 정보이다.
    val roomCode = "GROUP-${groupInfo.roomCode}"
    val emoji = groupInfo.emoji
    val groupTitle: String = groupInfo.title
    val period: String = DateUtils.getRemoveOverlappedPeriod(groupInfo.startDate.time, groupInfo.expectedEndDate?.time, resourceProvider.getString(R.string.yyYearMMMonthddDay))
    val isSecret: Boolean = groupInfo.isSecret
    /**
     * True only when the member count exactly equals maxMember.
     */
    val isFull = groupInfo.maxMember == groupInfo.members.size
    val members: ArrayList<GroupUser> = groupInfo.members
    val rules: ArrayList<String> = groupInfo.rules ?: arrayListOf()
    /**
     * Raw share-type values that GroupShareType.getValue cannot map are dropped rather than shown.
     */
    val sharedTypes = groupInfo.sharedTypes.mapNotNull { GroupShareType.getValue(it) }
    /**
     * Produces hashtag strings such as "#..." for each known body condition, followed by each
     * known goal; unknown values are skipped.
     */
    val bodyConditionAndGoal = groupInfo.bodyConditions.mapNotNull { GroupBodyCondition.getValue(it) }.map { "#" + resourceProvider.getString(it.localizedTextRes) } +
            groupInfo.goals.mapNotNull { GroupGoal.getValue(it) }.map { "#" + resourceProvider.getString(it.localizedTextRes) }
    val notice: String? = groupInfo.notice
    private val _isTryingJoin = MutableLiveData(false)
    /**
     * A SingleLiveEvent, so a Dismiss request is delivered as a one-off event rather than replayed
     * like the other LiveData.
     */
    private val _interactionRequest = SingleLiveEvent<InteractionRequest>()
    private val _showToastMessage = MutableLiveData<String>()
    /**
     * Falls back to Pink when the stored color value does not map to a GroupColor.
     */
    val groupColor: GroupColor = GroupColor.getValue(groupInfo.color) ?: GroupColor.Pink

    // 화면에 필요한 보조 정보를 준비한다.
    val leader = groupInfo.members.find { it.isLeader }
    val periodTag: String
    val intensityTag: String?

    val isTryingFind: LiveData<Boolean>
        get() = _isTryingJoin

    val showToastMessage: LiveData<String>
        get() = _showToastMessage

    val interactionRequest: LiveData<InteractionRequest>
        get() = _interactionRequest

    init {
        // 화면 표시용 태그를 계산한다.
        val now = MetadataService.current().date.toLocalDate().time
        val startDate = groupInfo.startDate.toLocalDate().time

        // Day counts come from millisecond differences divided by 86400000, the length of one day.
        // For example, an end date three days after today gives "D-3". Without an end date, the
        // tag counts days since the start, so a start two days ago gives "D+2".
        periodTag = if (groupInfo.expectedEndDate != null) {
            "D-" + ((groupInfo.expectedEndDate.toLocalDate().time - now) / 86400000L).toString()
        } else {
            "D+" + ((now - startDate) / 86400000L).toString()
        }
        val groupIntensity = GroupIntensity.getValue(groupInfo.groupIntensity) ?: GroupIntensity.NoIntensity
        // The tag is null when the intensity is NoIntensity or cannot be mapped, so no intensity
        // label is shown.
        intensityTag = if (groupIntensity != GroupIntensity.NoIntensity) {
            resourceProvider.getString(groupIntensity.localizedTextRes)
        } else null
    }

    fun join() {
        // 그룹 참여 요청을 보낸다.
        if (_isTryingJoin.value == true) return
        _isTryingJoin.value = true

        groupService
            .joinGroup(
                groupInfo.roomCode,
                passcode,
                origin,
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe(
                {
                    // On success, the screen is asked to close, a success toast is posted and the
                    // busy flag is cleared.
                    _interactionRequest.postValue(InteractionRequest.Dismiss)
                    _showToastMessage.postValue(resourceProvider.getString(R.string.successGroupJoin))
                    _isTryingJoin.postValue(false)
                },
                {
                    // The error message is used as a key for APIError.getErrorString, with
                    // "UNKNOWN_ERROR" used when the message is null.
                    _showToastMessage.postValue(resourceProvider.getString(APIError.getErrorString(it.message ?: "UNKNOWN_ERROR")))
                    passcode = null
                    _isTryingJoin.postValue(false)
                }
            )
            .disposeOnCleared()
    }

    fun isLoggedIn(): Boolean {
        return sessionService.isLoggedIn()
    }
}

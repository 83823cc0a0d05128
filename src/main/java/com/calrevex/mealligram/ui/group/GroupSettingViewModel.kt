/*
 * Backs a group settings screen by seeding one LiveData flag per setting from the given GroupInfo
 * and exposing read-only views of them. Each toggle or exit/finish action calls GroupService on an
 * IO or new thread and returns to the main thread; success updates the flag or emits a toast, and
 * failure emits an error toast. The _isTrying flag is shared by all service-calling actions, so
 * only one can run at a time. Subscriptions are chained to disposeOnCleared, and a refresh signal
 * from the service triggers a refetch of groupInfo.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ErrorReporter
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.SingleLiveEvent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * groupInfo is a var because fetchGroupInfo replaces it, so later calls use the fetched object's
 * id; type decides which leader-only views are shown.
 */
class GroupSettingViewModel(
    var groupInfo: GroupInfo,
    val type: GroupSettingType
) : BaseViewModel(), KoinComponent {
    /**
     * Koin's by inject() resolves the dependency lazily, on first access, not at construction.
     */
    val resourceProvider: ResourceProvider2 by inject()
    private val groupService: GroupService by inject()

    /**
     * These getters read backing fields declared further down; that is fine because a getter runs
     * on access, after all initializers have finished.
     */
    val isTrying: LiveData<Boolean> get() = _isTrying
    val isBookmarked: LiveData<Boolean> get() = _isBookmarked
    val isSearchable: LiveData<Boolean> get() = _isSearchable
    val isGroupNotificationOn: LiveData<Boolean> get() = _isGroupNotificationOn
    val isLock: LiveData<Boolean> get() = _isLock
    val isLogNotificationOn: LiveData<Boolean> get() = _isLogNotificationOn
    val isChatNotificationOn: LiveData<Boolean> get() = _isChatNotificationOn
    val interactionRequest: LiveData<InteractionRequest> get() = _interactionRequest
    val showToastMessage: LiveData<String> get() = _showToastMessage

    /**
     * Computed once at construction, so it does not follow later changes to type or groupInfo.
     */
    val showSearchableView = type == GroupSettingType.Leader
    /**
     * Reads the groupInfo passed in, not any later refetched value; it is true only for a leader
     * whose group has showRecordOnlyForLeader set.
     */
    val showCoachView = type == GroupSettingType.Leader && groupInfo.showRecordOnlyForLeader

    private val _isBookmarked = MutableLiveData(groupInfo.isBookmarked)
    private val _isSearchable = MutableLiveData(groupInfo.isSearch)
    private val _isGroupNotificationOn = MutableLiveData(groupInfo.isGroupNotificationOn)
    private val _isLogNotificationOn = MutableLiveData(groupInfo.isLogNotificationOn)
    private val _isChatNotificationOn = MutableLiveData(groupInfo.isChatNotificationOn)
    private val _isTrying = MutableLiveData(false)
    private val _isLock = MutableLiveData(groupInfo.isSecret)
    /**
     * Only Dismiss is ever posted, and only after exitGroup or finishGroup succeeds.
     */
    private val _interactionRequest = SingleLiveEvent<InteractionRequest>()
    private val _showToastMessage = MutableLiveData<String>()

    init {
        // Reload the group whenever the service signals that the settings data is stale
        groupService.onNeedRefreshGroupSettingData
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // fetchGroupInfo starts a fresh request on each signal, so several quick signals
                // lead to several fetches.
                fetchGroupInfo()
            }, {
                ErrorReporter.report(it)
            })
            .disposeOnCleared()
    }

    private fun fetchGroupInfo() {
        groupService.fetchGroupInfo(groupInfo.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only the groupInfo reference changes; the flag LiveData fields keep the values
                // they were seeded with at construction.
                groupInfo = it
            }, {
                // Failures are ignored; the current group info is kept
            })
            .disposeOnCleared()
    }

    fun exitGroup() {
        // The flag is set with .value on the calling thread, so a second tap arriving before the
        // response sees true and returns without a duplicate request.
        if (_isTrying.value == true) return
        _isTrying.value = true
        groupService.exitGroup(groupInfo.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success the toast is posted first, then Dismiss, then _isTrying is cleared.
                _showToastMessage.postValue(resourceProvider.getString(R.string.successGroupExit))
                _interactionRequest.postValue(InteractionRequest.Dismiss)
                _isTrying.postValue(false)
            }, {
                // The throwable's message is turned into a string resource by
                // APIError.getErrorString; a null message falls back to the "UNKNOWN_ERROR" key.
                _showToastMessage.postValue(resourceProvider.getString(APIError.getErrorString(it.message ?: "UNKNOWN_ERROR")))
                _isTrying.postValue(false)
            })
            .disposeOnCleared()
    }

    /**
     * Follows the same guarded flow as exitGroup but calls finishGroup and shows a different
     * success toast.
     */
    fun finishGroup() {
        if (_isTrying.value == true) return
        _isTrying.value = true
        groupService.finishGroup(groupInfo.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _showToastMessage.postValue(resourceProvider.getString(R.string.successGroupFinish))
                _interactionRequest.postValue(InteractionRequest.Dismiss)
                _isTrying.postValue(false)
            }, {
                _showToastMessage.postValue(resourceProvider.getString(APIError.getErrorString(it.message ?: "UNKNOWN_ERROR")))
                _isTrying.postValue(false)
            })
            .disposeOnCleared()
    }

    fun changeBookmark() {
        if (_isTrying.value == true) return
        _isTrying.value = true

        val isBookmark = _isBookmarked.value ?: return

        // Sends the negated flag: if currently bookmarked (true), false is requested. The
        // service's emitted value, not the requested one, picks the toast and becomes the new
        // state.
        groupService.changeGroupBookmark(groupInfo.id, !isBookmark)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ newValue ->
                _showToastMessage.postValue(resourceProvider.getString(if (newValue) R.string.groupBookmarkSucceed else R.string.groupUnbookmarkSucceed))
                _isBookmarked.value = newValue
                _isTrying.postValue(false)
            }, {
                _showToastMessage.postValue(resourceProvider.getString(APIError.getErrorString(it.message ?: "UNKNOWN_ERROR")))
                _isTrying.postValue(false)
            })
            .disposeOnCleared()
    }

    fun changeSearchable() {
        if (_isTrying.value == true) return
        _isTrying.value = true

        // Captures the pre-toggle value, which the success branch uses both to flip the state and
        // to pick the toast.
        val searchable = _isSearchable.value ?: return

        groupService.editGroup(groupInfo.id, GroupService.GroupEditData.Searchable(!searchable))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The editGroup result is ignored and the flag is flipped locally. When searchable
                // was true, it becomes false and the hideOnOpenGroup toast is shown.
                _isSearchable.value = !searchable
                _showToastMessage.postValue(
                    resourceProvider.getString(
                        if (searchable) R.string.hideOnOpenGroup else R.string.showOnOpenGroup
                    )
                )
                _isTrying.postValue(false)
            }, {
                _showToastMessage.postValue(resourceProvider.getString(APIError.getErrorString(it.message ?: "UNKNOWN_ERROR")))
                _isTrying.postValue(false)
            })
            .disposeOnCleared()
    }

    fun changeGroupNotification() {
        if (_isTrying.value == true) return
        _isTrying.value = true

        val isGroupNotificationOn = _isGroupNotificationOn.value ?: return

        // Unlike bookmark and searchable, a successful notification toggle shows no toast; only
        // failures produce one. The stored state is whatever value the service emits.
        groupService.changeGroupNotification(groupInfo.id, !isGroupNotificationOn)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({ isEnabled ->
                _isGroupNotificationOn.value = isEnabled
                _isTrying.postValue(false)
            }, {
                _showToastMessage.postValue(resourceProvider.getString(APIError.getErrorString(it.message ?: "UNKNOWN_ERROR")))
                _isTrying.postValue(false)
            })
            .disposeOnCleared()
    }

    fun changeGroupLogNotification() {
        if (_isTrying.value == true) return
        _isTrying.value = true

        val isLogNotificationOn = _isLogNotificationOn.value ?: return

        // Same pattern as changeGroupNotification, applied to the log notification flag.
        groupService.changeGroupLogNotification(groupInfo.id, !isLogNotificationOn)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({ isEnabled ->
                _isLogNotificationOn.value = isEnabled
                _isTrying.postValue(false)
            }, {
                _showToastMessage.postValue(resourceProvider.getString(APIError.getErrorString(it.message ?: "UNKNOWN_ERROR")))
                _isTrying.postValue(false)
            })
            .disposeOnCleared()
    }

    fun changeGroupChatNotification() {
        if (_isTrying.value == true) return
        _isTrying.value = true

        val isChatNotificationOn = _isChatNotificationOn.value ?: return

        // Same pattern as changeGroupNotification, applied to the chat notification flag.
        groupService.changeGroupChatNotification(groupInfo.id, !isChatNotificationOn)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({ isEnabled ->
                _isChatNotificationOn.value = isEnabled
                _isTrying.postValue(false)
            }, {
                _showToastMessage.postValue(resourceProvider.getString(APIError.getErrorString(it.message ?: "UNKNOWN_ERROR")))
                _isTrying.postValue(false)
            })
            .disposeOnCleared()
    }

    /**
     * Only sets local state: no service call is made and _isTrying is neither checked nor set.
     */
    fun setLock(value: Boolean) {
        _isLock.value = value
    }

    /**
     * A sealed class, so a when over InteractionRequest must cover Dismiss, its only subtype.
     */
    sealed class InteractionRequest {
        object Dismiss : InteractionRequest()
    }
}

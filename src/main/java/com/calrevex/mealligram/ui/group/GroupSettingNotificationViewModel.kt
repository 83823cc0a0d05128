/*
 * Loads one group's info and lets the user flip its chat notification setting, exposing the on/off
 * state, a busy flag and one-shot messages as LiveData. init must run first: it fetches the group
 * into _group, and isGroupNotificationOn is derived from it. changeGroupNotification sends the
 * inverted state to GroupService and writes the returned value back into a copy of the group. It
 * then shows an on or off toast, or on failure emits a ShowToast request. _isTrying blocks
 * overlapping requests, and subscriptions are disposed when the ViewModel is cleared.
 */
package com.calrevex.mealligram.ui.group

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.SingleLiveEvent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class GroupSettingNotificationViewModel: BaseViewModel(), KoinComponent {
    private val groupService by inject<GroupService>()
    private val resourceProvider by inject<ResourceProvider2>()

    private val _group = MutableLiveData<GroupInfo>()
    /**
     * Has no value until init's fetch succeeds, because the map only emits once _group is set.
     */
    val isGroupNotificationOn: LiveData<Boolean> = Transformations.map(_group) { it.isChatNotificationOn }

    /**
     * Starts false, so the first call to changeGroupNotification passes the guard.
     */
    private val _isTrying = MutableLiveData(false)
    val isTrying: LiveData<Boolean> get() = _isTrying

    private val _interactionRequest = SingleLiveEvent<InteractionRequest>()
    val interactionRequest: LiveData<InteractionRequest> get() = _interactionRequest

    private val _toast = SingleLiveEvent<String>()
    val toast: LiveData<String> get() = _toast

    fun init(groupId: Long) {
        val disposable = groupService.fetchGroupInfo(groupId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({
                // Replacing the group re-emits isGroupNotificationOn.
                _group.value = it
            }, {
                // Failures are only logged, so _group stays unset and changeGroupNotification
                // returns early.
                Timber.e(it)
            })

        disposeOnCleared(disposable)
    }

    fun changeGroupNotification() {
        if (_isTrying.value == true) return

        // Resolve the current state before locking, so a call made before the group is loaded doesn't block later calls
        val isOn = isGroupNotificationOn.value ?: return
        val group = _group.value ?: return
        _isTrying.value = true

        // Requests the opposite of the current state, for example isOn true sends false.
        val disposable = groupService.changeGroupChatNotification(group.id, !isOn)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({ _isNotificationOn ->
                _group.value = _group.value?.copy(isChatNotificationOn = _isNotificationOn)

                // The toast follows the value returned by the service, not the requested one.
                val toastMessage = if (_isNotificationOn) {
                    resourceProvider.getString(R.string.groupNotificationOnToast)
                } else resourceProvider.getString(R.string.groupNotificationOffToast)

                _toast.value = toastMessage

                _isTrying.postValue(false)
            }, { error ->
                _interactionRequest.postValue(
                    InteractionRequest.ShowToast(
                        APIError.getErrorString(error.message ?: "UNKNOWN_ERROR")
                    )
                )

                // Cleared on error as well, so the user can retry.
                _isTrying.postValue(false)
            })

        disposeOnCleared(disposable)
    }

    /**
     * One-shot actions for the view, currently only a toast given by string resource id.
     */
    sealed class InteractionRequest {
        data class ShowToast(@StringRes val resId: Int) : InteractionRequest()
    }
}

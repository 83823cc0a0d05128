/*
 * Holds a group's lock password and changes it through the injected GroupService. setPassword
 * drops any call made while a request is in flight, runs the request on a new thread and handles
 * the outcome on the main thread. On success it shows a toast and stores the returned value. On
 * failure it shows an error toast and leaves the password as it was. The subscription is passed to
 * disposeOnCleared.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

class GroupSettingPasswordViewModel(
    private val groupId: Long,
    password: String?
) : BaseViewModel(), KoinComponent {

    sealed class InteractionRequest {
        data class ShowToast(val resId: Int): InteractionRequest()
    }

    private val groupService by inject<GroupService>()

    /**
     * Starts from the password passed in by the activity, where null means the group has no lock.
     */
    private val _password = MutableLiveData<String?>(password)
    val password : LiveData<String?>
        get() = _password

    private val _isTrying = MutableLiveData(false)
    val isTrying : LiveData<Boolean>
        get() = _isTrying

    private val _interactionRequest = SingleLiveEvent<InteractionRequest>()
    val interactionRequest : LiveData<InteractionRequest>
        get() = _interactionRequest

    fun setPassword(password: String?) {
        // A second tap while a request is running is dropped, not queued. Both callbacks reset the
        // flag, so later calls work again.
        if(_isTrying.value == true) return
        _isTrying.value = true
        disposeOnCleared(
            groupService.changePassword(groupId, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(
                    {
                        // An empty result means the password was removed
                        _interactionRequest.postValue(
                            InteractionRequest.ShowToast(
                                if (it.isEmpty()) {
                                    R.string.successGroupPasswordDeleted
                                } else {
                                    R.string.successGroupPasswordSetting
                                }
                            )
                        )
                        // Set directly because this runs on the main thread. For example, an empty
                        // reply stores null, which clears the switch and makes finish report
                        // RESULT_CODE_IS_LOCK_FALSE.
                        _password.value = if(it.isEmpty()) null else it
                        _isTrying.postValue(false)
                    },
                    {
                        // APIError.getErrorString picks the toast text from the exception message.
                        // A null message falls back to "UNKNOWN_ERROR".
                        _interactionRequest.postValue(
                            InteractionRequest.ShowToast(APIError.getErrorString(it.message ?: "UNKNOWN_ERROR"))
                        )
                        _isTrying.postValue(false)
                    }
                )
        )
    }

}

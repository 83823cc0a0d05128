/*
 * Drives a group-lookup screen. Text changes arrive through onCodeChanged and feed a debounced
 * validation stream, which publishes codeValidStatus and codeErrorMessage. find sends the current
 * code, with an optional password, to GroupService. Results leave as InteractionRequest events
 * through a SingleLiveEvent: a group preview, a passcode prompt or a toast. The _isTryingFind flag
 * is shared by find and checkCanFind, and checkCanFind only reads current values, so canFind stays
 * unchanged until it is called again.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.SingleLiveEvent
import com.calrevex.mealligram.util.StringUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import org.koin.core.KoinComponent
import org.koin.core.inject

class FindGroupViewModel : BaseViewModel(), KoinComponent {
    private val resourceProvider: ResourceProvider2 by inject()
    private val groupService: GroupService by inject()

    enum class ValidStatus {
        NONE,
        VALID,
        ERROR
    }

    /**
     * passcode is whatever find was given, so it is null for a lookup made without a password.
     */
    data class GroupWithPasscode(val group: GroupInfo, val passcode: String?)

    sealed class InteractionRequest {
        data class ShowToast(val resId: Int) : InteractionRequest()
        data class ShowGroupPreviewVC(val groupWithPasscode: GroupWithPasscode) : InteractionRequest()
        object NeedPasscode : InteractionRequest()
    }

    private val _code = MutableLiveData<String>()
    private val _codeValidStatus = MutableLiveData<ValidStatus>()
    private val _codeErrorMessage = MutableLiveData<String>()
    private val _canFind = MutableLiveData(false)
    private val _isTryingFind = MutableLiveData(false)
    private val _interactionRequest = SingleLiveEvent<InteractionRequest>()

    val code: MutableLiveData<String> get() = _code
    val codeValidStatus : MutableLiveData<ValidStatus> get() = _codeValidStatus
    val codeErrorMessage : MutableLiveData<String> get() = _codeErrorMessage
    val canFind : MutableLiveData<Boolean> get() = _canFind
    val isTryingFind : LiveData<Boolean> get() = _isTryingFind
    val interactionRequest : LiveData<InteractionRequest> get() = _interactionRequest

    private val codeBehaviorSubject: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Typing "ab" and then "abc" within one second resets the status to NONE twice but validates
     * only "abc". Clearing the field resets the status, and the empty filter then drops the value,
     * so the status stays NONE.
     */
    init {
        // Reset the validation state on every keystroke, then validate once input settles
        val disposable = codeBehaviorSubject.subscribeOn(Schedulers.newThread()).doOnNext {
            _codeErrorMessage.value = null
            _codeValidStatus.value = ValidStatus.NONE
        }.debounce(1, TimeUnit.SECONDS)
            .filter { it.isNotEmpty() }
            .subscribe({
                // debounce delivers on RxJava's computation scheduler, so these updates use
                // postValue rather than setting value directly.
                if(StringUtils.isValidGroupCode(it)) {
                    _codeValidStatus.postValue(ValidStatus.VALID)
                    _codeErrorMessage.postValue(null)
                } else {
                    _codeErrorMessage.postValue(resourceProvider.getString(R.string.incorrectCodeError))
                    _codeValidStatus.postValue(ValidStatus.ERROR)
                }
            },{
                // A null message falls back to a fixed key, which APIError maps to a string
                // resource id.
                val errString = it.message ?: "UNKNOWN_ERROR"
                _codeErrorMessage.postValue(resourceProvider.getString(APIError.getErrorString(errString)))
            })
        disposeOnCleared(disposable)
    }

    fun find(password: String?) {
        // Nothing happens without a code or while a lookup is in flight. The flag is set before
        // subscribing, so a second call cannot start a parallel request.
        val code = _code.value ?: return
        if(_isTryingFind.value == true) return
        _isTryingFind.value = true
        val findGroupDisposable = groupService.findGroup(code, password)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({
                _interactionRequest.postValue(InteractionRequest.ShowGroupPreviewVC(GroupWithPasscode(it, password)))
                _isTryingFind.postValue(false)

            },{
                val errString = it.message ?: "UNKNOWN_ERROR"
                // This one error message is singled out to ask for a passcode instead of showing a
                // toast. Every other message is mapped by APIError to a string resource.
                if (errString == "GROUP_PASSWORD_NEED_ERROR") {
                    _interactionRequest.postValue(InteractionRequest.NeedPasscode)
                } else {
                    _interactionRequest.postValue(InteractionRequest.ShowToast(APIError.getErrorString(errString)))
                }
                _isTryingFind.postValue(false)
            })
        disposeOnCleared(findGroupDisposable)
    }

    fun checkCanFind() {
        // A null status or a null flag yields false. For example, VALID with a lookup running
        // gives false.
        _canFind.value = _codeValidStatus.value == ValidStatus.VALID && _isTryingFind.value == false
    }

    fun onCodeChanged(s:CharSequence?) {
        // Every change, including an empty one, goes to the subject so that the validation state
        // is reset even when the empty string is later filtered out.
        _code.value = s.toString()
        val saveValue = _code.value ?: return
        codeBehaviorSubject.onNext(saveValue)
    }
}

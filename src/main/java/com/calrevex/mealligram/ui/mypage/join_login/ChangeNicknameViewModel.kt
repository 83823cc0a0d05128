/*
 * Drives a nickname-change screen by checking typed nicknames and submitting the chosen one. Each
 * keystroke updates the nickname LiveData and pushes the text into a subject. Each push resets the
 * status to NONE and cancels any pending duplicate check. After one quiet second, a non-empty
 * nickname is format-checked locally and then checked for duplicates through SessionService,
 * moving the status from LOADING to VALID or ERROR with a message. checkCanChange turns a VALID
 * status into the button state, and tryChangeNickname sends one update at a time, reporting
 * through a toast and the completion flag.
 */
package com.calrevex.mealligram.ui.mypage.join_login

import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.StringUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.concurrent.TimeUnit

class ChangeNicknameViewModel: BaseViewModel(),
    KoinComponent {

    /**
     * Both dependencies are resolved lazily through Koin on first use.
     */
    private val resourceProvider: ResourceProvider2 by inject()
    private val sessionService: SessionService by inject()

    private val _nickname: MutableLiveData<String> = MutableLiveData()

    private val _nicknameValidStatus: MutableLiveData<ValidStatus> = MutableLiveData()
    private val _nicknameErrorMessage: MutableLiveData<String> = MutableLiveData()

    private val _canChange: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _isChanging: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _showToastMessage: MutableLiveData<String> = MutableLiveData()

    private val _isCompleted: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Carries raw nickname text from onNicknameChanged into the validation chain set up in init.
     */
    private val nicknameBehaviorSubject = BehaviorSubject.create<String>()
    /**
     * Holds at most the one duplicate check started for the latest debounced nickname.
     */
    private val nicknameDuplicateCheckDisposable = CompositeDisposable()

    init {
        disposeOnCleared(

            nicknameBehaviorSubject
                .subscribeOn(Schedulers.newThread())
                .doOnNext {
                    // Dropping the in-flight check here stops a late reply for older text from
                    // overwriting the status of the text just typed.
                    nicknameDuplicateCheckDisposable.clear()
                    _nicknameErrorMessage.value = null
                    _nicknameValidStatus.value = ValidStatus.NONE
                }
                .debounce(1, TimeUnit.SECONDS)
                .filter { it.isNotEmpty() }
                .subscribe({ nickname ->
                    nicknameDuplicateCheckDisposable.clear()
                    // A nickname that fails the local format check never reaches the server.
                    if (StringUtils.isValidNickname(nickname)) {
                        // debounce delivers on an RxJava computation thread, so postValue is used
                        // instead of setting value directly.
                        _nicknameValidStatus.postValue(ValidStatus.LOADING)
                        _nicknameErrorMessage.postValue(null)
                        nicknameDuplicateCheckDisposable.add(
                            sessionService.checkDuplicateNickname(nickname)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.newThread())
                                .subscribe({
                                    // observeOn the main thread makes a direct value assignment
                                    // allowed here.
                                    _nicknameValidStatus.value = ValidStatus.VALID
                                    _nicknameErrorMessage.value = null
                                }, { throwable ->
                                    _nicknameValidStatus.postValue(ValidStatus.ERROR)
                                    // The throwable's message is used as the lookup key for a
                                    // localized error string, and a missing message falls back to
                                    // the UNKNOWN_ERROR key.
                                    val errorKey = throwable.message ?: "UNKNOWN_ERROR"
                                    val error = APIError.getErrorString(errorKey)
                                    _nicknameErrorMessage.postValue(
                                        resourceProvider.getString(
                                            error
                                        )
                                    )
                                })
                        )
                    }
                    else {
                        _nicknameErrorMessage.postValue(
                            resourceProvider.getString(
                                R.string.invalidNicknameFormat
                            ))
                        _nicknameValidStatus.postValue(ValidStatus.ERROR)
                    }
                }, {
                    // An error here ends the subject subscription, so later nickname changes are
                    // no longer validated.
                    val error = APIError.getErrorString("UNKNOWN_ERROR")
                    _nicknameErrorMessage.postValue(resourceProvider.getString(error))
                    _nicknameValidStatus.postValue(ValidStatus.ERROR)
                })
        )
    }

    enum class ValidStatus {
        NONE, VALID, ERROR, LOADING
    }

    fun getNickname(): MutableLiveData<String> = this._nickname

    fun getNicknameValidStatus(): MutableLiveData<ValidStatus> = this._nicknameValidStatus

    fun getNicknameErrorMessage(): MutableLiveData<String> = this._nicknameErrorMessage

    fun getCanChange(): MutableLiveData<Boolean> = this._canChange

    fun isChanging(): MutableLiveData<Boolean> = this._isChanging

    fun getShowToastMessage(): MutableLiveData<String> = this._showToastMessage

    fun isCompleted(): MutableLiveData<Boolean> = this._isCompleted

    fun onNicknameChanged(s: CharSequence?) {
        // A null argument becomes the text "null", which then goes through validation like any
        // other input.
        _nickname.value = s.toString()
        nicknameBehaviorSubject.onNext(s.toString())
    }

    fun checkCanChange() {
        // Example: status VALID with isChanging false gives true, while status LOADING gives
        // false; a null isChanging also gives false.
        this._canChange.value = (this._nicknameValidStatus.value == ValidStatus.VALID) && (this._isChanging.value == false)
    }

    fun tryChangeNickname() {
        // If nothing has been typed yet, no request is sent.
        val newNickname = this._nickname.value ?: return
        // isChanging is set synchronously on the main thread before the request starts, so a
        // second tap made while the update is still in flight does nothing.
        if(this._isChanging.value != true) {
            this._isChanging.value = true

            disposeOnCleared(
                sessionService.updateNickname(newNickname)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe({
                        // On success the toast, the completion flag and the reset of isChanging
                        // are all posted, and the reset lets a later attempt run.
                        this._showToastMessage.postValue(resourceProvider.getString(R.string.successNicknameChange))
                        this._isCompleted.postValue(true)
                        this._isChanging.postValue(false)
                    }, {
                        val errorKey = it.message ?: "UNKNOWN_ERROR"
                        val error = APIError.getErrorString(errorKey)
                        this._showToastMessage.postValue(resourceProvider.getString(error))
                        this._isChanging.postValue(false)
                    })
            )
        }
    }
}

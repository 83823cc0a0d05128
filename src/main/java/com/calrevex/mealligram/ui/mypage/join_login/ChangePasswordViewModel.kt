/*
 * Runs a change-password form. Each keystroke is copied into LiveData and pushed into a
 * BehaviorSubject. That subject's pipeline resets the field's status at once, waits for one quiet
 * second, and then judges the text. checkCanChange combines both field statuses with the in-flight
 * flag to decide whether the change is allowed. tryChangePassword sends both passwords through
 * SessionService and reports the result as a toast message and through isCompleted. Every
 * subscription is registered with disposeOnCleared.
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
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import org.koin.core.KoinComponent
import org.koin.core.inject

class ChangePasswordViewModel : BaseViewModel(), KoinComponent {

    /**
     * NONE means not yet judged: the field was just edited, is empty, or (for the current
     * password) failed the format check.
     */
    enum class ValidStatus {
        NONE, VALID, ERROR
    }

    private val resourceProvider by inject<ResourceProvider2>()
    private val sessionService by inject<SessionService>()

    private val _currentPassword = MutableLiveData<String>()
    val currentPassword: MutableLiveData<String> get() = _currentPassword

    private val _currentPasswordValidStatus = MutableLiveData<ValidStatus>()
    val currentPasswordValidStatus: MutableLiveData<ValidStatus> get() = _currentPasswordValidStatus

    private val _currentPasswordErrorMessage = MutableLiveData<String>()
    val currentPasswordErrorMessage: MutableLiveData<String> get() = _currentPasswordErrorMessage

    private val _newPassword = MutableLiveData<String>()
    val newPassword: MutableLiveData<String> get() = _newPassword

    private val _newPasswordValidStatus = MutableLiveData<ValidStatus>()
    val newPasswordValidStatus: MutableLiveData<ValidStatus> get() = _newPasswordValidStatus

    private val _newPasswordErrorMessage = MutableLiveData<String>()
    val newPasswordErrorMessage: MutableLiveData<String> get() = _newPasswordErrorMessage

    private val _canChange = MutableLiveData(false)
    val canChange: MutableLiveData<Boolean> get() = _canChange

    private val _isChanging = MutableLiveData(false)
    val isChanging: MutableLiveData<Boolean> get() = _isChanging

    private val _showToastMessage = MutableLiveData<String>()
    val showToastMessage: MutableLiveData<String> get() = _showToastMessage

    private val _isCompleted = MutableLiveData(false)
    val isCompleted: MutableLiveData<Boolean> get() = _isCompleted

    /**
     * Text is fed into these only by the two on…Changed methods.
     */
    private val currentPasswordBehaviorSubject = BehaviorSubject.create<String>()
    private val newPasswordBehaviorSubject = BehaviorSubject.create<String>()

    init {
        currentPasswordBehaviorSubject
            .subscribeOn(Schedulers.newThread())
            .doOnNext {
                _currentPasswordErrorMessage.value = null
                _currentPasswordValidStatus.value = ValidStatus.NONE
            }
            .debounce(1, TimeUnit.SECONDS)
            .filter { it.isNotEmpty() }
            .subscribe({
                // An ill-formed current password gets no error message and stays NONE rather than
                // ERROR.
                if (StringUtils.isValidPassword(it)) {
                    _currentPasswordErrorMessage.postValue(null)
                    _currentPasswordValidStatus.postValue(ValidStatus.VALID)
                }
            }, {
                _currentPasswordErrorMessage.postValue(
                    resourceProvider.getString(APIError.getErrorString("UNKNOWN_ERROR"))
                )
                _currentPasswordValidStatus.postValue(ValidStatus.ERROR)
            })
            .disposeOnCleared()

        newPasswordBehaviorSubject
            .subscribeOn(Schedulers.newThread())
            .doOnNext {
                _newPasswordErrorMessage.value = null
                _newPasswordValidStatus.value = ValidStatus.NONE
            }
            .debounce(1, TimeUnit.SECONDS)
            .filter { it.isNotEmpty() }
            .subscribe({
                // Unlike the current password, a new password that fails the format check is
                // marked ERROR with a message.
                if (StringUtils.isValidPassword(it)) {
                    _newPasswordErrorMessage.postValue(null)
                    _newPasswordValidStatus.postValue(ValidStatus.VALID)
                } else {
                    _newPasswordErrorMessage.postValue(
                        resourceProvider.getString(R.string.invalidPasswordFormat)
                    )
                    _newPasswordValidStatus.postValue(ValidStatus.ERROR)
                }
            }, {
                _newPasswordErrorMessage.postValue(
                    resourceProvider.getString(APIError.getErrorString("UNKNOWN_ERROR"))
                )
                _newPasswordValidStatus.postValue(ValidStatus.ERROR)
            })
            .disposeOnCleared()
    }

    fun onCurrentPasswordChanged(s: CharSequence?) {
        _currentPassword.value = s.toString()
        currentPasswordBehaviorSubject.onNext(s.toString())
    }

    fun onNewPasswordChanged(s: CharSequence?) {
        _newPassword.value = s.toString()
        newPasswordBehaviorSubject.onNext(s.toString())
    }

    /**
     * Nothing in this class calls this method, so canChange changes only when a caller invokes it
     * after status updates.
     */
    fun checkCanChange() {
        _canChange.value =
            _currentPasswordValidStatus.value == ValidStatus.VALID
                    && _newPasswordValidStatus.value == ValidStatus.VALID
                    && _isChanging.value == false
    }

    fun tryChangePassword() {
        // If a field never received input, its value is null and the call does nothing.
        val currentPassword = _currentPassword.value ?: return
        val newPassword = _newPassword.value ?: return

        // The flag is set synchronously before the request starts, so a second tap during the
        // request returns here.
        if (_isChanging.value == true) return
        _isChanging.value = true

        // The request is subscribed on a new thread, and results are observed on the main thread.
        sessionService.changePassword(currentPassword, newPassword)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({
                _showToastMessage.postValue(resourceProvider.getString(R.string.successPasswordChange))
                _isCompleted.postValue(true)
                _isChanging.postValue(false)
            }, {
                // The error's message is used as the key for APIError.getErrorString. isCompleted
                // stays false, so the form remains usable for another try.
                _showToastMessage.postValue(
                    resourceProvider.getString(
                        APIError.getErrorString(it.message ?: "UNKNOWN_ERROR")
                    )
                )
                _isChanging.postValue(false)
            })
            .disposeOnCleared()
    }

}

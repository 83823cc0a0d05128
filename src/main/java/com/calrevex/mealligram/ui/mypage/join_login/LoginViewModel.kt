/*
 * Backs a login form: text-change callbacks store the email and password in LiveData and push them
 * into BehaviorSubjects, whose subscriptions reset and then revalidate each field's status.
 * checkCanLogin combines both statuses with the in-flight flag into canLogin, and this class never
 * calls it itself, so the view must call it after input changes. tryLogin sends the stored
 * credentials through SessionService and reports the outcome through the toast message,
 * isTryingLogin and isCompleted. Every subscription is handed to disposeOnCleared so it ends with
 * the view model.
 */
package com.calrevex.mealligram.ui.mypage.join_login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.StringUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.schedulers.Schedulers

import org.koin.core.KoinComponent
import org.koin.core.inject

class LoginViewModel : BaseViewModel(), KoinComponent {
    private val resourceProvider: ResourceProvider2 by inject()
    private val sessionService: SessionService by inject()

    private val _email = MutableLiveData<String>()
    private val _emailValidStatus = MutableLiveData<ValidStatus>()
    private val _emailErrorMessage = MutableLiveData<String>()

    private val _password = MutableLiveData<String>()
    private val _passwordValidStatus = MutableLiveData<ValidStatus>()
    private val _passwordErrorMessage = MutableLiveData<String>()

    private val _canLogin = MutableLiveData(false)
    private val _isTryingLogin = MutableLiveData(false)

    private val _showToastMessage = MutableLiveData<String>()
    private val _isCompleted = MutableLiveData(false)

    val email: LiveData<String> get() = _email
    val emailValidStatus: LiveData<ValidStatus> get() = _emailValidStatus
    val emailErrorMessage: LiveData<String> get() = _emailErrorMessage

    val password: LiveData<String> get() = _password
    val passwordValidStatus: LiveData<ValidStatus> get() = _passwordValidStatus
    val passwordErrorMessage: LiveData<String> get() = _passwordErrorMessage

    val canLogin: LiveData<Boolean> get() = _canLogin
    val isTryingLogin: LiveData<Boolean> get() = _isTryingLogin
    val showToastMessage : LiveData<String> get() = _showToastMessage
    val isCompleted: LiveData<Boolean> get() = _isCompleted

    private val emailSubject: BehaviorSubject<String> =
        BehaviorSubject.create()

    private val passwordSubject: BehaviorSubject<String> =
        BehaviorSubject.create()

    /**
     * Each pipeline clears the field's error and sets NONE, drops empty strings, and sets VALID
     * only when the validator accepts the text. Rejected non-empty text therefore stays NONE;
     * ERROR is set only if the stream itself fails.
     */
    init {
        disposeOnCleared(emailSubject.subscribeOn(Schedulers.newThread())
            .doOnNext{
                // setValue works here because a subject emits on the thread that calls onNext,
                // which is the main thread in onEmailChanged, so subscribeOn does not move this
                // step.
                _emailErrorMessage.value = null
                _emailValidStatus.value = ValidStatus.NONE
            }
            .filter { it.isNotEmpty() }
            .subscribe({
                // For example, "a" fails the check and the status stays NONE from the step above.
                if(StringUtils.isValidEmail(it)) {
                    _emailValidStatus.postValue(ValidStatus.VALID)
                    _emailErrorMessage.postValue(null)
                }
            }, {
                _emailErrorMessage.postValue(resourceProvider.getString(
                    APIError.getErrorString("UNKNOWN_ERROR")))
                _emailValidStatus.postValue(ValidStatus.ERROR)
            }))

        disposeOnCleared(passwordSubject.subscribeOn(Schedulers.newThread())
            .doOnNext{
                _passwordErrorMessage.value  = null
                _passwordValidStatus.value = ValidStatus.NONE
            }
            .filter { it.isNotEmpty() }
            .subscribe({
                if(StringUtils.isValidLegacyPassword(it)) {
                    _passwordErrorMessage.postValue(null)
                    _passwordValidStatus.postValue(ValidStatus.VALID)
                }
            }, {
                _passwordErrorMessage.postValue(resourceProvider.getString(
                    APIError.getErrorString("UNKNOWN_ERROR")))
                _passwordValidStatus.postValue(ValidStatus.ERROR)
            }))
    }

    /**
     * Runs only after both fields have been set at least once; validity is not rechecked here, so
     * it depends on the caller gating on canLogin.
     */
    fun tryLogin() {
        val email = _email.value
        val password = _password.value
        if(email != null && password != null) {
            // Set before the request so checkCanLogin yields false while the login is in flight.
            _isTryingLogin.value = true

            disposeOnCleared(
                sessionService.login(
                    email,
                    password
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe({
                        _showToastMessage
                            .postValue(resourceProvider.getString(R.string.successLogin))
                        _isCompleted.postValue(true)
                        _isTryingLogin.postValue(false)
                    }, { error ->
                        val errorStr = error.message ?: "UNKNOWN_ERROR"
                        _showToastMessage
                            .postValue(resourceProvider.getString(APIError.getErrorString(errorStr)))
                        _isTryingLogin.postValue(false)
                    })
            )
        }
    }

    fun onEmailChanged(str: CharSequence?) {
        // A null CharSequence becomes the string "null", not an empty string, so it passes the
        // empty filter and is validated.
        _email.value = str.toString()
        emailSubject.onNext(str.toString())
    }

    fun onPasswordChanged(str: CharSequence?) {
        _password.value = str.toString()
        passwordSubject.onNext(str.toString())
    }

    /**
     * For example, after a failed login isTryingLogin returns to false, so calling this again with
     * both fields VALID sets canLogin back to true.
     */
    fun checkCanLogin() {
        _canLogin.value =
            _emailValidStatus.value == ValidStatus.VALID &&
                    _passwordValidStatus.value == ValidStatus.VALID &&
                    _isTryingLogin.value == false
    }

    /**
     * NONE covers untouched, empty and rejected input alike.
     */
    enum class ValidStatus {
        NONE, VALID, ERROR
    }
}

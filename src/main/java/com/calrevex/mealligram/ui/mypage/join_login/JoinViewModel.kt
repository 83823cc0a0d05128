/*
 * Backs a sign-up form that validates an email, password and nickname as they are typed, tracks
 * the terms checkboxes and submits the join request. Each on...Changed method stores the raw text
 * in LiveData and pushes it into a BehaviorSubject. The pipeline built in init for that subject
 * resets the field's status, waits for a one second pause and checks the format; for email and
 * nickname it then asks SessionService whether the value is already taken. Results land in
 * per-field status and error-message LiveData that the screen observes. checkCanJoin folds those
 * statuses and the terms flags into canJoin, and tryJoin sends the request and reports back
 * through the toast message and the completed flag.
 */
package com.calrevex.mealligram.ui.mypage.join_login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.model.UserProperty
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.StringUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import org.koin.core.KoinComponent
import org.koin.core.inject

class JoinViewModel : BaseViewModel(), KoinComponent {
    private val resourceProvider by inject<ResourceProvider2>()
    private val sessionService by inject<SessionService>()

    /**
     * Each text field has the same trio: the raw text, its ValidStatus and an error message, which
     * is null while there is nothing to show.
     */
    private val _email = MutableLiveData<String>()
    private val _emailValidStatus = MutableLiveData<ValidStatus>()
    private val _emailErrorMessage = MutableLiveData<String>()

    private val _password = MutableLiveData<String>()
    private val _passwordValidStatus = MutableLiveData<ValidStatus>()
    private val _passwordErrorMessage = MutableLiveData<String>()

    private val _nickname = MutableLiveData<String>()
    private val _nicknameValidStatus = MutableLiveData<ValidStatus>()
    private val _nicknameErrorMessage = MutableLiveData<String>()

    /**
     * All four agreement flags start as false rather than null, so the null fallbacks in
     * checkCanJoin and checkAllTerms only matter if a flag is later set to null.
     */
    private val _isAllTermAgreed = MutableLiveData(false)
    private val _isServiceTermAgreed = MutableLiveData(false)
    private val _isPrivacyTermAgreed = MutableLiveData(false)
    private val _isAgeTermAgreed = MutableLiveData(false)

    /**
     * Only checkCanJoin writes this. Nothing in this class calls checkCanJoin, so canJoin only
     * changes when a caller invokes it after inputs change.
     */
    private val _canJoin = MutableLiveData<Boolean>()
    private val _isTryingJoin = MutableLiveData(false)
    private val _showToastMessage = MutableLiveData<String>()
    private val _isCompleted = MutableLiveData(false)

    /**
     * Each subject feeds one validation pipeline built in init. A BehaviorSubject replays its
     * latest text to a new subscriber.
     */
    private val emailBehaviorSubject: BehaviorSubject<String> = BehaviorSubject.create<String>()
    private val passwordBehaviorSubject: BehaviorSubject<String> = BehaviorSubject.create<String>()
    private val nicknameBehaviorSubject: BehaviorSubject<String> = BehaviorSubject.create<String>()

    /**
     * These hold only the in-flight server duplicate check for their field. Clearing one cancels a
     * check whose text is already out of date.
     */
    private val emailDuplicateCheckDisposable = CompositeDisposable()
    private val nicknameDuplicateCheckDisposable = CompositeDisposable()

    // Read once when the view model is created
    val userProperty: UserProperty? = sessionService.getUserProperty()

    /**
     * All three pipelines have the same shape. The steps before debounce run synchronously on the
     * thread that called onNext, which is why they use value while later steps use postValue.
     * subscribeOn does not move a subject's emissions.
     */
    init {
        disposeOnCleared(
            emailBehaviorSubject
                .subscribeOn(Schedulers.newThread())
                .doOnNext {
                    // Dropping the pending check here means a late reply for older text cannot
                    // overwrite the NONE status set for the new text.
                    emailDuplicateCheckDisposable.clear()
                    _emailErrorMessage.value = null
                    _emailValidStatus.value = ValidStatus.NONE
                }
                .debounce(1, TimeUnit.SECONDS)
                .filter { it.isNotEmpty() }
                .subscribe(
                    {
                        // This clears again right before starting a new check, so at most one
                        // duplicate-check request is held for this field.
                        emailDuplicateCheckDisposable.clear()

                        if (StringUtils.isValidEmail(it)) {
                            _emailValidStatus.postValue(ValidStatus.LOADING)
                            _emailErrorMessage.postValue(null)

                            // The server check runs only for text that already passed the local
                            // format test. The status stays LOADING until it answers.
                            emailDuplicateCheckDisposable.add(
                                sessionService.checkDuplicateEmail(it)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.newThread())
                                    .subscribe(
                                        {
                                            // observeOn(mainThread) delivers success on the main
                                            // thread, so value can be set directly.
                                            _emailValidStatus.value = ValidStatus.VALID
                                            _emailErrorMessage.value = null
                                        },
                                        {
                                            // Any failure, including a reply saying the email is
                                            // taken, becomes ERROR. The message comes from
                                            // APIError.getErrorString with the throwable's
                                            // message, or "UNKNOWN_ERROR" when the message is
                                            // null.
                                            _emailValidStatus.postValue(ValidStatus.ERROR)
                                            _emailErrorMessage.postValue(
                                                resourceProvider.getString(
                                                    APIError.getErrorString(
                                                        it.message ?: "UNKNOWN_ERROR"
                                                    )
                                                )
                                            )
                                        }
                                    )
                            )
                        } else {
                            _emailErrorMessage.postValue(resourceProvider.getString(R.string.invalidEmailFormat))
                            _emailValidStatus.postValue(ValidStatus.ERROR)
                        }
                    },
                    {
                        // This runs only if the pipeline itself errors. After that, the
                        // subscription ends and this field is no longer validated.
                        _emailErrorMessage.postValue(
                            resourceProvider.getString(
                                APIError.getErrorString("UNKNOWN_ERROR")
                            )
                        )
                        _emailValidStatus.postValue(ValidStatus.ERROR)
                    }
                )
        )

        // Password follows the same pipeline with no server step, so its status goes straight from
        // NONE to VALID or ERROR and is never LOADING.
        disposeOnCleared(
            passwordBehaviorSubject
                .subscribeOn(Schedulers.newThread())
                .doOnNext {
                    _passwordErrorMessage.value = null
                    _passwordValidStatus.value = ValidStatus.NONE
                }
                .debounce(1, TimeUnit.SECONDS)
                .filter { it.isNotEmpty() }
                .subscribe(
                    {
                        if (StringUtils.isValidPassword(it)) {
                            _passwordErrorMessage.postValue(null)
                            _passwordValidStatus.postValue(ValidStatus.VALID)
                        } else {
                            _passwordErrorMessage.postValue(resourceProvider.getString(R.string.invalidPasswordFormat))
                            _passwordValidStatus.postValue(ValidStatus.ERROR)
                        }
                    },
                    {
                        _passwordErrorMessage.postValue(
                            resourceProvider.getString(
                                APIError.getErrorString("UNKNOWN_ERROR")
                            )
                        )
                        _passwordValidStatus.postValue(ValidStatus.ERROR)
                    }
                )
        )

        // Nickname follows the email pipeline step for step, using its own format rule,
        // duplicate-check call and error string.
        disposeOnCleared(
            nicknameBehaviorSubject
                .subscribeOn(Schedulers.newThread())
                .doOnNext {
                    nicknameDuplicateCheckDisposable.clear()
                    _nicknameErrorMessage.value = null
                    _nicknameValidStatus.value = ValidStatus.NONE
                }
                .debounce(1, TimeUnit.SECONDS)
                .filter { it.isNotEmpty() }
                .subscribe(
                    {
                        nicknameDuplicateCheckDisposable.clear()

                        if (StringUtils.isValidNickname(it)) {
                            _nicknameValidStatus.postValue(ValidStatus.LOADING)
                            _nicknameErrorMessage.postValue(null)

                            nicknameDuplicateCheckDisposable.add(
                                sessionService.checkDuplicateNickname(it)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.newThread())
                                    .subscribe(
                                        {
                                            _nicknameValidStatus.value = ValidStatus.VALID
                                            _nicknameErrorMessage.value = null
                                        },
                                        {
                                            _nicknameValidStatus.postValue(ValidStatus.ERROR)
                                            _nicknameErrorMessage.postValue(
                                                resourceProvider.getString(
                                                    APIError.getErrorString(
                                                        it.message ?: "UNKNOWN_ERROR"
                                                    )
                                                )
                                            )
                                        }
                                    )
                            )
                        } else {
                            _nicknameErrorMessage.postValue(resourceProvider.getString(R.string.invalidNicknameFormat))
                            _nicknameValidStatus.postValue(ValidStatus.ERROR)
                        }
                    },
                    {
                        _nicknameErrorMessage.postValue(
                            resourceProvider.getString(
                                APIError.getErrorString("UNKNOWN_ERROR")
                            )
                        )
                        _nicknameValidStatus.postValue(ValidStatus.ERROR)
                    }
                )
        )
    }

    fun getEmail(): LiveData<String> = _email
    fun getEmailValidStatus(): LiveData<ValidStatus> = _emailValidStatus
    fun getEmailErrorMessage(): LiveData<String> = _emailErrorMessage

    fun getPassword(): LiveData<String> = _password
    fun getPasswordValidStatus(): LiveData<ValidStatus> = _passwordValidStatus
    fun getPasswordErrorMessage(): LiveData<String> = _passwordErrorMessage

    fun getNickname(): LiveData<String> = _nickname
    fun getNicknameValidStatus(): LiveData<ValidStatus> = _nicknameValidStatus
    fun getNicknameErrorMessage(): LiveData<String> = _nicknameErrorMessage

    fun isAllTermAgreed(): LiveData<Boolean> = _isAllTermAgreed
    fun isServiceTermAgreed(): LiveData<Boolean> = _isServiceTermAgreed
    fun isPrivacyTermAgreed(): LiveData<Boolean> = _isPrivacyTermAgreed
    fun isAgeTermAgreed(): LiveData<Boolean> = _isAgeTermAgreed

    fun getCanJoin(): LiveData<Boolean> = _canJoin
    fun isTryingJoin(): LiveData<Boolean> = _isTryingJoin
    fun getShowToastMessage(): LiveData<String> = _showToastMessage
    fun isCompleted(): LiveData<Boolean> = _isCompleted

    /**
     * The join is sent only if all three texts are non-null and the all-terms flag is not false.
     * Field validity is not rechecked here and is expected to have gated the button through
     * canJoin. Each accepted call starts a new request.
     */
    fun tryJoin() {
        val email = _email.value
        val password = _password.value
        val nickname = _nickname.value

        if (email != null && password != null && nickname != null && isAllTermAgreed().value != false) {
            // This is set before the request starts so that a checkCanJoin call made meanwhile
            // reports false.
            _isTryingJoin.value = true

            // userProperty is the value read once when this view model was created.
            disposeOnCleared(
                sessionService.join(email, password, nickname, userProperty)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(
                        {
                            _showToastMessage.postValue(
                                resourceProvider.getString(
                                    R.string.successJoin
                                )
                            )
                            // The completed flag is set only on success. On failure, only the
                            // toast is shown and the trying flag is reset, so the user can try
                            // again.
                            _isCompleted.postValue(true)
                            _isTryingJoin.postValue(false)
                        },
                        {
                            _showToastMessage.postValue(
                                resourceProvider.getString(
                                    APIError.getErrorString(
                                        it.message ?: "UNKNOWN_ERROR"
                                    )
                                )
                            )
                            _isTryingJoin.postValue(false)
                        }
                    )
            )
        }
    }

    /**
     * This updates the stored text at once, while its status is decided after the debounce in the
     * email pipeline.
     */
    fun onEmailChanged(email: CharSequence?) {
        _email.value = email.toString()
        emailBehaviorSubject.onNext(email.toString())
    }

    fun onPasswordChanged(password: CharSequence?) {
        _password.value = password.toString()
        passwordBehaviorSubject.onNext(password.toString())
    }

    fun onNicknameChanged(nickname: CharSequence?) {
        _nickname.value = nickname.toString()
        nicknameBehaviorSubject.onNext(nickname.toString())
    }

    /**
     * canJoin is true only when the all-terms flag is true, all three statuses are VALID and no
     * join is in flight. A null all-terms flag counts as false, and the elvis binds tighter than
     * &&. LOADING or NONE for any field keeps canJoin false.
     */
    fun checkCanJoin() {
        _canJoin.value = isAllTermAgreed().value ?: false && getEmailValidStatus().value == ValidStatus.VALID
                && getPasswordValidStatus().value == ValidStatus.VALID
                && getNicknameValidStatus().value == ValidStatus.VALID
                && isTryingJoin().value == false
    }

    /**
     * This sets only the combined flag. The three individual term flags are left unchanged.
     */
    fun termCheckBoxChanged(isAgreed: Boolean) {
        _isAllTermAgreed.value = isAgreed
    }

    /**
     * Each individual checkbox change recomputes the combined flag from all three.
     */
    fun serviceTermCheckBoxChanged(isAgreed: Boolean) {
        _isServiceTermAgreed.value = isAgreed
        checkAllTerms()
    }

    fun privacyTermCheckBoxChanged(isAgreed: Boolean) {
        _isPrivacyTermAgreed.value = isAgreed
        checkAllTerms()
    }

    fun ageTermCheckBoxChanged(isAgreed: Boolean) {
        _isAgeTermAgreed.value = isAgreed
        checkAllTerms()
    }

    /**
     * For example, with service true, privacy true and age false, the combined flag is false.
     * Ticking age then sets it to true. A null flag counts as false.
     */
    private fun checkAllTerms() {
        _isAllTermAgreed.value = isServiceTermAgreed().value ?: false
                && isPrivacyTermAgreed().value ?: false
                && isAgeTermAgreed().value ?: false
    }

    /**
     * The two duplicate-check composites are held here rather than passed to disposeOnCleared, so
     * they are cleared before super.onCleared runs.
     */
    override fun onCleared() {
        emailDuplicateCheckDisposable.clear()
        nicknameDuplicateCheckDisposable.clear()
        super.onCleared()
    }

    /**
     * NONE means the text is changing, empty or not yet debounced. LOADING means a server
     * duplicate check is pending. VALID and ERROR are final results for the current text.
     */
    enum class ValidStatus {
        NONE, VALID, ERROR, LOADING
    }
}

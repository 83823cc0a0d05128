/*
 * Holds the state of the password-reset form and sends the reset request. Typed email goes into
 * email, which is read when sending, and into a BehaviorSubject whose subscriber updates
 * isValidEmail. The activity calls checkCanSend whenever isValidEmail or isSending changes, which
 * recomputes canSend. trySendResetEmail sets isSending, calls SessionService.resetPassword, and
 * then posts a toast text, plus isCompleted on success; both outcomes clear isSending.
 * Subscriptions end with the view model through disposeOnCleared.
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
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent

class ResetPasswordViewModel : BaseViewModel(), KoinComponent {

    /**
     * Both dependencies are fetched from Koin on first use without lazy-initialization locking; in
     * this class they are first read on the main thread.
     */
    private val resourceProvider by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ResourceProvider2>()
    }
    private val sessionService by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<SessionService>()
    }

    private val _email = MutableLiveData<String>()
    val email: MutableLiveData<String> get() = _email

    private val _canSend = MutableLiveData<Boolean>(false)
    val canSend: MutableLiveData<Boolean> get() = _canSend

    private val _isValidEmail = MutableLiveData<Boolean>(false)
    val isValidEmail : MutableLiveData<Boolean> get() = _isValidEmail

    private val _isSending = MutableLiveData<Boolean>(false)
    val isSending : MutableLiveData<Boolean> get() = _isSending

    private val _showToastMessage = MutableLiveData<String>()
    val showToastMessage: MutableLiveData<String> get() = _showToastMessage

    private val _isCompleted = MutableLiveData<Boolean>(false)
    val isCompleted: MutableLiveData<Boolean> get() = _isCompleted

    private val emailBehaviorSubject = BehaviorSubject.create<String>()

    init {
        // Validate every non-empty email input; errors are ignored
        emailBehaviorSubject
            .filter { it.isNotEmpty() }
            .subscribe({
                // Because empty text is filtered out, clearing the field keeps the last result.
                // For example, isValidEmail stays true after a valid address is deleted.
                _isValidEmail.postValue(StringUtils.isValidEmail(it))
            }, {
            })
            .disposeOnCleared()
    }

    fun onEmailChanged(email: CharSequence?) {
        _email.value = email.toString()
        emailBehaviorSubject.onNext(email.toString())
    }

    fun checkCanSend() {
        // The values are nullable, so they are compared with true and false explicitly. For
        // example, a valid email while a send is in flight gives false.
        _canSend.value = (_isValidEmail.value == true && _isSending.value == false)
    }

    fun trySendResetEmail() {
        // Does nothing until the field has been edited at least once, since email starts unset.
        val email = _email.value ?: return
        // Set synchronously so that the activity's combined observer recomputes canSend to false
        // before the request starts.
        _isSending.value = true
        // The request is subscribed on a new thread, and its outcome is delivered on the main
        // thread.
        sessionService.resetPassword(email)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({
                _showToastMessage.postValue(resourceProvider.getString(R.string.sendResetPasswordEmail))
                _isCompleted.postValue(true)
                _isSending.postValue(false)
            }, {
                // The throwable's message serves as the error code for the APIError lookup, with
                // UNKNOWN_ERROR used when the message is null.
                val errorCode = it.message ?: "UNKNOWN_ERROR"
                _showToastMessage.postValue(resourceProvider.getString(APIError.getErrorString(errorCode)))
                _isSending.postValue(false)
            })
            .disposeOnCleared()
    }
}

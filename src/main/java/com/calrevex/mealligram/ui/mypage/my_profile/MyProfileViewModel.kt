/*
 * Backs the signed-in user's profile screen. The current user is kept in LiveData and is refreshed
 * from the preferences user-change stream that is subscribed in init. The two actions, changing
 * the profile image and changing the secret flag, call the session service and report the outcome
 * as a toast string. They share the isTrying flag, so only one request runs at a time. Every
 * subscription is handed to disposeOnCleared.
 */
package com.calrevex.mealligram.ui.mypage.my_profile

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.URI
import org.koin.core.KoinComponent
import org.koin.core.inject

class MyProfileViewModel : BaseViewModel(), KoinComponent {

    private val billingService: BillingService by inject()
    private val sessionService: SessionService by inject()
    private val pref: MealligramPreferences by inject()
    private val resourceProvider: ResourceProvider2 by inject()

    private val _user = MutableLiveData<User>()
    val user: MutableLiveData<User>
        get() = _user

    private val _isTrying = MutableLiveData<Boolean>(false)
    val isTrying: MutableLiveData<Boolean>
        get() = _isTrying

    private val _showToastMessage = MutableLiveData<String>()
    val showToastMessage: MutableLiveData<String>
        get() = _showToastMessage

    /**
     * Exposed straight from the billing service without being copied into this class's own
     * LiveData.
     */
    val hasPremium = billingService.hasPremium


    init {
        // Errors on this stream are only logged, so the screen keeps showing the last user it
        // received.
        pref.onUserChanged
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setUser(it)
            }, {
                Log.d("", it.message ?: "")
            }).let {
                disposeOnCleared(it)
            }
    }

    fun setUser(user: User?) {
        // A null user is ignored, so the LiveData keeps its previous value rather than being
        // cleared.
        user?.apply {
            _user.value = user
        }
    }

    fun changeProfileImage(uri: URI?) {
        // Checks the busy flag and sets it with setValue, so this must be called on the main
        // thread. Both result paths reset the flag with postValue.
        if (_isTrying.value == true) return
        _isTrying.value = true

        sessionService.updateProfileImage(uri)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({
                // A false result clears the busy flag without showing a toast. Errors map the
                // throwable message through APIError, falling back to "UNKNOWN_ERROR" when the
                // message is null.
                if (it) {
                    _showToastMessage.postValue(resourceProvider.getString(R.string.profileImageChangeComplete))
                }
                _isTrying.postValue(false)
            }, { throwable ->
                _showToastMessage.postValue(resourceProvider.getString(APIError.getErrorString(throwable.message ?: "UNKNOWN_ERROR")))
                _isTrying.postValue(false)
            })
            .let {
                disposeOnCleared(it)
            }
    }

    fun changeUserSecret() {
        if (_isTrying.value == true) return
        _isTrying.value = true
        // Toggle the current setting; with no user loaded this requests false
        val secret = !(user.value?.isSecret ?: true)
        sessionService.updateUserSecret(secret)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({
                if (it) {
                    // The message reflects the requested value: true gives the hideRecordCount
                    // text and false gives showRecordCount.
                    _showToastMessage.postValue(if (secret) resourceProvider.getString(R.string.hideRecordCount) else resourceProvider.getString(R.string.showRecordCount))
                }
                _isTrying.postValue(false)
            }, { throwable ->
                _showToastMessage.postValue(resourceProvider.getString(APIError.getErrorString(throwable.message ?: "UNKNOWN_ERROR")))
                _isTrying.postValue(false)
            })
            .let {
                disposeOnCleared(it)
            }
    }
}

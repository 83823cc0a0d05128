/*
 * Builds the account-settings list from the stored user and turns taps on it into one-shot
 * navigation and dialog events, plus logout and account deletion. The list is built at creation
 * and rebuilt each time the preferences report a user change. Logout runs synchronously. Deletion
 * runs the session service call on a new thread and handles the result on the main thread. Both
 * actions post a toast and set isCompletedWithLogout when they succeed, and each returns early
 * while isProgressing reads true.
 */
package com.calrevex.mealligram.ui.mypage.join_login

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.service.PhotoService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.ui.mypage.join_login.adapter.SettingType
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.SingleLiveEvent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.koin.core.KoinComponent
import org.koin.core.inject

class SetAccountViewModel() : BaseViewModel(), KoinComponent {

    /********* Variables *********/

    private val resourceProvider : ResourceProvider2 by inject()
    /**
     * Koin's inject() resolves each dependency lazily, on first access rather than at
     * construction.
     */
    private val pref : MealligramPreferences by inject()

    private val sessionService : SessionService by inject()
    private val photoService : PhotoService by inject()

    /********* LiveData *********/

    private val _data = MutableLiveData<List<SettingType>>(listOf())

    private val _showToastMessage = MutableLiveData<String>()

    /**
     * Starts false and is only ever set to true, after logout or a successful deletion; nothing
     * here resets it.
     */
    private val _isCompletedWithLogout = MutableLiveData(false)

    private val _showChangeNicknameActivity = SingleLiveEvent<Void>()

    private val _showChangePasswordActivity = SingleLiveEvent<Void>()

    private val _showLogoutAlertDialog = SingleLiveEvent<Void>()

    private val _showWarningLogoutAlertDialog = SingleLiveEvent<Void>()

    private val _showDeleteAccountAlertDialog = SingleLiveEvent<Void>()

    private val _isProgressing = MutableLiveData(false)

    val data : LiveData<List<SettingType>>
        get() = _data

    val showToastMessage : LiveData<String>
        get() = _showToastMessage

    val isCompletedWithLogout : LiveData<Boolean>
        get() = _isCompletedWithLogout

    val showChangeNicknameActivity : LiveData<Void>
        get() = _showChangeNicknameActivity

    val showChangePasswordActivity : LiveData<Void>
        get() = _showChangePasswordActivity

    val showLogoutAlertDialog : LiveData<Void>
        get() = _showLogoutAlertDialog

    val showWarningLogoutAlertDialog : LiveData<Void>
        get() = _showWarningLogoutAlertDialog

    val showDeleteAccountAlertDialog : LiveData<Void>
        get() = _showDeleteAccountAlertDialog

    /********* UI Event Function *********/

    init {
        // The payload is mapped to Unit because updateData reads pref.user itself. Errors are only
        // logged, and in RxJava an error ends the stream.
        disposeOnCleared(
            pref.onUserChanged
                .map { Unit }
                .subscribe({ updateData() }, { Log.d("", it.message ?: "") })
        )

        // Fills the list straight away instead of waiting for the first user change.
        updateData()
    }

    /**
     * Always produces eight entries: a label, four account items, a second label, then logout and
     * delete. Email is the only item built with false. With no stored user, the email and nickname
     * values are null.
     */
    private fun updateData() {

        val tmp = mutableListOf<SettingType>()
        val user = pref.user

        tmp.add(SettingType.Label(resourceProvider.getString(R.string.accountInfo)))
        tmp.add(SettingType.Item(null, resourceProvider.getString(R.string.email), user?.email, false, SettingType.Id.EMAIL))
        tmp.add(SettingType.Item(null, resourceProvider.getString(R.string.userProperty), null, true, SettingType.Id.USER_PROPERTY))
        tmp.add(SettingType.Item(null, resourceProvider.getString(R.string.changeNickname), user?.nickname, true, SettingType.Id.NICKNAME))
        tmp.add(SettingType.Item(null, resourceProvider.getString(R.string.changePassword), null, true, SettingType.Id.CHANGE_PASSWORD))

        tmp.add(SettingType.Label(resourceProvider.getString(R.string.etcWork)))
        tmp.add(SettingType.Item(null, resourceProvider.getString(R.string.logout), null, true, SettingType.Id.LOGOUT))
        tmp.add(SettingType.Item(null, resourceProvider.getString(R.string.deleteAccount), null, true, SettingType.Id.DELETE_ACCOUNT))

        // postValue lets this run from whatever thread the user-change stream emits on.
        _data.postValue(tmp)
    }

    fun showChangeNicknameActivity() {
        _showChangeNicknameActivity.call()
    }

    fun showChangePasswordActivity() {
        _showChangePasswordActivity.call()
    }

    fun tryLogoutAlertDialog() {
        // Any photo still waiting for upload, even one, triggers the warning dialog instead. With
        // an empty list, the normal logout dialog is shown.
        if (photoService.getNeedUploadPhotos().size > 0) _showWarningLogoutAlertDialog.call()
        else showLogoutAlertDialog()
    }

    fun showLogoutAlertDialog() {
        _showLogoutAlertDialog.call()
    }

    fun showDeleteAccountAlertDialog() {
        _showDeleteAccountAlertDialog.call()
    }

    /********* Normal Function *********/

    fun tryLogout() {
        if (isProgressing.value == true) return
        // The flag is raised and cleared within this same call, since logout does not wait on any
        // asynchronous result.
        isProgressing.postValue(true)

        sessionService.logout()
        _showToastMessage.postValue(resourceProvider.getString(R.string.completeLogout))
        _isCompletedWithLogout.postValue(true)

        isProgressing.postValue(false)
    }

    fun tryDeleteAccount() {
        if (isProgressing.value == true) return
        isProgressing.postValue(true)

        // Both outcomes clear isProgressing. On failure, the error message is mapped to a string
        // resource through APIError, and "UNKNOWN_ERROR" is used when the message is null. Only
        // success sets isCompletedWithLogout.
        disposeOnCleared(
            sessionService.deleteAccount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    _showToastMessage.postValue(resourceProvider.getString(R.string.completeDeleteAccount))
                    _isCompletedWithLogout.postValue(true)
                    isProgressing.postValue(false)
                }, {
                    _showToastMessage.postValue(resourceProvider.getString(APIError.getErrorString(it.message ?: "UNKNOWN_ERROR")))
                    isProgressing.postValue(false)
                })
        )
    }

    /********* etc *********/

    val isProgressing
        get() = _isProgressing


}

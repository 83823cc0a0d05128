/*
 * Backs a screen for editing the profile status message, holding the text being typed and
 * comparing it with the message the screen started with. The comparison and an in-flight flag
 * together drive whether saving is allowed. Saving sends the text through the session service,
 * then reports back through toast text and a completion flag.
 */
package com.calrevex.mealligram.ui.mypage.my_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ResourceProvider2

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.koin.core.KoinComponent
import org.koin.core.inject

class SetStatusMessageViewModel: BaseViewModel(), KoinComponent{
    private val sessionService:SessionService by inject()
    private val resourceProvider: ResourceProvider2 by inject()
    internal var initialStatusMessage:String?=null
    private val _statusMessage: MutableLiveData<String?> = MutableLiveData()
    val statusMessage: MutableLiveData<String?> = _statusMessage

    private val _isUpdating=MutableLiveData<Boolean>(false)

    private val _showToastMessage:MutableLiveData<String?> = MutableLiveData()
    val showToastMessage: MutableLiveData<String?> = _showToastMessage

    private val _isCompleted = MutableLiveData(false)
    val isCompleted = _isCompleted


    //스테이터스 메시지 아래 텍스트 레이블
    val statusMessageLabel: LiveData<String> = Transformations.map(_statusMessage) {
        // A null or empty message shows "0/25", and "hello" shows "5/25".
        if (it.isNullOrEmpty()) {
            "0/25"
        } else "${it.length}/25"
    }

    /**
     * Either source recomputes the flag, so it is true only while no save is running and the text
     * differs from the initial one. For example, starting from "hi", typing "hi" again gives
     * false.
     */
    val canSet: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(_isUpdating) {
            value = it == false && _statusMessage.value != initialStatusMessage
        }
        addSource(_statusMessage){
            value = _isUpdating.value == false && it != initialStatusMessage
        }
    }

    /**
     * Seeds both the baseline and the edited text, so canSet starts false until the user changes
     * something.
     */
    fun setInitialStatusMessage(text:String?){
        initialStatusMessage=text
        _statusMessage.value=text
    }

    fun changeStatusMessage(text:String){
        _statusMessage.value=text
    }

    fun updateStatusMessage(){
        // Setting the flag synchronously here blocks a second tap before the first request
        // returns.
        if(_isUpdating.value==true) return
        _isUpdating.value=true

        val disposable=sessionService.updateStatusMessage(_statusMessage.value).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread()).subscribe({
                _showToastMessage.postValue(resourceProvider.getString(R.string.completeStatusMessageChange))
                _isCompleted.postValue(true)
                _isUpdating.postValue(false)
            },{
                // A missing error message falls back to "UNKNOWN_ERROR" before it is mapped to a
                // string resource; the flag is cleared so the user can retry.
                _showToastMessage.postValue(resourceProvider.getString(APIError.getErrorString(it.message?:"UNKNOWN_ERROR")))
                _isUpdating.postValue(false)
            })
        // Ties the subscription to the ViewModel's lifetime.
        disposeOnCleared(disposable)
    }
}

/*
 * Loads one user by id for the profile screen and holds it in LiveData. fetchUser runs the session
 * call on the IO scheduler, publishes the result on the main thread, and registers the
 * subscription with disposeOnCleared.
 */
package com.calrevex.mealligram.ui.mypage.my_profile

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.ui.survival.SurvivalViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

class UserProfileViewModel : BaseViewModel(), KoinComponent {

    private val sessionService: SessionService by inject()

    private val _user = MutableLiveData<User>()
    val user: MutableLiveData<User>
        get() = _user

    fun fetchUser(id: Int) {
            sessionService.fetchUser(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user ->
                    _user.value = user
                }, {
                    // On error the user value is left unset, so observers receive nothing; only a
                    // log entry is written.
                    Log.e(SurvivalViewModel.TAG, it.message, it)
                })
                .disposeOnCleared()
    }

}

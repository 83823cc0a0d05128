/*
 * Loads finished survivals from MainApi into LiveData and fetches again whenever the session's
 * login status emits. Requests subscribe on the io scheduler and deliver results on the main
 * thread. Every subscription is passed to disposeOnCleared. Loading starts true and is set false
 * on each response or error.
 */
package com.calrevex.mealligram.ui.survival

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.common.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

class FinishedSurvivalViewModel : BaseViewModel(), KoinComponent {
    private val mainApi by inject<MainApi>()
    private val sessionService by inject<SessionService>()

    private val _loading = MutableLiveData<Boolean>(true)
    /**
     * This exposes the MutableLiveData itself, so observers can also write to it.
     */
    val loading = _loading

    private val _finishedSurvivals = MutableLiveData<List<Survival>>()
    val finishedSurvivals = _finishedSurvivals

    companion object {
        val TAG = "FinishedSurvivalViewModel"
    }

    init {
        val disposable = sessionService.onLoginStatusChanged
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                fetchFinishedSurvivals()
            }, {
                Log.e(
                    TAG, it.message, it
                )
            })

        disposeOnCleared(disposable)

        // The constructor fetches once, and later fetches come only from login-status emissions.
        fetchFinishedSurvivals()
    }

    /**
     * Each call starts a new request without cancelling earlier ones, so results are applied in
     * the order they arrive.
     */
    private fun fetchFinishedSurvivals() {
        val disposable = mainApi.getFinishedSurvivals()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                _loading.value = false
                // A null body or null data posts an empty list here, matching the error path.
                _finishedSurvivals.value = response.body()?.data ?: emptyList()
            }, { error ->
                _loading.value = false
                Log.e(TAG, error.message, error)
                _finishedSurvivals.value = emptyList()
            })
        disposeOnCleared(disposable)
    }
}

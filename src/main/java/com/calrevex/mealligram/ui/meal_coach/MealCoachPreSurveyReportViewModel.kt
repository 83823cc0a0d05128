/*
 * Loads the pre-survey report for one goal id and exposes the report, a loading flag and the last
 * error as LiveData. Callers start with init, which stores the id and fetches; fetchSurveyReport
 * can be called again later to reload the same goal. The request runs on the IO scheduler, and
 * results are delivered on the main thread.
 */
package com.calrevex.mealligram.ui.meal_coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calrevex.mealligram.data.model.meal_coach.MealCoachPreSurveyReport
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.koin.core.KoinComponent
import org.koin.core.inject

class MealCoachPreSurveyReportViewModel : BaseViewModel(), KoinComponent {
    private val repository: MealCoachRepository by inject()
    private val resourceProvider: ResourceProvider2 by inject()
    private val pref: MealligramPreferences by inject()
    private val _data = MutableLiveData<MealCoachPreSurveyReport>()
    val data: LiveData<MealCoachPreSurveyReport> = _data

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    private var goalId: Int? = null

    fun init(goalId: Int) {
        this.goalId = goalId
        fetchSurveyReport()
    }

    fun fetchSurveyReport() {
        // Before init, a reload does nothing and the loading flag is left untouched.
        if (goalId == null) return

        // Set before subscribing so the flag stays true while the request runs; each branch below
        // resets it.
        _isLoading.value = true
        val disposable = repository.getPreSurveyReport(goalId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _data.value = it
                    _isLoading.value = false
                },
                {
                    // The previous report in data is kept, so it can remain shown alongside the
                    // error.
                    _error.value = it
                    _isLoading.value = false
                }
            )
        disposeOnCleared(disposable)
    }
}

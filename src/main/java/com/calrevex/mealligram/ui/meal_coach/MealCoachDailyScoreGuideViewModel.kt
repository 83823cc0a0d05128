/*
 * Loads a daily score guide for a goal and date from the repository and exposes it, a loading flag
 * and the latest error as LiveData. Calling init stores the goal and date, fetches once, and
 * fetches again each time the meal, water, exercise or body service emits a download-completed
 * event. Work is subscribed on the io scheduler and results are set on the main thread. Each
 * subscription is passed to disposeOnCleared.
 */
package com.calrevex.mealligram.ui.meal_coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyGuide
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.data.service.BodyService
import com.calrevex.mealligram.data.service.ExerciseService
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.WaterService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class MealCoachDailyScoreGuideViewModel : BaseViewModel(), KoinComponent {

    /**
     * Both stay null until init runs, and fetchGuide returns early while either is null.
     */
    private var goalId: Int? = null
    private var date: Date? = null

    private val repository: MealCoachRepository by inject()
    private val resourceProvider: ResourceProvider2 by inject()
    private val mealService: MealService by inject()
    private val exerciseService: ExerciseService by inject()
    private val waterService: WaterService by inject()
    private val bodyService: BodyService by inject()
    private val pref: MealligramPreferences by inject()

    private val _data = MutableLiveData<MealCoachDailyGuide>()
    private val _isLoading = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<Throwable>()

    val data: LiveData<MealCoachDailyGuide> get() = _data
    val isLoading: LiveData<Boolean> get() = _isLoading
    val error: LiveData<Throwable> get() = _error

    /**
     * Every call adds one more subscription to the merged download events, and each of those
     * subscriptions calls fetchGuide.
     */
    fun init(goalId: Int, date: Date) {
        this.goalId = goalId
        this.date = date
        // Refetch the guide whenever any of the services finishes downloading
        val disposable = Observable.merge(
            mealService.onDownloadCompleted,
            waterService.onDownloadCompleted,
            exerciseService.onDownloadCompleted,
            bodyService.onDownloadCompleted
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ fetchGuide() }, { Timber.e(it) })
        disposeOnCleared(disposable)
        fetchGuide()
    }

    fun fetchGuide() {
        if (goalId == null) return
        if (date == null) return
        // The flag is set to true before the request and back to false on both success and error,
        // so it never stays true after a failed load.
        _isLoading.value = true
        val disposable = repository.getDailyScoreGuide(goalId!!, date!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Fetches that overlap are not cancelled, so data holds whichever result arrives
                // last.
                _data.value = it
                _isLoading.value = false
            }, {
                // On failure only error changes, so data keeps the last guide that loaded.
                _error.value = it
                _isLoading.value = false
            })
        disposeOnCleared(disposable)
    }

}

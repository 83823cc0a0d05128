/*
 * Loads the daily score guide data for one goal, date and meal coach category and exposes it, a
 * loading flag and any error as LiveData. init must be called first: it stores the three keys,
 * subscribes to the download-completed events of the meal, water, exercise and body services so
 * that each one triggers a refetch, reads that day's meals, and runs the first fetch. Each fetch
 * runs the repository request on the IO scheduler and delivers its result on the main thread.
 * Every subscription is handed to disposeOnCleared.
 */
package com.calrevex.mealligram.ui.meal_coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.meal_coach.MealCoachCategory
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyGuideRawData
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

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

import java.util.Date

class MealCoachDailyScoreGuideRawDataViewModel : BaseViewModel(), KoinComponent {

    private val repository: MealCoachRepository by inject()
    private val resourceProvider: ResourceProvider2 by inject()

    private val mealService: MealService by inject()
    private val exerciseService: ExerciseService by inject()
    private val waterService: WaterService by inject()
    private val bodyService: BodyService by inject()
    private val pref by inject<MealligramPreferences>()

    private val _data = MutableLiveData<MealCoachDailyGuideRawData>()
    val data: LiveData<MealCoachDailyGuideRawData> get() = _data
    /**
     * Assigned only in init, so it keeps the meals read at that moment and is not refreshed when a
     * download event triggers a refetch.
     */
    var meals : List<Meal> = listOf()
        private set
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> get() = _error

    /**
     * These stay null until init runs, and fetchGuideRawData returns early while any of them is
     * null.
     */
    private var goalId: Int? = null
    private var date: Date? = null
    private var type: MealCoachCategory? = null

    fun init(goalId: Int, date: Date, type: MealCoachCategory) {
        this.goalId = goalId
        this.date = date
        this.type = type

        // Refetch whenever any of the data services finishes downloading
        var disposable = Observable.merge(
            mealService.onDownloadCompleted,
            waterService.onDownloadCompleted,
            exerciseService.onDownloadCompleted,
            bodyService.onDownloadCompleted,
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            fetchGuideRawData()
        }, {
            Timber.e(it)

        })
        disposeOnCleared(disposable)
        // Only meals whose calculatedInfo is present are kept; fetch returns the list directly, so
        // meals is filled before the first guide request starts.
        meals = mealService.fetch(date).filter{it.calculatedInfo != null}
        fetchGuideRawData()

    }

    fun fetchGuideRawData() {
        if (goalId == null) return
        if (date == null) return
        if (type == null) return

        _isLoading.value = true
        // The category goes to the repository as its enum constant name rather than the enum
        // itself.
        val disposable = repository.getDailyScoreGuideRawData(goalId!!, date!!, type!!.name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _data.value = it
                    // Both the success and the error branch set the flag back to false, so a
                    // failed request does not leave loading switched on.
                    _isLoading.value = false
                },
                {
                    _error.value = it
                    _isLoading.value = false
                }
            )
        disposeOnCleared(disposable)
    }

}

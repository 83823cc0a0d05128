/*
 * Loads refund information for one coaching goal and works out which day and week of the program
 * the user is on. Call init first: it stores the goal id, starts the fetch, and then reads the
 * goal's start date from preferences. Until init has run, fetchRefund does nothing. The refund,
 * the loading flag and any error are posted to LiveData from the main thread.
 */
package com.calrevex.mealligram.ui.meal_coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calrevex.mealligram.data.model.meal_coach.MealCoachRefund
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.MealligramPreferences

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.time.LocalDate
import java.time.temporal.ChronoUnit

import org.koin.core.KoinComponent
import org.koin.core.inject

class MealCoachRefundViewModel : BaseViewModel(), KoinComponent {

    private var goalId: Int? = null

    private val repository: MealCoachRepository by inject()
    private val pref: MealligramPreferences by inject()

    var currentDay: Int = 0
        private set

    var currentWeek: Int = 0
        private set

    private val _refund = MutableLiveData<MealCoachRefund>()
    val refund: LiveData<MealCoachRefund>
        get() = _refund

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable>
        get() = _error

    fun init(goalId: Int) {
        this.goalId = goalId
        fetchRefund()

        // If no stored user matches this goal, or it has no start date, init returns here and
        // currentDay and currentWeek stay 0, while the fetch started above keeps running.
        val startDate = pref.mealCoachUserList.find { user -> user.goalId == goalId }
            ?.startDate
            ?.toLocalDate() ?: return
        // Total days elapsed since the coaching started
        val elapsedDays = ChronoUnit.DAYS.between(startDate, LocalDate.now()).toInt()
        // Days are counted from 1, so a start date of today gives day 1, and a start nine days ago
        // gives day 10.
        currentDay = elapsedDays + 1
        // With nine elapsed days, 9 / 7 is 1 in integer division, which gives week 2; days 0 to 6
        // all fall in week 1.
        currentWeek = elapsedDays / 7 + 1
    }

    fun fetchRefund() {
        if (goalId == null) return
        _isLoading.value = true

        disposeOnCleared(
            repository.fetchRefundInfo(goalId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _refund.value = it
                    _isLoading.value = false
                }, {
                    _error.value = it
                    _isLoading.value = false
                })
        )
    }
}

/*
 * Holds the meal-coach ranking screen state for one group. setGroupInfo derives the selectable
 * weeks and the current week from the group's dates. Every week change and refresh then goes
 * through fetchGroupMealCoachRankingIfNeeded, which either reports CoolDown or loads the ranking
 * from GroupService on an IO thread and publishes data and status through LiveData. setGroupInfo
 * must run before the week navigation methods, which read availableWeek.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.GroupMealCoachRanking
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.ui.common.ErrorEmptyData
import com.orhanobut.logger.Logger

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.time.LocalDate
import java.time.temporal.ChronoUnit

import org.koin.core.KoinComponent
import org.koin.core.inject

class GroupMealCoachRankingViewModel constructor() : BaseViewModel(), KoinComponent {

    sealed class MealCoachStatus {

        object Ok : MealCoachStatus()

        object Loading : MealCoachStatus()

        object CoolDown : MealCoachStatus()

        data class Error(val viewModel: ErrorEmptyData) : MealCoachStatus()

    }

    private val groupService: GroupService by inject()

    private val _currentWeek = MutableLiveData<Int>()
    val currentWeek: LiveData<Int> = _currentWeek

    private val _mealCoachStatus =
        MutableLiveData<MealCoachStatus>(MealCoachStatus.Loading)
    val mealCoachStatus: LiveData<MealCoachStatus> = _mealCoachStatus

    private val _mealCoachData = MutableLiveData<GroupMealCoachRanking?>()
    val mealCoachData: LiveData<GroupMealCoachRanking?> = _mealCoachData

    var currentGroup: GroupInfo? = null
        private set

    var lastWeek: Int? = null
        private set

    /**
     * Weeks 1..maxWeek in order, with the final entry swapped for -999 when the group is finished;
     * rebuilt on each setGroupInfo that has a goalId.
     */
    val availableWeek: ArrayList<Int> = arrayListOf()

    fun setGroupInfo(groupInfo: GroupInfo?) {
        currentGroup = groupInfo
        setMealCoachWeekIfNeeded(groupInfo)
    }

    fun movePreviousWeek() {
        // With no week selected, navigation starts from the first entry, and first() throws if
        // availableWeek is still empty. Navigation moves by list position, so the -999 entry is
        // stepped to like any other.
        val week = _currentWeek.value ?: availableWeek.first()

        val index = availableWeek.indexOf(week)

        _currentWeek.value = availableWeek[index - 1]

        fetchGroupMealCoachRankingIfNeeded()
    }

    fun moveNextWeek() {
        val week = _currentWeek.value ?: availableWeek.first()

        val index = availableWeek.indexOf(week)

        _currentWeek.value = availableWeek[index + 1]

        fetchGroupMealCoachRankingIfNeeded()
    }

    fun refreshMealCoachRanking() {
        fetchGroupMealCoachRankingIfNeeded()
    }

    private fun setMealCoachWeekIfNeeded(groupInfo: GroupInfo?) {
        if (groupInfo == null || groupInfo.goalId == null) return

        val startDate = groupInfo.startDate.toLocalDate()
        val endDate = groupInfo.expectedEndDate?.toLocalDate() ?: LocalDate.now()

        val days = ChronoUnit.DAYS.between(startDate, endDate)

        Logger.d(groupInfo.startDate.toLocalDate())
        Logger.d(groupInfo.expectedEndDate?.toLocalDate())
        Logger.d(days)

        // For example, 20 days between start and expected end gives 20 / 7 + 1 = week 3; a group
        // without an expected end is measured up to today.
        lastWeek = days.toInt() / 7 + 1

        val isFinish: Boolean
        val maxWeek: Int

        if (groupInfo.isFinish) {
            isFinish = true
            maxWeek = lastWeek ?: 4
        } else {
            // An ongoing group only offers the weeks reached so far: 10 days since start gives
            // weeks 1 and 2. It counts as finished when its expected end is today.
            maxWeek = ChronoUnit.DAYS.between(groupInfo.startDate.toLocalDate(), LocalDate.now()).toInt() / 7 + 1
            isFinish = groupInfo.expectedEndDate?.toLocalDate() == LocalDate.now()
        }
        availableWeek.clear()

        (1..maxWeek).forEach { week ->
            availableWeek.add(week)
        }
        if (isFinish) {
            // The last week is replaced by the -999 marker
            availableWeek.removeLast()
            availableWeek.add(-999)
        }
        // An existing selection is kept unless it lies beyond maxWeek, in which case it moves to
        // the latest entry; with no selection the latest entry is chosen.
        if (_currentWeek.value != null) {
            if ((_currentWeek.value ?: 0) > maxWeek)
                _currentWeek.value = if (isFinish) -999 else maxWeek
        } else _currentWeek.value = if (isFinish) -999 else maxWeek

        fetchGroupMealCoachRankingIfNeeded()
    }

    private fun fetchGroupMealCoachRankingIfNeeded() {
        // No request is made unless the group has both a goalId and an id and a week is selected.
        val groupId = currentGroup?.goalId?.let {
            currentGroup?.id
        } ?: return
        val week = _currentWeek.value ?: return

        // The week equal to lastWeek gets CoolDown, and no ranking is fetched for it.
        if (lastWeek != null && lastWeek == week) {
            _mealCoachStatus.postValue(MealCoachStatus.CoolDown)
            return
        }

        _mealCoachStatus.postValue(MealCoachStatus.Loading)

        val disposable =
            groupService.fetchGroupMealCoachRanking(groupId, week)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _mealCoachData.postValue(it)

                    _mealCoachStatus.postValue(MealCoachStatus.Ok)
                }, {
                    // Clears the earlier ranking so the error is not shown next to another week's
                    // data.
                    _mealCoachData.postValue(null)

                    _mealCoachStatus.postValue(
                        MealCoachStatus.Error(ErrorEmptyData(it))
                    )
                })

        this.disposeOnCleared(disposable)
    }

}

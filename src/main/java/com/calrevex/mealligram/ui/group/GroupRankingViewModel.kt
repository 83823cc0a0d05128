/*
 * Loads a group's per-user ranking for one selected date and turns it into header, label and user
 * rows for the chosen share type. Date changes and retries go through fetchData, which either
 * starts a fetch on a new thread with results delivered on the main thread, or shows a blocked
 * state for dates before the join date. updateData records the latest status, so switching type
 * re-renders the cached result without refetching.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.GroupRankingUserData
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.ui.common.ErrorEmptyData
import com.calrevex.mealligram.ui.group.adapter.GroupRankingHeaderItemViewModel
import com.calrevex.mealligram.ui.group.adapter.GroupRankingUserItemViewModel
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import org.koin.core.KoinComponent
import org.koin.core.inject

class GroupRankingViewModel(
    val groupInfo: GroupInfo,
    date: LocalDate
) : BaseViewModel(), KoinComponent {
    private val groupService: GroupService by inject()
    private val _selectedDate = MutableLiveData<LocalDate>(date)
    val selectedDate: MutableLiveData<LocalDate> get() = _selectedDate

    private val _selectedType = MutableLiveData<GroupShareType>()
    val selectedType: MutableLiveData<GroupShareType> get() = _selectedType

    private val _data = MutableLiveData<List<GroupRankingType>>(mutableListOf())
    val data: MutableLiveData<List<GroupRankingType>> get() = _data

    private val _showDetailActivity = SingleLiveEvent<ShowGroupUserDetailRankingData>()
    val showDetailActivity: SingleLiveEvent<ShowGroupUserDetailRankingData> get() = _showDetailActivity

    /**
     * Entries that GroupShareType.getValue maps to null are dropped.
     */
    val sharedTypes = groupInfo.sharedTypes.mapNotNull { GroupShareType.getValue(it) }

    private val resourceProvider: ResourceProvider2 by inject()
    private val pref: MealligramPreferences by inject()
    /**
     * Kept so setType can rebuild the list from the last result without a new fetch.
     */
    private var currentStatus: DetailStatus = DetailStatus.Loading

    private val fetchDisposable = CompositeDisposable()

    init {
        // The type is set before the first fetch so a HasData result is rendered with it, and it
        // falls back to Meal when the group shares no known types.
        _selectedType.value = sharedTypes.firstOrNull() ?: GroupShareType.Meal
        fetchData(_selectedDate.value)
    }

    /**
     * Dates are compared as millisecond timestamps: the date must not be later than the current
     * metadata time, not earlier than the start date's day, and strictly earlier than endDate when
     * one is set.
     */
    fun canSelectDate(date: LocalDate): Boolean {
        val selected = date.toDate().time
        val isFuture = selected > MetadataService.current().time
        val isAfterJoinDate = selected >= groupInfo.startDate.toLocalDate().toDate().time
        val isBeforeEndDate = groupInfo.endDate == null || selected < groupInfo.endDate.time
        return !isFuture && isAfterJoinDate && isBeforeEndDate
    }

    /**
     * A null selected date falls back to today; for example, plusDay -1 moves one day back, still
     * subject to canSelectDate.
     */
    fun changeDate(plusDay: Int) = changeDate(_selectedDate.value?.plusDays(plusDay.toLong()) ?: LocalDate.now())

    fun changeDate(date: LocalDate) {
        // Reselecting the current date is ignored, so it does not trigger a refetch.
        if (canSelectDate(date) && date != _selectedDate.value) {
            _selectedDate.value = date
            fetchData(date)
        }
    }

    fun setType(type: GroupShareType) {
        _selectedType.value = type
        updateData(currentStatus)
    }

    fun retry() {
        fetchData(_selectedDate.value)
    }

    fun showDetail(data: ShowGroupUserDetailRankingData) {
        _showDetailActivity.value = data
    }

    private fun fetchData(selectDate: LocalDate?) {
        if (selectDate == null) return
        // A null joinDate, or a date before it, is blocked rather than fetched; this check uses
        // joinDate while canSelectDate uses startDate, so a selectable date can still show as
        // blocked.
        if (groupInfo.joinDate != null && groupInfo.joinDate.toLocalDate() <= selectDate) {
            updateData(DetailStatus.Loading)
            // Disposing the previous fetch keeps a slow response for an older date from
            // overwriting the new one.
            fetchDisposable.clear()
            fetchDisposable.add(
                groupService.fetchGroupRanking(groupInfo.id, selectDate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe({
                        updateData(DetailStatus.HasData(it))
                    }, {
                        updateData(DetailStatus.Error(it))
                    })
            )
        } else {
            // Also cleared here so a pending fetch cannot replace the Blocked state.
            fetchDisposable.clear()
            updateData(DetailStatus.Blocked)
        }
    }

    /**
     * Always builds a fresh list and replaces the LiveData value, so observers get the whole list
     * each time.
     */
    private fun updateData(status: DetailStatus) {
        currentStatus = status
        val data = arrayListOf<GroupRankingType>()
        when (status) {
            is DetailStatus.HasData -> {
                val selectedType = _selectedType.value ?: GroupShareType.Meal
                data += getData(selectedType, status.data)
            }
            is DetailStatus.Loading -> {
                data += GroupRankingType.Loading
            }
            is DetailStatus.Error -> {
                val errorData = ErrorEmptyData(status.error)
                data += GroupRankingType.Error(errorData)
            }
            is DetailStatus.Blocked -> {
                val errorData = ErrorEmptyData(
                    R.drawable.icon_group_date_error_100,
                    R.string.groupUserDateBlockErrorTitle,
                    R.string.groupUserDateBlockErrorMessage,
                    null
                )
                data += GroupRankingType.Error(errorData)
            }
        }
        _data.value = data
    }

    private fun getData(selectedType: GroupShareType, data: ArrayList<GroupRankingUserData>): List<GroupRankingType> {
        val list = arrayListOf<GroupRankingType>()

        // Pairs each user with the value of the chosen metric, highest first; Body, Sleep and Plan
        // keep the server order with null values, which gives no average and no ranking values.
        val sortedData = when (selectedType) {
            GroupShareType.Meal -> {
                data.sortedByDescending { it.meal }.map { it to it.meal }
            }
            GroupShareType.Water -> {
                data.sortedByDescending { it.water }.map { it to it.water }
            }
            GroupShareType.Exercise -> {
                data.sortedByDescending { it.exercise }.map { it to it.exercise }
            }
            GroupShareType.Steps -> {
                data.sortedByDescending { it.steps }.map { it to it.steps }
            }
            GroupShareType.Body, GroupShareType.Sleep, GroupShareType.Plan -> {
                data.map { it to null }
            }
        }
        // Averages only non-null values, and is null when there are none; for example, values 4.0
        // and 2.0 give 3.0.
        val average = sortedData.mapNotNull { it.second }.takeIf { it.isNotEmpty() }?.average()

        // A missing stored color, or one that is not a valid enum name, falls back to DEFAULT.
        val color = pref.calendarColor()?.let {
            try {
                CalendarColor.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: CalendarColor.DEFAULT

        val headerItem = GroupRankingHeaderItemViewModel(resourceProvider, selectedType, average, color)
        list += GroupRankingType.Header(headerItem)

        list += GroupRankingType.Label

        var beforeValue: Double? = null
        var cnt = 0
        var max: Double?
        var isMyData: Boolean
        // Ranking skips after ties: values 10, 10 and 7 get ranks 1, 1 and 3, because cnt jumps to
        // index + 1 only when the value changes.
        sortedData.forEachIndexed { index, (u, v) ->
            // Users with the same value as the previous one keep its rank
            if (beforeValue != v) {
                cnt = index + 1
            }
            // Meal uses a fixed scale of 5.0, while the other types scale against the top value,
            // which is null for unranked types.
            max = when (selectedType) {
                GroupShareType.Meal -> 5.0
                else -> sortedData.firstOrNull()?.second
            }
            // The current user is matched by nickname, so any user with the same name is marked as
            // well.
            isMyData = pref.user?.nickname == u.name
            GroupRankingUserItemViewModel(selectedType, u, cnt, v, max, isMyData, color)
                .let {
                    list += GroupRankingType.User(it)
                }
            beforeValue = v
        }
        return list
    }

    /**
     * Holds the last outcome of fetchData; Blocked is used when the selected date falls before the
     * join date.
     */
    sealed class DetailStatus {
        data class HasData(val data: ArrayList<GroupRankingUserData>): DetailStatus()
        data class Error(val error: Throwable) : DetailStatus()
        object Loading : DetailStatus()
        object Blocked : DetailStatus()
    }
}

/*
 * Backs a detail screen for a group that has ended. init stores the group and picks a starting
 * date, then loads members' data for that date. Every display value such as color, period,
 * intensity and member count is mapped from _groupInfo. Date moves go through changeDate, which
 * checks canSelectDate first. Fetches run off the main thread, and a result is applied only if the
 * selected date has not changed meanwhile.
 */
package com.calrevex.mealligram.ui.group

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.GroupUserData
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.extension.time
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.ui.group.OngoingGroupViewModel.UsersStatus
import com.calrevex.mealligram.util.ResourceProvider2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import org.koin.core.KoinComponent
import org.koin.core.inject

class FinishedGroupDetailViewModel() : BaseViewModel(), KoinComponent {

    companion object {
        val TAG = "FinishedGroupDetailViewModel"
    }

    val resourceProvider : ResourceProvider2 by inject()

    private val groupService: GroupService by inject()

    private val _groupInfo = MutableLiveData<GroupInfo>()
    private val _users = MutableLiveData<List<GroupUserData>>()
    private val _selectedDate = MutableLiveData<LocalDate>()
    /**
     * Starts as LOADING, so the screen shows progress before the first fetch finishes.
     */
    private val _usersStatus = MutableLiveData<UsersStatus?>(UsersStatus.LOADING)

    val groupInfo: LiveData<GroupInfo>
        get() = _groupInfo

    val users: LiveData<List<GroupUserData>>
        get() = _users

    val selectedDate: LiveData<LocalDate>
        get() = _selectedDate

    val usersStatus: LiveData<UsersStatus?>
        get() = _usersStatus

    /**
     * Falls back to Pink when the stored color does not match any GroupColor.
     */
    val groupColor: LiveData<GroupColor> = _groupInfo.map { GroupColor.getValue(it.color) ?: GroupColor.Pink}
    /**
     * Each branch converts dates to epoch millis and divides by 86,400,000 with integer division,
     * so partial days are dropped. Example: start and end 10 days apart gives "10" followed by the
     * groupEndPeriod string. With only an expected end date, a countdown such as "D-3" is shown.
     * Otherwise the days since start are shown, such as "D+5".
     */
    val period: LiveData<String> = _groupInfo.map {groupInfo ->
        val today = MetadataService.current().date.toLocalDate().time()
        val startDate = groupInfo.startDate.toLocalDate().time()
        val millis = if (groupInfo.endDate != null) {
            val endDate = groupInfo.endDate.toLocalDate().time()
            val endPeriod = resourceProvider.getString(R.string.groupEndPeriod)
            "${(endDate - startDate)/(24 * 60 * 60 * 1000)}$endPeriod"
        } else if (groupInfo.expectedEndDate != null) {
            val endDate = groupInfo.expectedEndDate.toLocalDate().time()
            "D-" + (endDate - today)/(24 * 60 * 60 * 1000)
        } else {
            "D+" + (today - startDate)/(24 * 60 * 60 * 1000)
        }
        millis
    }

    val groupIntensityVisibility: LiveData<Boolean> = _groupInfo.map { groupInfo -> GroupIntensity.getValue(groupInfo.groupIntensity) != GroupIntensity.NoIntensity}

    val groupIntensityText: LiveData<String> = _groupInfo.map { groupInfo -> GroupIntensity.getValue(groupInfo.groupIntensity)?.localizedTextRes?.let { resourceProvider.getString(it) } ?: ""}
    val memberCount: LiveData<String> = _groupInfo.map { groupInfo -> groupInfo.members.size.toString()}

    fun init(groupInfo: GroupInfo) {
        _groupInfo.value = groupInfo
        // An ended group opens on its end date. Without one, it opens on today.
        val date = groupInfo.endDate?.toLocalDate()?: LocalDate.now()

        _selectedDate.value = date


        fetchGroupUserData()
    }

    fun canSelectDate(date: LocalDate): Boolean {
        val groupInfo = _groupInfo.value ?: return false

        // The date must not be later than the current metadata time and not earlier than the start
        // day. When an end date exists, the date must also fall strictly before that instant. All
        // three checks compare epoch millis.
        return date.toDate().time <= MetadataService.current().time && date.toDate().time >= groupInfo.startDate.toLocalDate().toDate().time && (groupInfo.endDate == null || date.toDate().time < groupInfo.endDate.time)
    }

    fun changeDate(date: LocalDate) {
        // Choosing the date already selected does nothing, which avoids a repeat fetch.
        if (canSelectDate(date) && date != _selectedDate.value) {
            _selectedDate.value = date
            fetchGroupUserData()
        }
    }

    fun goNextDay() {
        // With no selected date this falls back to today, but canSelectDate still applies.
        val date = _selectedDate.value?.plusDays(1)?: LocalDate.now()

        changeDate(date)
    }


    fun goPreviousDay() {
        val date = _selectedDate.value?.plusDays(-1)?: LocalDate.now()
        changeDate(date)
    }

    fun fetchGroupUserData() {
        val groupInfo = _groupInfo.value ?: return
        // Data is BLOCKED if the user never joined the group or the selected date is before their
        // join date.
        if (groupInfo.joinDate == null) {
            _usersStatus.value = UsersStatus.BLOCKED
            return
        }
        val selectedDate  = _selectedDate.value ?: return

        if (groupInfo.joinDate.toLocalDate() > selectedDate) {
            _usersStatus.value = UsersStatus.BLOCKED
            return
        }

        val disposable = groupService
            .fetchGroupUserData(groupInfo.id, selectedDate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .doOnSubscribe{_usersStatus.value = UsersStatus.LOADING}
            .subscribe(
            { result ->
                if (selectedDate == _selectedDate.value) {
                    _users.value = result.userData
                    _usersStatus.value = UsersStatus.OK
                }
            },
            {
                Log.e(TAG, it.message, it)

                if (selectedDate == _selectedDate.value) {
                    // Only an error whose message is exactly "NETWORK_ERROR" maps to
                    // NETWORK_ERROR. Every other failure becomes ERROR.
                    _usersStatus.value = if (it.message == "NETWORK_ERROR") UsersStatus.NETWORK_ERROR else UsersStatus.ERROR
                }
            }
        )

        // Ties the subscription to the view model's lifetime, so it is disposed when the view
        // model is cleared.
        disposeOnCleared(disposable)
    }
}

/*
 * Keeps the editable state of a goal screen in LiveData: the goal text, an emoji, an end date, and
 * labels derived from them, all seeded from MealligramPreferences at construction. The change
 * methods only update memory. setGoal and clearGoal are the only methods that write to preferences
 * and log an analytics action. changePeriod and changeDate both fill expectedEndDate,
 * endDateString and periodString, one from a day count and the other from a date.
 */
package com.calrevex.mealligram.ui.mypage.goal

import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.calrevex.mealligram.R
import com.calrevex.mealligram.extension.getString
import com.calrevex.mealligram.extension.time
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2

import java.time.LocalDate
import java.util.Date

import org.koin.core.KoinComponent
import org.koin.core.inject

class GoalViewModel : BaseViewModel(), KoinComponent {

    private val resourceProvider: ResourceProvider2 by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    private val pref: MealligramPreferences by inject()

    private val _goal = MutableLiveData<String?>()
    val goal: MutableLiveData<String?>
        get() = _goal

    /**
     * Shows the goal resource string followed by the character count out of 25. For example, "Run"
     * gives a suffix of " 3/25", and a null or empty goal gives " 0/25".
     */
    val goalLabel = _goal.map { nonNullGoal ->
        if (nonNullGoal.isNullOrEmpty()) {
            resourceProvider.getString(R.string.goal) + " ${0}/${25}"
        } else {
            resourceProvider.getString(R.string.goal) + " ${nonNullGoal.length}/${25}"
        }
    }

    private val _goalEmoji = MutableLiveData<String>()
    val goalEmoji: MutableLiveData<String>
        get() = _goalEmoji

    private val _expectedEndDate = MutableLiveData<Date?>()

    val expectedEndDate: MutableLiveData<Date?>
        get() = _expectedEndDate

    private val _periodString = MutableLiveData<String?>()
    val periodString: MutableLiveData<String?>
        get() = _periodString

    private val _endDateString = MutableLiveData<String?>()
    val endDateString: MutableLiveData<String?>
        get() = _endDateString

    private val _hasGoal = MutableLiveData<Boolean>()
    val hasGoal: MutableLiveData<Boolean>
        get() = _hasGoal

    private val _canSet = MutableLiveData<Boolean>()
    val canSet: MutableLiveData<Boolean>
        get() = _canSet

    init {
        // Falls back to the flag emoji when none is stored.
        changeEmoji(pref.goalEmoji() ?: "⛳️")
        changeGoal(pref.goal())
        // The stored end time is converted to a Long and then a Date. A missing value makes
        // changeDate set both label strings to "".
        changeDate(pref.goalEndTime()?.toLong()?.let { Date(it) })
        // hasGoal depends only on whether goal text is stored, not on the end date or emoji.
        _hasGoal.value = pref.goal() != null
    }

    fun changeEmoji(emoji: String?) {
        _goalEmoji.value = emoji
    }

    fun changeGoal(goal: String?) {
        _goal.value = goal
        // canSet is true only for non-empty goal text, so null and "" both disable it.
        _canSet.value = (goal?.length ?: 0) > 0
    }

    fun changePeriod(value: Int?) {
        value?.let {
            // Caps the period at 365 days. For example, an input of 400 becomes 365, and the end
            // date becomes today plus 365 days.
            val period = if (value <= 365) value else 365
            val safeEndDate =
                LocalDate.now().plusDays(period.toLong())
            val safeEndDateUtilDate =
                safeEndDate.toDate()
            _expectedEndDate.value = safeEndDateUtilDate
            _endDateString.value =
                safeEndDateUtilDate.getString(
                    resourceProvider.getString(R.string.dayMonthYear)
                )
            _periodString.value = "${period}${resourceProvider.getString(R.string.days)}"
        } ?: let {
            _expectedEndDate.value = null
            _endDateString.value = null
            _periodString.value = null
        }
    }

    fun changeDate(value: Date?) {
        _expectedEndDate.value = value
        _endDateString.value =
            value?.let { it.getString(resourceProvider.getString(R.string.dayMonthYear)) } ?: ""
        _periodString.value =
            value?.let {
                // Dividing the millisecond difference by DAY_IN_MILLIS uses integer division,
                // which truncates. For example, an end date 36 hours after today's time value
                // gives "1" plus the days string.
                val today = LocalDate.now().time()
                val endDate = value.time
                (
                    (endDate - today) / DateUtils.DAY_IN_MILLIS
                    ).toString() + resourceProvider.getString(R.string.days)
            } ?: ""
    }

    fun setGoal() {
        pref.setGoal(_goal.value)
        pref.setGoalEmoji(_goalEmoji.value)
        // The end date is stored as epoch milliseconds, or null when no date is chosen.
        pref.setGoalEndTime(_expectedEndDate.value?.time)
        // The analytics event carries the date only when one is set, and sends an empty map
        // otherwise.
        val goalEndAt = if (expectedEndDate.value == null) {
            mapOf()
        } else {
            mapOf(LogParameter.DATE to _expectedEndDate.value.toString())
        }
        logAnalyticsService.log(
            ActionLog(ActionLog.ActionType.SET_GOAL, goalEndAt)
        )
    }

    fun clearGoal() {
        // Besides clearing the text, this also sets canSet to false. The remaining fields and all
        // stored preferences are then reset to their defaults.
        changeGoal(null)
        _goalEmoji.value = "⛳️"
        _periodString.value = null
        _endDateString.value = null
        _expectedEndDate.value = null
        _hasGoal.value = false
        pref.setGoal(null)
        pref.setGoalEmoji(null)
        pref.setGoalEndTime(null)
        logAnalyticsService.log(
            ActionLog(
                ActionLog.ActionType.CLEAR_GOAL,
                mapOf()
            )
        )
    }
}

/*
 * Builds the rows for the meal coach report history screen. fetchHistory first publishes a single
 * Loading item. It then loads history from the repository on an IO thread and, back on the main
 * thread, replaces the data with either the rows from reportItems or a single Error item.
 * reportItems turns each history entry into a dated row under year headers, or into one Empty
 * item.
 */
package com.calrevex.mealligram.ui.meal_coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachHistory
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.ui.common.ErrorEmptyData
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.koin.core.KoinComponent
import org.koin.core.inject

class MealCoachReportHistoryViewModel : BaseViewModel(), KoinComponent {
    private val repository: MealCoachRepository by inject()
    private val resourceProvider: ResourceProvider2 by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()
    private val pref: MealligramPreferences by inject()

    private val _data = MutableLiveData<List<HistoryItem>>()
    val data: LiveData<List<HistoryItem>> get() = _data

    fun fetchHistory() {
        // Observers see the loading state at once, before the asynchronous result replaces the
        // whole list.
        _data.value = listOf(HistoryItem.Loading)

        repository.getHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    _data.value = reportItems(list)
                },
                { error ->
                    _data.value = listOf(HistoryItem.Error(ErrorEmptyData(error)))
                }
            )
            .disposeOnCleared()

    }

    /**
     * A header is added only when the year differs from the previous entry's, so grouping follows
     * the repository's order: start years 2023, 2023, 2022 give Header, Item, Item, Header, Item.
     */
    private fun reportItems(list: List<MealCoachHistory>): List<HistoryItem> {
        val result: MutableList<HistoryItem> = mutableListOf()

        // Starting at null means the first entry always gets a header.
        var thisYear: String? = null

        for (history in list) {
            // A year header is inserted whenever the start year changes
            val year = DateUtils.getDateString(history.startDate, "yyyy년")
            if (thisYear != year) {
                result.add(HistoryItem.Header(year))
                thisYear = year
            }

            // A finished goal shows a start-to-end period, while an ongoing goal shows only its
            // start date followed by " -ing".
            val period = if (history.endDate != null) {
                DateUtils.getRemoveOverlappedPeriod(history.startDate.time, history.endDate!!.time, resourceProvider.getString(R.string.yyYearMMMonthddDay))
            } else {
                DateUtils.getDateString(history.startDate, resourceProvider.getString(R.string.yyYearMMMonthddDay)) + " -ing"
            }

            result.add(
                HistoryItem.Item(
                    history.goalId,
                    history.name,
                    period,
                )
            )
        }

        // Every entry adds an item, so this happens only when the repository returns an empty
        // list.
        if (result.isEmpty()) {
            result.add(HistoryItem.Empty(ErrorEmptyData(
                R.drawable.icon_ai_100,
                R.string.mealCoachHistoryEmptyTitle,
                R.string.mealCoachHistoryEmptyMessage,
                R.string.mealCoachHistoryEmptyAction,
            )))
        }

        return result
    }
}

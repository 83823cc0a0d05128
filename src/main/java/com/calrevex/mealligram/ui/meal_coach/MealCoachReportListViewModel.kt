/*
 * Builds the list of meal-coach report entries for one goal and exposes it, along with a refund
 * amount, as LiveData. After init stores the goal id, fetchReportList and fetchRefund each run a
 * repository call on the io scheduler and publish on the main thread, handing every subscription
 * to disposeOnCleared. reportItems turns the fetched data into a pre-survey/final header, then a
 * date row, seven daily items and a weekly item for each full week, then a block for any leftover
 * days. Each item's seen flag comes from looking up a composed key in the preferences' seen-id
 * set, and any update to that set triggers a refetch.
 */
package com.calrevex.mealligram.ui.meal_coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachRefundAmount
import com.calrevex.mealligram.data.model.meal_coach.MealCoachReportList
import com.calrevex.mealligram.data.model.meal_coach.MealCoachReportType
import com.calrevex.mealligram.data.repository.MealCoachRepository
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.extension.time
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.ui.common.ErrorEmptyData
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.time.LocalDate
import java.time.temporal.ChronoUnit

import kotlin.jvm.optionals.getOrNull

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class MealCoachReportListViewModel : BaseViewModel(), KoinComponent {
    /**
     * Null until init runs; while it is null, fetchReportList and fetchRefund return without doing
     * anything.
     */
    private var goalId: Int? = null
    private val repository: MealCoachRepository by inject()
    private val resourceProvider: ResourceProvider2 by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()
    private val pref: MealligramPreferences by inject()
    private val _data = MutableLiveData<List<ReportItem>>()
    private val _refund = MutableLiveData<MealCoachRefundAmount?>()
    /**
     * Holds the last list passed to reportItems; it is only written, never read here.
     */
    private var reportList: MealCoachReportList? = null

    val data: LiveData<List<ReportItem>> = _data

    val refund: LiveData<MealCoachRefundAmount?> = _refund

    /**
     * Must be called before either fetch can run. The seen-id subscription rebuilds the list, so
     * seen flags follow preference changes. Calling init again adds another subscription.
     */
    fun init(goalId: Int) {
        this.goalId = goalId

        pref.onMealCoachReportSeenIdsUpdated
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    fetchReportList()
                },
                {
                    Timber.e(it)
                }
            )
            .apply { disposeOnCleared(this) }

        fetchReportList()
        fetchRefund()
    }

    fun fetchReportList() {
        val goalId = this.goalId ?: return

        // The list becomes a single loading item until the repository responds, and a single error
        // item wrapping the throwable if the call fails.
        _data.value = listOf(ReportItem.Loading)
        repository.getReports(goalId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { reportList ->
                    _data.value = reportItems(reportList)
                }, { error ->
                    _data.value = listOf(
                        ReportItem.Error(
                            ErrorEmptyData(error)
                        )
                    )
                }
            )
            .apply { disposeOnCleared(this) }
    }

    fun fetchRefund() {
        val goalId = this.goalId ?: return

        repository.fetchRefundAmount(goalId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // An empty Optional publishes null, so observers of refund must handle a
                    // missing amount.
                    _refund.value = it.getOrNull()
                },
                {
                    // Failures are only logged, and refund keeps whatever value it had before.
                    Timber.e(it)
                }
            )
            .apply { disposeOnCleared(this) }
    }

    /**
     * Items are appended in display order, so the order of the add calls is the order of the list.
     */
    private fun reportItems(reportList: MealCoachReportList): List<ReportItem> {
        this.reportList = reportList
        val startDate = reportList.startDate.toLocalDate()
        val expectedEndDate = reportList.expectedEndDate.toLocalDate()
        val today = LocalDate.now()
        // DAYS.between excludes the end date. For example, if the expected end is 17 days after
        // the start, weekCount is 2 and additionalDays is 3: two full week blocks, then a trailing
        // block of three daily items.
        val totalDays = ChronoUnit.DAYS.between(startDate, expectedEndDate).toInt()
        val weekCount = totalDays / 7
        val additionalDays = totalDays % 7
        val reports = reportList.reports

        val items = mutableListOf<ReportItem>()
        // Pre survey and final
        val finalReport = reports.firstOrNull { it.reportType == MealCoachReportType.final }
        // The seen keys use the prefixes F, D and W. A null user key is rendered as the text
        // "null" inside the key.
        val finalReportKey = "F_${goalId}_${pref.user?.key}"
        val isSeenFinal = pref.mealCoachReportSeenIds().contains(finalReportKey)
        // The remaining-day count goes negative once today is past the expected end. The final
        // report is dated the day before the expected end.
        items.add(
            ReportItem.PreAndFinal(
                goalId = goalId!!,
                preReportData = reportList.preSurvey,
                finalData = ReportItem.FinalData(
                    finalReport,
                    ChronoUnit.DAYS.between(today, expectedEndDate).toInt(),
                    isSeenFinal,
                    startDate = startDate,
                    reportDate = expectedEndDate.minusDays(1)
                )
            )
        )
        // Weekly and Daily
        for (weeks in 1..weekCount) {
            // Date
            items.add(
                ReportItem.Date(
                    DateUtils.getRemoveOverlappedPeriod(
                        startDate.plusDays(7 * (weeks.toLong() - 1)).time(),
                        startDate.plusDays(7 * (weeks.toLong() - 1) + 6).time(),
                        resourceProvider.getString(R.string.yyYearMMMonthddDay)
                    )
                )
            )

            // Daily
            for (day in 1..7) {
                // Stage is a 1-based day index across the whole period. For example, week 2, day 3
                // gives stage 10, dated startDate plus 9 days.
                val stage = 7 * (weeks - 1) + day
                val report =
                    reports.firstOrNull { it.reportType == MealCoachReportType.daily && it.stage == stage }
                val reportDate = startDate.plusDays(stage.toLong() - 1)
                val reportDateKey = "D_${reportDate.asStringDate()}_${goalId}_${pref.user?.key}"
                val isSeen = pref.mealCoachReportSeenIds().contains(reportDateKey)
                items.add(ReportItem.Daily(goalId!!, report, stage, isSeen, reportDate, startDate))
            }

            // weekly
            val report =
                reports.firstOrNull { it.reportType == MealCoachReportType.weekly && it.stage == weeks }
            // A weekly report is dated on the last day of its week, so week 2 falls on startDate
            // plus 13 days.
            val reportDate = startDate.plusDays(weeks.toLong() * 7 - 1)
            val reportDateKey = "W_${weeks}_${goalId}_${pref.user?.key}"
            val isSeen = pref.mealCoachReportSeenIds().contains(reportDateKey)
            items.add(ReportItem.Weekly(goalId!!, report, weeks, isSeen, reportDate, startDate))
        }

        // at last some additional days
        if (additionalDays > 0) {
            // date
            items.add(
                ReportItem.Date(
                    DateUtils.getRemoveOverlappedPeriod(
                        startDate.plusDays((7 * weekCount).toLong()).time(),
                        startDate.plusDays((7 * weekCount + additionalDays - 1).toLong()).time(),
                        resourceProvider.getString(R.string.yyYearMMMonthddDay)
                    )
                )
            )

            // daily
            for (day in 1..additionalDays) {
                // Numbering continues after the last full week. With weekCount 2 and three
                // leftover days, the stages are 15, 16 and 17.
                val stage = 7 * weekCount + day
                val report =
                    reports.firstOrNull { it.reportType == MealCoachReportType.daily && it.stage == stage }
                val reportDate = startDate.plusDays(stage.toLong() - 1)
                // Uses the same key format as the daily items inside the week loop, so seen status
                // is looked up the same way for every day.
                val reportDateKey = "D_${reportDate.asStringDate()}_${goalId}_${pref.user?.key}"
                val isSeen = pref.mealCoachReportSeenIds().contains(reportDateKey)
                items.add(ReportItem.Daily(goalId!!, report, stage, isSeen, reportDate, startDate))
            }
        }

        return items
    }

}

/*
 * Keeps the stats screen's chosen time span and chosen section as LiveData, plus a period label
 * rebuilt from the span's start and end dates whenever the span changes. Span changes go through a
 * billing check, and section changes also send an analytics event. Dependencies come lazily from
 * Koin.
 */
package com.calrevex.mealligram.ui.stats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.extension.joinInShortenForm
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.ResourceProvider2
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.time.LocalDate

class StatsViewModel : ViewModel(), KoinComponent {
    enum class Section {
        BODY,
        MEAL,
        EXERCISE
    }

    /**
     * Days are split into bars and bars into sections; for THREE_MONTHS, 84 / 12 gives 7 days per
     * bar and 12 / 3 gives 4 bars per section.
     */
    enum class Duration(val index: Int, val days: Int, val sectionCount: Int, val bars: Int) {
        SEVEN_DAYS(0, 7, 7, 7),
        ONE_MONTH(1, 28, 4, 28),
        THREE_MONTHS(2, 84, 3, 12),
        ONE_YEAR(3, 360, 4, 12),
        ONE_YEAR_ALTERED(4, 364, 4, 52);

        val daysInBar: Int = (days / bars)
        val barsInSection: Int = (bars / sectionCount)

        /**
         * Both ends are included, so SEVEN_DAYS starts six days before today and covers exactly
         * seven dates.
         */
        fun start(): LocalDate = end().minusDays(days.toLong() - 1L)
        fun end(): LocalDate = LocalDate.now()

        companion object {
            // Only indexes 0 to 3 map to a span, so ONE_YEAR_ALTERED and any other index give
            // null.
            fun getDurationByIndex(index: Int): Duration? {
                return when (index) {
                    0 -> SEVEN_DAYS
                    1 -> ONE_MONTH
                    2 -> THREE_MONTHS
                    3 -> ONE_YEAR
                    else -> null
                }
            }
        }
    }

    private val resourceProvider: ResourceProvider2 by inject()
    private val billingService: BillingService by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * The first constant is SEVEN_DAYS, which is the one span setDuration accepts without pro.
     */
    private val _selectedDuration = MutableLiveData(Duration.values().first())
    val selectedDuration: LiveData<Duration> get() = _selectedDuration
    val period: LiveData<String> = Transformations.map(_selectedDuration) {
        joinInShortenForm(
            it.start(),
            it.end(),
            resourceProvider.getString(R.string.yyYearMMMonthddDay)
        )
    }

    private val _selectedSection = MutableLiveData(Section.values().first())
    val selectedSection: LiveData<Section> get() = _selectedSection

    val hasPremium = billingService.hasPremium

    fun setDuration(duration: Duration) {
        // Only pro users may pick a duration other than seven days
        if (!billingService.isPro() && duration != Duration.SEVEN_DAYS) return
        // A rejected request returns early, so observers see no new value.
        _selectedDuration.value = duration
    }

    fun setSection(section: Section) {
        _selectedSection.value = section

        // Logged after the value is set, with the section as a lowercase string.
        logAnalyticsService.log(
            ActionLog(
                ActionLog.ActionType.CHANGE_STATS_TYPE_SEGMENT, mapOf(
                    LogParameter.TYPE to when (section) {
                        Section.BODY -> "body"
                        Section.MEAL -> "meal"
                        Section.EXERCISE -> "exercise"
                    }
                )
            )
        )
    }
}

/*
 * Builds the list of page view models for a seven-day weekly report and records that week as read.
 * fetchData loads meals, exercises, bodies, steps and water for startDate through startDate plus
 * six days. It also loads a record count and the latest weights reaching back into the prior week,
 * then hands these slices to page view models numbered in display order. Page order depends on the
 * premium flag read at call time. fetchData must run before viewModels is read, and
 * showPurchaseProActivity fires an event for the screen to open the purchase flow.
 */
package com.calrevex.mealligram.ui.mypage.weekly_report

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.data.service.BodyService
import com.calrevex.mealligram.data.service.DBService
import com.calrevex.mealligram.data.service.ExerciseService
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.StepsService
import com.calrevex.mealligram.data.service.WaterService
import com.calrevex.mealligram.extension.asEndTime
import com.calrevex.mealligram.extension.asFirstTime
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.SingleLiveEvent
import java.time.LocalDate
import java.util.Date
import org.koin.core.KoinComponent
import org.koin.core.inject

class WeeklyReportViewModel : ViewModel(), KoinComponent {

    private val mealService: MealService by inject()
    private val exerciseService: ExerciseService by inject()
    private val bodyService: BodyService by inject()
    private val stepsService: StepsService by inject()
    private val waterService: WaterService by inject()
    private val dbService: DBService by inject()
    private val pref: MealligramPreferences by inject()
    private val billingService: BillingService by inject()

    /**
     * Assigned only at the end of fetchData, so reading it earlier throws
     * UninitializedPropertyAccessException; each later call replaces the whole list.
     */
    lateinit var viewModels: List<WeeklyReportViewModelInterface>

    val hasPremium: LiveData<Boolean> = billingService.hasPremium
    private val _showPurchaseProActivity = SingleLiveEvent<Void>()
    val showPurchaseProActivity: SingleLiveEvent<Void>
        get() = _showPurchaseProActivity

    fun fetchData(context: Context, startDate: LocalDate) {

        // If the day-boundary conversion yields null, the current time is used instead, which
        // shifts the range without any error.
        val startTime = startDate.toDate()
            .asFirstTime() ?: Date()
        // The range covers seven calendar days: a Monday start ends at the close of the following
        // Sunday.
        val endTime = startDate.plusDays(6).toDate()
            .asEndTime() ?: Date()

        val meals = mealService.fetch(
            startTime,
            endTime
        ).toList()
        val exercises = exerciseService.fetch(
            startTime,
            endTime
        ).toList()
        val bodies = bodyService.fetch(
            startTime,
            endTime
        ).toList()
        val steps = stepsService.fetch(
            startTime,
            endTime
        ).toList()
        val water = waterService.fetch(
            startTime,
            endTime
        ).toList()

        // Previous week range
        val prevStartTime = startDate.minusDays(7).toDate()
            .asFirstTime() ?: Date()
        // With these bounds, the previous range runs from startDate minus 7 days through startDate
        // minus 1 day.
        val prevEndTime = startDate.minusDays(1).toDate()
            .asEndTime() ?: Date()

        // The day count is taken over the previous week's range, not over the week being reported.
        val recordDayCount = dbService.fetchDataCount(
            prevStartTime,
            prevEndTime
        )
        // These are the latest weight entries at or before this week's end and at or before the
        // previous week's end; the weight page compares them.
        val lastBody = bodyService.fetchLastWeightDataBody(endTime)
        val firstBody = bodyService.fetchLastWeightDataBody(prevEndTime)

        val viewModels: MutableList<WeeklyReportViewModelInterface> = mutableListOf()

        viewModels.add(WeeklyReportStartViewModel(
            context,
            startDate,
            meals,
            exercises,
            bodies,
            steps,
            water,
            recordDayCount,
        ))

        viewModels.add(WeeklyReportMealScoreViewModel(
            context,
            meals,
            1
        ))

        // Read synchronously from the LiveData, so if billing has not delivered a value yet, the
        // report is built as the free layout.
        val isPremium = hasPremium.value ?: false

        // Premium users get pages 1 to 8 in topical order. Free users get exercise time, water,
        // steps and weight at 2 to 5, with the three pages that receive isPremium (false here)
        // moved to 6 to 8.
        if (isPremium) {
            viewModels.add(WeeklyReportMealCleanAndJunkViewModel(
                context,
                meals,
                2,
                isPremium,
            ))
            viewModels.add(WeeklyReportExerciseTimeViewModel(
                context,
                exercises,
                3
            ))
            viewModels.add(WeeklyReportExerciseInfoViewModel(
                context,
                exercises,
                4,
                isPremium,
            ))
            viewModels.add(WeeklyReportWaterViewModel(
                context,
                water,
                5
            ))
            viewModels.add(WeeklyReportStepsViewModel(
                context,
                steps,
                startDate,
                6
            ))
            // When both lookups return the same entry, or both are null, nothing newer was logged
            // this week, so the current weight is passed as null.
            viewModels.add(WeeklyReportBodyWeightViewModel(
                context,
                lastBody.takeIf { it?.id != firstBody?.id },
                firstBody,
                7
            ))
            viewModels.add(WeeklyReportBodyLifeViewModel(
                context,
                bodies,
                8,
                isPremium,
            ))
        } else {
            viewModels.add(WeeklyReportExerciseTimeViewModel(
                context,
                exercises,
                2
            ))
            viewModels.add(WeeklyReportWaterViewModel(
                context,
                water,
                3
            ))
            viewModels.add(WeeklyReportStepsViewModel(
                context,
                steps,
                startDate,
                4
            ))
            viewModels.add(WeeklyReportBodyWeightViewModel(
                context,
                lastBody.takeIf { it?.id != firstBody?.id },
                firstBody,
                5
            ))
            viewModels.add(WeeklyReportMealCleanAndJunkViewModel(
                context,
                meals,
                6,
                isPremium,
            ))
            viewModels.add(WeeklyReportExerciseInfoViewModel(
                context,
                exercises,
                7,
                isPremium,
            ))
            viewModels.add(WeeklyReportBodyLifeViewModel(
                context,
                bodies,
                8,
                isPremium,
            ))
        }

        this.viewModels = viewModels

        // Mark this week's report as read
        var readIds = pref.weeklyReportReadIds()?.split(",")?.toMutableList() ?: mutableListOf()

        // The ids are stored as one comma-joined string of ISO dates; checking first keeps each
        // week in it at most once.
        if (!readIds.contains(startDate.toString())) {
            readIds.add(startDate.toString())
            pref.setWeeklyReportReadIds(
                readIds.joinToString(",")
            )
        }
    }

    /**
     * Raises the purchase event with no payload, since its type is Void.
     */
    fun showPurchaseProActivity() {
        _showPurchaseProActivity.call()
    }

}

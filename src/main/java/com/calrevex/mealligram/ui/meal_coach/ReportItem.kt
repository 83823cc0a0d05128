/*
 * Defines a closed set of report item variants, so a Kotlin `when` over ReportItem can cover every
 * case without an else branch.
 */
package com.calrevex.mealligram.ui.meal_coach

import com.calrevex.mealligram.data.model.meal_coach.MealCoachReportList
import com.calrevex.mealligram.ui.common.ErrorEmptyData
import java.time.LocalDate

sealed class ReportItem {
    /**
     * Loading holds no data, so one shared object instance serves every use.
     */
    object Loading : ReportItem()

    data class Date(val text: String) : ReportItem()

    data class Error(val data: ErrorEmptyData) : ReportItem()
    /**
     * preReportData may be null, but finalData is always present, though its own report may still
     * be null.
     */
    data class PreAndFinal(
        val goalId: Int,
        val preReportData: MealCoachReportList.PreSurveyData?,
        val finalData: FinalData
    ) : ReportItem()

    data class Daily(
        val goalId: Int,
        val report: MealCoachReportList.Report?,
        val day: Int,
        val canOpen: Boolean,
        val reportDate: LocalDate,
        val startDate: LocalDate,
    ) : ReportItem()

    /**
     * Weekly has the same fields as Daily except that it holds week instead of day.
     */
    data class Weekly(
        val goalId: Int,
        val report: MealCoachReportList.Report?,
        val week: Int,
        val canOpen: Boolean,
        val reportDate: LocalDate,
        val startDate: LocalDate,
    ) : ReportItem()


    /**
     * FinalData does not extend ReportItem and is used here only inside PreAndFinal.
     */
    data class FinalData(
        val report: MealCoachReportList.Report?,
        val leftDay: Int,
        val canOpen: Boolean,
        val reportDate: LocalDate,
        val startDate: LocalDate,
    )
}

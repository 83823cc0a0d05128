/*
 * Builds the opening page of a weekly report from one week's lists of meals, exercises, body
 * records, steps and water entries. All values are computed once in init. The total record count
 * drives the title. Per-category summary and detail strings become five rows in data. Comparing
 * the total with previousWeekCount picks the comment text. Nothing changes after construction, and
 * the page number, messages and block flag stay fixed.
 */
package com.calrevex.mealligram.ui.mypage.weekly_report

import android.content.Context
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.extension.getString
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.mypage.weekly_report.WeeklyReportStartViewAdapter.StartItem
import java.text.DecimalFormat
import java.time.LocalDate

/**
 * startDate is treated as the first of seven days: the subtitle spans startDate to startDate plus
 * six, and every daily average divides by 7 however many days actually have records.
 */
class WeeklyReportStartViewModel(
    context: Context,
    startDate: LocalDate,
    meals: List<Meal>,
    exercises: List<Exercise>,
    bodies: List<Body>,
    steps: List<Steps>,
    waters: List<Water>,
    previousWeekCount: Int,
) : WeeklyReportViewModelInterface {

    override val pageString: String? = null

    // Title
    override val title: String
    override val highlightTitle: String

    override val subtitle =
        startDate.toDate().getString("MM.dd") + " - " + startDate.plusDays(6).toDate().getString("MM.dd")

    // Content
    val data = ArrayList<StartItem>()

    // Comment
    override val commentTitle: String
    override val commentHighlightTitle: String
    override val commentEmoji = "🔍"
    override val commentHighlightMessage: String? = null
    override val commentMessage: String? = null
    override val commentHighlightColorRes = R.color.sub_blue_400_deprecated
    override val commentBgColorRes = R.color.mg_light_blue_deprecated
    override val isBlock = false

    init {
        val mealCount = meals.size
        val exerciseCount = exercises.size
        val bodyCount = bodies.size
        // Every record counts once regardless of type, e.g. 10 meals + 3 exercises + 1 body + 7
        // steps + 5 waters gives 26.
        val totalCount = mealCount + exerciseCount + bodyCount + steps.size + waters.size
        title = context.getString(R.string.wrStartTitle, totalCount)
        highlightTitle = context.getString(R.string.wrStartTitleHighlight, totalCount)

        val mealSummary = context.getString(R.string.meal) + ' ' + meals.size + context.getString(R.string.unitGae)
        val mealDetail =
            context.getString(R.string.dayAverage) + " " + "%.1f".format(meals.size.toDouble() / 7) + context.getString(
                R.string.unitGae
            )

        val exerciseSummary =
            context.getString(R.string.exercise) + ' ' + exercises.size + context.getString(R.string.unitBun)
        val exerciseDetail =
            context.getString(R.string.dayAverage) + ' ' + exercises.sumOf{it.duration}/7 + context.getString(R.string.minute)

        val waterSummary =
            context.getString(R.string.water) + " %.1fL".format(waters.sumOf{it.intake}.toDouble()/1000)
        val waterDetail =
            context.getString(R.string.dayAverage) + " %.1fL".format(waters.sumOf{it.intake}.toDouble()/7000)

        // "#.###" prints up to three fraction digits and no grouping separators. Unlike the other
        // categories, an empty steps list shows "-" instead of a zero total.
        val df = DecimalFormat("#.###")
        val stepsSummary =
            (if (steps.isEmpty()) "-" else df.format(steps.sumOf{it.count})) + context.getString(R.string.steps)
        val stepsDetail =
            context.getString(R.string.dayAverage) + (if (steps.isEmpty()) " -" else (" " + df.format(steps.sumOf{it.count} / 7))) + context.getString(R.string.steps)
        val bodySummary = context.getString(R.string.bodyInfo) + ' ' + bodies.size + context.getString(R.string.unitGae)

        // Each value is the last non-null one in list order, skipping body records that lack that
        // field. It is only the latest reading if the list is ordered by time.
        val changedWeight = bodies.mapNotNull { it.weight }.lastOrNull()
        val changedFatMass = bodies.mapNotNull { it.fatMass }.lastOrNull()
        val changedSkeletalMuscleMass = bodies.mapNotNull { it.skeletalMuscleMass }.lastOrNull()

        // Only one body detail is shown, chosen in priority order: weight, then fat mass, then
        // skeletal muscle mass, then any photo, then any record at all, then the no-record text.
        val bodyDetail = if (changedWeight != null) {
            context.getString(R.string.weight) + ' ' + changedWeight + "kg"
        } else if (changedFatMass != null) {
            context.getString(R.string.fatMassPercent) + ' ' + changedFatMass + "%"
        } else if (changedSkeletalMuscleMass != null) {
            context.getString(R.string.skeletalMuscleMass) + ' ' + changedSkeletalMuscleMass + "kg"
        } else if (bodies.flatMap { it.bodyPhotos }.isNotEmpty()) {
            context.getString(R.string.bodyPhoto)
        } else if (bodies.isNotEmpty()) {
            context.getString(R.string.lifeLog)
        } else {
            context.getString(R.string.noRecord)
        }

        data.add(
            StartItem(
                mealSummary,
                mealDetail,
                R.color.gray_200,
                "🍽",
                R.color.gray_800,
            )
        )
        data.add(
            StartItem(
                exerciseSummary,
                exerciseDetail,
                R.color.pink_300,
                "🔥",
                R.color.white,
            )
        )
        data.add(
            StartItem(
                waterSummary,
                waterDetail,
                R.color.water700,
                "💧",
                R.color.white,
            )
        )
        data.add(
            StartItem(
                bodySummary,
                bodyDetail,
                R.color.gray_200,
                "🧍‍♀️",
                R.color.gray_800,
            )
        )
        data.add(
            StartItem(
                stepsSummary,
                stepsDetail,
                R.color.mint_300,
                "👟",
                R.color.white,
            )
        )
        // With 26 records this week and 20 last week, diff is 6: the increase text gets 6 and the
        // highlight becomes "6" plus the unit. The decrease branch subtracts the other way, so
        // diff is always positive. Equal counts use fixed strings with no number.
        if (totalCount > previousWeekCount) {
            val diff = totalCount - previousWeekCount
            commentTitle = context.getString(R.string.wrStartCommentIncrease, diff)
            commentHighlightTitle = diff.toString() + context.getString(R.string.unitGae)
        } else if (totalCount == previousWeekCount) {
            commentTitle = context.getString(R.string.wrStartCommentSame)
            commentHighlightTitle = context.getString(R.string.wrStartCommentSameHighlight)
        } else {
            val diff = previousWeekCount - totalCount
            commentTitle = context.getString(R.string.wrStartCommentDecrease, diff)
            commentHighlightTitle = diff.toString() + context.getString(R.string.unitGae)
        }

    }

}

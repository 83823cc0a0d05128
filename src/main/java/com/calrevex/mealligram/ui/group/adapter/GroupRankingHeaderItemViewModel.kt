/*
 * Builds the text and colours of the ranking header card from a group's average for one share
 * type. With an average, the text is the group-average label plus a value formatted for the type,
 * and the card fill depends on the type; without one, an empty-ranking title appears in gray. The
 * text colour is then picked by contrast against that fill, and the adapter reads the resulting
 * string and colour ids when it binds the header.
 */
package com.calrevex.mealligram.ui.group.adapter

import androidx.core.graphics.ColorUtils
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.extension.removeZerosFromEnd
import com.calrevex.mealligram.ui.group.GroupShareType
import com.calrevex.mealligram.ui.stats.StatsMealsCircleValueFormatter
import com.calrevex.mealligram.util.DateUtils
import com.calrevex.mealligram.util.ResourceProvider2
import kotlin.NoWhenBranchMatchedException

class GroupRankingHeaderItemViewModel(resourcesProvider: ResourceProvider2, type: GroupShareType, avg: Double?, calendarColor: CalendarColor) {

    val bgColorRes: Int
    val textColorRes: Int
    val text: String

    init {
        // Despite its name, this local ends up as the card background (bgColorRes); it stays
        // gray_500 for types that set no colour, such as Exercise and Steps.
        var textColor = R.color.gray_500
        if (avg != null) {
            val avgString: String
            if (type == GroupShareType.Meal) {
                avgString = avg.removeZerosFromEnd() + resourcesProvider.getString(R.string.scoreUnit)
                // The score colour comes from the stats formatter for the given calendar colour,
                // and a null result falls back to gray_500.
                textColor = StatsMealsCircleValueFormatter().getCircleColor(avg, calendarColor) ?: R.color.gray_500
            } else if (type == GroupShareType.Exercise) {
                avgString = DateUtils.timeToHourMinuteString(resourcesProvider, avg.toInt())
            } else if (type == GroupShareType.Water) {
                // Divides by 1000 to get litres, e.g. 1500 gives "1.5L"; String.format uses the
                // default locale, so the decimal mark may be a comma.
                val cups = avg / 1000
                avgString = String.format("%.1fL", cups)
                textColor = R.color.water300
            } else if (type == GroupShareType.Steps) {
                // Truncates toward zero, e.g. 8432.7 gives "8432" followed by the steps string.
                avgString = avg.toInt().toString() + " " + resourcesProvider.getString(R.string.steps)
            } else if (type == GroupShareType.Body || type == GroupShareType.Sleep || type == GroupShareType.Plan) {
                // These types show only the group-average label, with nothing after it.
                avgString = ""
            } else {
                // Any other type makes construction throw.
                throw NoWhenBranchMatchedException()
            }
            text = "${resourcesProvider.getString(R.string.groupAverage)} $avgString"
            // With data, the text is dark (gray_900), or white where that reads better on the fill
            // (the scores' deep tones, grey); without it, the text is gray_500 on gray_200.
            val fill = resourcesProvider.getColor(textColor)
            // Chooses whichever of white or gray_900 has the higher contrast ratio against the
            // fill; a tie goes to gray_900.
            textColorRes = if (ColorUtils.calculateContrast(resourcesProvider.getColor(R.color.white), fill) >
                ColorUtils.calculateContrast(resourcesProvider.getColor(R.color.gray_900), fill)) R.color.white else R.color.gray_900
        } else {
            text = resourcesProvider.getString(R.string.emptyRankingTitle)
            textColor = R.color.gray_200
            textColorRes = R.color.gray_500
        }
        bgColorRes = textColor
    }
}

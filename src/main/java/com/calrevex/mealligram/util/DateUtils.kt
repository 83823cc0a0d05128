/*
 * Date and time helpers that turn epoch milliseconds, Dates and LocalDates into display text,
 * weekday labels and day ranges. Formatting goes through SimpleDateFormat with the default locale
 * and time zone, and getRemoveOverlappedPeriod relies on removeOverlappedComponents to shorten the
 * end of a period. The minute-to-text helpers read their hour and minute labels from string
 * resources.
 */
package com.calrevex.mealligram.util

import android.content.Context
import com.calrevex.mealligram.Config
import com.calrevex.mealligram.R
import com.calrevex.mealligram.extension.toLocalDate
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import java.util.stream.Collectors
import java.util.stream.Stream

class DateUtils {
    companion object {
        /**
         * Milliseconds in one hour, so oneDay is 86,400,000 ms.
         */
        const val oneHour = 3600000L
        const val oneDay = oneHour * 24

        fun getDateString(timeInterval: Long, format: String = "yyMMdd"): String {
            val date = Date(timeInterval)
            val sdf = SimpleDateFormat(format)
            return sdf.format(date)
        }

        fun getDateString(date: Date, format: String = "yyMMdd"): String {
            val sdf = SimpleDateFormat(format)
            return sdf.format(date)
        }

        fun daysOfWeekFromLocale(isStartMonday: Boolean): List<String> = with(DateTimeFormatter.ofPattern("EEE")) {
            // The fixed base date is a Sunday, so adding one day when isStartMonday is true starts
            // the week on Monday; each of the seven short names uses the default locale and is
            // uppercased.
            val firstDayOfWeek = LocalDate.parse("2019-09-01", DateTimeFormatter.ISO_DATE).plusDays(if (isStartMonday) 1 else 0)
            (0..6).map { firstDayOfWeek.plusDays(it.toLong()).format(this).uppercase(Locale.getDefault()) }
        }

        /**
         * value is in minutes: null gives "", 0 gives "0" plus the minute label, 90 gives "1" plus
         * the hour label, a space, then "30" plus the minute label, and trim drops the trailing
         * space left by 60.
         */
        fun getHourMinuteText(context: Context, value:Int?): String{
            value ?: return ""
            val hText = context.resources.getString(R.string.hour)
            val mText = context.resources.getString(R.string.minute)
            val hour = value / 60
            val minutes = value % 60
            var text = ""
            if(hour > 0){
                text += "$hour$hText "
            }
            if(minutes > 0 || value==0){
                text += "$minutes$mText"
            }
            return text.trim()
        }

        /**
         * With no end time the start text is followed by " -ing". Otherwise the end's leading
         * components that match the start are dropped: start parts A B C and end parts A B D give
         * "A B C - D".
         */
        fun getRemoveOverlappedPeriod(startTimeInterval: Long, endTimeInterval: Long?, format: String, formatSeparator:String = " "): String {
            return if (endTimeInterval == null) {
                "${getDateString(startTimeInterval, format)} -ing"
            } else {
                val startDateText = getDateString(startTimeInterval, format)
                val endDateText = getDateString(endTimeInterval, format)

                val dateStrings = startDateText.split(formatSeparator)
                val endDateStrings = endDateText.split(formatSeparator)

                val removedDuplicationDateStrings = removeOverlappedComponents(dateStrings, endDateStrings)

                // An empty remainder means the end matched the start in every part or had a
                // different part count, so only the start is shown.
                return if (removedDuplicationDateStrings.second.isEmpty()) {
                    dateStrings.joinToString(formatSeparator)
                } else {
                    "${dateStrings.joinToString(formatSeparator)} - ${removedDuplicationDateStrings.second.joinToString(formatSeparator)}"
                }

            }
        }

        /**
         * Removes only the leading run of components equal to the criteria ones and stops at the
         * first mismatch: [x,y,z] against [x,q,z] gives (true, [q,z]). Lists of different sizes,
         * or empty lists, give (false, empty).
         */
        fun removeOverlappedComponents(creteriaComponents: List<String>, removableComponents: List<String>):Pair<Boolean, ArrayList<String>> {

                return if(creteriaComponents.size == removableComponents.size && creteriaComponents.isNotEmpty()){
                    val result = ArrayList<String>(removableComponents)
                    val removingIndexes: ArrayList<Int> = arrayListOf<Int>().apply {
                        for((index, value) in creteriaComponents.withIndex()){
                            if((result[index] == value)){
                                add(index)
                            }else{
                                break
                            }
                        }
                    }
                    // Indexes are removed from the highest down so earlier removals don't shift
                    // the positions still to be removed.
                    removingIndexes.reversed().forEach { result.removeAt(it) }

                    return Pair(removingIndexes.size > 0, result)
                }else{
                    Pair(false, arrayListOf<String>())
                }

        }

        /**
         * Includes both ends: equal dates give limit(0) and then just endDate. If endDate is
         * before startDate the count is negative, and Stream.limit throws
         * IllegalArgumentException.
         */
        fun localDateStream(startDate: LocalDate, endDate: LocalDate): List<LocalDate> {
            val numOfDays = startDate.until(endDate, ChronoUnit.DAYS)
            return Stream.iterate(startDate) { it.plusDays(1) }.limit(numOfDays).collect(Collectors.toList()).apply { add(endDate) }
        }

        fun getMonday(date: LocalDate): LocalDate {
            val dayOfWeek = date.dayOfWeek
            // DayOfWeek values run from 1 for Monday to 7 for Sunday, so a Sunday steps back 6
            // days.
            val daysDaltaFromMonday = dayOfWeek.value - 1
            return date.minusDays(daysDaltaFromMonday.toLong())
        }

        /**
         * duration is in minutes: 125 gives "2" plus the hour label, a space, then "5" plus the
         * minute label. The result is not trimmed, so 120 keeps its trailing space.
         */
        fun timeToHourMinuteString(resourceProvider2: ResourceProvider2, duration: Int): String {

            val hour = duration / 60
            val minutes = duration % 60
            val hText = resourceProvider2.getString(R.string.hour)
            val mText = resourceProvider2.getString(R.string.minute)
            var result = ""
            if (hour > 0) {
                result += "$hour$hText "
            }
            if (minutes > 0) {
                result += "$minutes$mText"
            }

            if (duration==0) {result+="0$mText"}

            return result
        }

        /**
         * Uses the DayOfWeek numbering, 1 for Monday through 7 for Sunday, and returns Korean
         * weekday names. Any other value, or null, gives null.
         */
        fun dayStringFromInt(integer:Int?):String?{
            return when(integer) {
                1 -> "월요일"
                2 -> "화요일"
                3 -> "수요일"
                4 -> "목요일"
                5 -> "금요일"
                6 -> "토요일"
                7 -> "일요일"
                else -> null
            }
        }

        fun getDateStringWithTodayYesterday(context: Context, date: Date, cretiaDate: Date): String{
            // Only for Korean does a label come before the am/pm 12-hour time. Today's label is
            // used when the local dates match, and the yesterday label is used for any other date.
            return if(Config.isKorean()){
                "${when(date.toLocalDate() == cretiaDate.toLocalDate()){
                    true -> context.getString(R.string.today)
                    false-> context.getString(R.string.yesterday)
                }} ${getDateString(date, "a hh:mm")}"
            }else{
                getDateString(date, "a hh:mm")
            }
        }


    }
}

package com.calrevex.mealligram.extension

import android.content.Context
import com.calrevex.mealligram.R
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

// Body, water and steps records use their day in this form as id, e.g. "20240305".
private val idFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")

// Conversions between Date and the java.time types use the device time zone.
fun Date.toLocalDate(): LocalDate = toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

fun Date.toLocalDateTime(): LocalDateTime = toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()

fun LocalDate.toDate(): Date = atStartOfDay().toDate()

fun LocalDate.toDate(time: LocalTime): Date = atTime(time).toDate()

fun LocalDateTime.toDate(): Date = Date.from(atZone(ZoneId.systemDefault()).toInstant())

// ISO form, as LocalDate.toString() writes it, e.g. "2024-03-05".
fun String.toLocalDate(): LocalDate = LocalDate.parse(this)

fun String.dateStringToLocalDate(): LocalDate = toLocalDate()

// Null when the text is no ISO date.
@JvmName("dateStringToLocalDateOrNull")
fun dateStringToLocalDate(date: String): LocalDate? = runCatching { date.toLocalDate() }.getOrNull()

fun LocalDate.asStringDate(): String = format(idFormatter)

fun Date.asStringDate(): String = toLocalDate().asStringDate()

fun String.bodyIdToLocalDate(): LocalDate = LocalDate.parse(this, idFormatter)

// A day runs from its first time to its end time, its last moment; callers take both as inclusive.
fun Date.asFirstTime(): Date = toLocalDate().toDate()

fun Date.asEndTime(): Date = toLocalDate().atTime(LocalTime.MAX).toDate()

@JvmName("firstTimeOf")
fun asFirstTime(date: Date): Date = date.asFirstTime()

@JvmName("endTimeOf")
fun asEndTime(date: Date): Date = date.asEndTime()

// The day at the given "H:m:s" time; parts may be unpadded, e.g. "7:5:00".
fun LocalDate.mergeTime(time: String): Date =
    atTime(LocalTime.parse(time, DateTimeFormatter.ofPattern("H:m:s"))).toDate()

@JvmName("mergeTimeOf")
fun mergeTime(date: LocalDate, time: String): Date = date.mergeTime(time)

// Epoch milliseconds of the day's start.
val LocalDate.time: Long
    get() = toDate().time

fun LocalDate.time(): Long = time

@JvmName("timeOf")
fun time(date: LocalDate): Long = date.time

fun Date.getString(pattern: String): String = SimpleDateFormat(pattern).format(this)

fun Date.getTimeString(): String = getString("a hh:mm")

@JvmName("timeStringOf")
fun getTimeString(date: Date): String = date.getTimeString()

val Date.timeString: String
    @JvmName("timeStringProperty") get() = getTimeString()

fun Date.getHourMinuteSecondString(): String = getString("HH:mm:ss")

fun Date.getTimeToHour(): Int = toLocalDateTime().hour

fun Date.getTimeToMinute(): Int = toLocalDateTime().minute

@JvmName("hourOf")
fun getTimeToHour(date: Date): Int = date.getTimeToHour()

@JvmName("minuteOf")
fun getTimeToMinute(date: Date): Int = date.getTimeToMinute()

fun LocalDate.dayMonthYear(context: Context): String =
    format(DateTimeFormatter.ofPattern(context.getString(R.string.dayMonthYear)))

// "yyyy/M/d" with "/" gives "2024/1/5-1/12": the end drops the year part when both share it.
fun LocalDate.joinInShortenForm(
    until: LocalDate,
    dateTimePattern: String,
    yearSeparator: String = " ",
    separator: String = " - ",
): String {
    val endPattern = if (year == until.year) {
        dateTimePattern.split(yearSeparator).filterNot { 'y' in it }.joinToString(yearSeparator)
    } else {
        dateTimePattern
    }
    return format(DateTimeFormatter.ofPattern(dateTimePattern)) + separator +
        until.format(DateTimeFormatter.ofPattern(endPattern))
}

@JvmName("joinInShortenFormOf")
fun joinInShortenForm(
    from: LocalDate,
    until: LocalDate,
    dateTimePattern: String,
    yearSeparator: String = " ",
    separator: String = " - ",
): String = from.joinInShortenForm(until, dateTimePattern, yearSeparator, separator)

/*
 * Checks the app's date extensions for day keys, conversions, day bounds, time merging and range
 * text. The default TimeZone is switched to Asia/Seoul before each test and restored after it, so
 * results that use the device zone differ visibly from UTC. Most extensions are called both as
 * receivers and as top-level functions (e.g. noon.asEndTime() and asEndTime(noon)), and both forms
 * are expected to agree.
 */
package com.calrevex.mealligram.extension

import com.calrevex.mealligram.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Date
import java.util.TimeZone

@RunWith(AppTestRunner::class)
class DateExtensionTest {
    /**
     * Captured when the test instance is built, so restoreZone can put back whatever zone the run
     * started with.
     */
    private val defaultZone = TimeZone.getDefault()

    // Seoul is 9 hours ahead of UTC, so a day taken in UTC instead of the device zone shows.
    @Before
    fun setZone() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"))

    @After
    fun restoreZone() = TimeZone.setDefault(defaultZone)

    @Test
    fun recordIdIsTheLocalDayAndReadsBack() {
        val day = LocalDate.of(2024, 3, 5)
        assertEquals("20240305", day.asStringDate())
        // bodyIdToLocalDate parses the eight-digit yyyyMMdd key back into the same day.
        assertEquals(day, day.asStringDate().bodyIdToLocalDate())
        // 2024-03-04 15:30 UTC is 00:30 on March 5th in Seoul.
        val date = Date.from(Instant.parse("2024-03-04T15:30:00Z"))
        assertEquals("20240305", date.asStringDate())
        assertEquals(day, date.toLocalDate())
    }

    @Test
    fun localDateAndDateRoundTrip() {
        val day = LocalDate.of(2023, 12, 31)
        assertEquals(day, day.toDate().toLocalDate())
        // day.time is the millisecond value of day.toDate(), and time(day) gives the same number.
        assertEquals(day.toDate().time, day.time)
        assertEquals(day.time, time(day))
        val dateTime = LocalDateTime.of(2024, 1, 2, 23, 59, 30)
        assertEquals(dateTime, dateTime.toDate().toLocalDateTime())
    }

    @Test
    fun dayRangeEndsAtItsLastMoment() {
        val noon = LocalDateTime.of(2024, 3, 5, 12, 0).toDate()
        assertEquals(LocalDate.of(2024, 3, 5).toDate(), noon.asFirstTime())
        // The end time is one millisecond before the next day starts: March 6 00:00 minus 1 ms is
        // March 5 23:59:59.999 in Seoul.
        assertEquals(LocalDate.of(2024, 3, 6).toDate().time - 1, asEndTime(noon).time)
        // Applying either bound twice gives the same result as applying it once.
        assertEquals(asEndTime(noon), noon.asEndTime().asEndTime())
        assertEquals(asFirstTime(noon), noon.asFirstTime().asFirstTime())
    }

    @Test
    fun mergeTimeKeepsTheDayAndTakesTheTime() {
        val day = LocalDate.of(2024, 3, 5)
        // mergeTime accepts the unpadded "7:5:00" as 07:05:00 on the given day.
        assertEquals(LocalDateTime.of(2024, 3, 5, 7, 5).toDate(), mergeTime(day, "7:5:00"))
        val picked = LocalDateTime.of(2020, 6, 1, 22, 15, 40).toDate()
        // The picked date's own day (2020-06-01) is dropped; only its time 22:15:40 is carried
        // over.
        val merged = day.mergeTime(picked.getHourMinuteSecondString())
        assertEquals(LocalDateTime.of(2024, 3, 5, 22, 15, 40).toDate(), merged)
        assertEquals(22, merged.getTimeToHour())
        assertEquals(15, getTimeToMinute(merged))
    }

    @Test
    fun dateStringsAreIso() {
        val day = LocalDate.of(2024, 11, 9)
        assertEquals(day, day.toString().dateStringToLocalDate())
        // The format builds the zero-padded "2024-11-09", the same ISO form as
        // LocalDate.toString().
        assertEquals(day, String.format("%04d-%02d-%02d", 2024, 11, 9).toLocalDate())
        // A missing LiveData value arrives as "null" and must not parse.
        assertNull(dateStringToLocalDate("null"))
    }

    @Test
    fun shortenFormDropsTheSharedYearOnly() {
        val start = LocalDate.of(2024, 1, 28)
        // When both dates share 2024, the second drops its year: "2024/1/28-2/3". Across 2024 and
        // 2025 both keep their years, and without the last argument the dates are joined by " - ".
        assertEquals("2024/1/28-2/3", start.joinInShortenForm(LocalDate.of(2024, 2, 3), "yyyy/M/d", "/", "-"))
        assertEquals("2024/12/30 - 2025/1/5", joinInShortenForm(LocalDate.of(2024, 12, 30), LocalDate.of(2025, 1, 5), "yyyy/M/d", "/"))
        assertEquals("1/28-2/3", joinInShortenForm(start, LocalDate.of(2024, 2, 3), "M/d", "/", "-"))
    }
}

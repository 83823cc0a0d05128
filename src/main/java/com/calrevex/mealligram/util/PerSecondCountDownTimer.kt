/*
 * Counts down to an absolute epoch time given in seconds, reporting the formatted remaining time
 * once per second and calling onFinished at the end.
 */
package com.calrevex.mealligram.util

import android.content.Context
import android.os.CountDownTimer
import com.calrevex.mealligram.R
import java.time.Instant

class PerSecondCountDownTimer(private val context: Context, private val secondsInFuture: Long, private val onSecond: (String) -> Unit, private val onFinished: () -> Unit): CountDownTimer(1000 * secondsInFuture - Instant.now().toEpochMilli(), 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds are truncated, so 1999 ms left shows 00:00:01. Example: 90061000 ms gives
        // 1 day, 1 hour, 1 minute and 1 second, rendered as 1, the days string, then 01:01:01.
        var durationInSeconds = millisUntilFinished / 1000
        val seconds = durationInSeconds % 60
        durationInSeconds /= 60
        val minutes = durationInSeconds % 60
        durationInSeconds /= 60
        val hours = durationInSeconds % 24
        durationInSeconds /= 24
        val days = durationInSeconds
        // The day part appears only when at least one day remains; hours, minutes and seconds are
        // each padded to two digits.
        val day = if (days > 0) "${days}${context.getString(R.string.days)} " else ""
        val hour = day + (if (hours > 9) {
            hours.toString()
        } else if (hours > 0) {
            "0$hours"
        } else {
            "00"
        }) + ":"
        val minute = hour + (if (minutes > 9) {
            minutes.toString()
        } else if (minutes > 0) {
            "0$minutes"
        } else {
            "00"
        }) + ":"
        val timerText = minute + if (seconds > 9) {
            seconds.toString()
        } else if (seconds > 0) {
            "0$seconds"
        } else {
            "00"
        }

        onSecond(timerText)
    }

    override fun onFinish() {
        onFinished()
    }
}

package com.calrevex.mealligram.util

import android.os.CountDownTimer

/**
 * Counts down each second to endSeconds (epoch seconds), giving the time left as days, hours,
 * minutes and seconds.
 */
class SecondCountDownTimer(
    endSeconds: Long,
    onTick: (Long, Long, Long, Long) -> Unit,
    onFinish: () -> Unit,
) : CountDownTimer(endSeconds * 1000 - System.currentTimeMillis(), 1000) {
    private val tick = onTick
    private val finish = onFinish

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        tick(seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60)
    }

    override fun onFinish() = finish()
}

/*
 * Vibrates the device once for the given milliseconds.
 */
package com.calrevex.mealligram.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.core.content.ContextCompat

fun vibrate(context: Context, milliseconds: Long) {
    val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)
    // API 26 and later use a one-shot VibrationEffect at default amplitude; older versions use the
    // deprecated duration overload. A missing Vibrator service skips vibration.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator?.vibrate(
            VibrationEffect.createOneShot(
                milliseconds,
                VibrationEffect.DEFAULT_AMPLITUDE,
            ),
        )
    } else {
        @Suppress(
            "DEPRECATION",
        )
        vibrator?.vibrate(milliseconds)
    }
}

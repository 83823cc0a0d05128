/*
 * An abstract receiver that calls onChanged when the system time, date or time zone changes.
 * getIntentFilter builds its filter from the same action list that onReceive checks, so
 * registration and handling stay in step. Subclasses provide onChanged and can get Koin
 * dependencies.
 */
package com.calrevex.mealligram.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import org.koin.core.KoinComponent

abstract class DayChangedBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context, intent: Intent) {
        if (intentFilters.contains(intent.action)) onChanged()
    }

    abstract fun onChanged()

    companion object {

        val intentFilters = listOf(
            Intent.ACTION_TIME_CHANGED, Intent.ACTION_DATE_CHANGED, Intent.ACTION_TIMEZONE_CHANGED
        )

        fun getIntentFilter(): IntentFilter = IntentFilter().apply {
            intentFilters.forEach { addAction(it) }
        }
    }
}

/*
 * Sends each Log to AppsFlyer as an event under its name, with the parameter map re-keyed by each
 * key's parameter value.
 */
package com.calrevex.mealligram.util

import android.content.Context
import com.appsflyer.AppsFlyerLib

class AppsFlyerLogProvider(val context: Context) : LogProvider {
    override val type: LogProvider.Type = LogProvider.Type.APPSFLYER

    override fun log(log: Log) {
        AppsFlyerLib.getInstance().logEvent(context, log.name, log.parameters.mapKeys { it.key.parameter })
    }
}

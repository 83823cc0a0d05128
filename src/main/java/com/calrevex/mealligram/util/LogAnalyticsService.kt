/*
 * Fans one analytics event out to several providers, which are created once per instance in a
 * fixed order.
 */
package com.calrevex.mealligram.util

import android.content.Context
import com.calrevex.mealligram.R

class LogAnalyticsService(val context: Context) {
    private var providers = ArrayList<LogProvider>()

    init {
        providers.add(FirebaseLogProvider())
        providers.add(AmplitudeLogProvider())

        providers.add(AppsFlyerLogProvider(context))
        providers.add(MixpanelLogProvider(context, context.getString(R.string.mixpanel_project_token)))
    }

    /**
     * Every provider type is selected by default; pass a subset to restrict delivery. DEBUG has no
     * provider here, so selecting only it sends nothing.
     */
    fun log(log: ActionLog, services: List<LogProvider.Type> = LogProvider.Type.values().toList()) {
        providers.filter { services.contains(it.type) }.forEach {
            it.log(log)
        }
    }
}

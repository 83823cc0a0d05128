/*
 * Forwards events to Mixpanel as tracked events with properties.
 */
package com.calrevex.mealligram.util

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

class MixpanelLogProvider(context: Context, token: String) : LogProvider {
    override val type = LogProvider.Type.MIXPANEL

    val mixpanel: MixpanelAPI = MixpanelAPI.getInstance(context, token, true)

    override fun log(log: Log) {
        // Keys are replaced by their parameter names so the properties carry those names.
        mixpanel.track(log.name, JSONObject(log.parameters.mapKeys { it.key.parameter }))
    }
}

/*
 * Sends each Log to the shared Amplitude client as an event under its name; parameters go along as
 * a JSON object, re-keyed by each key's parameter value, only when the map has entries.
 */
package com.calrevex.mealligram.util

import com.amplitude.api.Amplitude
import org.json.JSONObject

class AmplitudeLogProvider: LogProvider {

    override val type: LogProvider.Type = LogProvider.Type.AMPLITUDE

    private val client = Amplitude.getInstance()

    override fun log(log: Log) {
        if (log.parameters.isNotEmpty()) {
            client.logEvent(log.name, JSONObject(log.parameters.mapKeys { it.key.parameter }))
        } else {
            client.logEvent(log.name)
        }
    }

}

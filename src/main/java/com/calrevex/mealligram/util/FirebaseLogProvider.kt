/*
 * Sends each Log to Firebase Analytics as an event named after it, with its parameters copied into
 * the event bundle. Parameter keys come from each key's parameter field.
 */
package com.calrevex.mealligram.util

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class FirebaseLogProvider : LogProvider {
    override val type = LogProvider.Type.FIREBASE
    private var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    override fun log(log: Log) = with(log) {
        firebaseAnalytics.logEvent(name, ParametersBuilder().apply {
            parameters.forEach { entry ->
                val value = entry.value
                // Only Double, String, Long and Int values are added, and an Int is sent as a
                // Double. Values of any other type are left out of the event.
                when {
                    value is Double -> param(entry.key.parameter, value)
                    value is String -> param(entry.key.parameter, value)
                    value is Long -> param(entry.key.parameter, value)
                    value is Int -> param(entry.key.parameter, value.toDouble())
                }
            }
        }.bundle)
    }


}

/*
 * Common interface for analytics backends, each tagged with a Type for filtering.
 */
package com.calrevex.mealligram.util

interface LogProvider {
    val type: Type

    fun log(log: Log)

    enum class Type {
        DEBUG, FIREBASE, AMPLITUDE, MIXPANEL, APPSFLYER
    }
}

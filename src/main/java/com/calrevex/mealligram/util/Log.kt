/*
 * Contract for an analytics event: a name plus parameters keyed by LogParameter.
 */
package com.calrevex.mealligram.util

interface Log {
    var name: String
    var parameters: Map<LogParameter, Any>
}

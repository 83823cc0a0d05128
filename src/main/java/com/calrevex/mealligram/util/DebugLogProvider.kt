/*
 * Writes each Log as one debug line through Logger: its name and its parameter key-value pairs.
 */
package com.calrevex.mealligram.util

import com.orhanobut.logger.Logger

class DebugLogProvider : LogProvider {
    override val type = LogProvider.Type.DEBUG

    override fun log(log: Log) = with(log) { Logger.d("[LOG]: Name: $name, Parameters: ${parameters.map { entry -> "(${entry.key.parameter}, ${entry.value})" }}") }
}

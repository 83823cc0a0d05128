/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and the hash code come from the wrapped
 * function, so two wrappers around the same function compare equal wherever observers are matched
 * by equals.
 */
package com.calrevex.mealligram.ui.calendar.plan

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (value: T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}

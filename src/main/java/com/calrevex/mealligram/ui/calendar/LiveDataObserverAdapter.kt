/*
 * Adapts a lambda to LiveData's Observer, forwarding every emitted value and treating adapters
 * over the same lambda as equal.
 */
package com.calrevex.mealligram.ui.calendar

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class LiveDataObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    /**
     * Equality and hashing both go through the wrapped function, keeping equal adapters' hash
     * codes consistent.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}

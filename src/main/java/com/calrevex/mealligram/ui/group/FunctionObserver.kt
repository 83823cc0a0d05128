/*
 * Wraps a one-argument function so it can serve as an observer, and forwards each changed value to
 * it unchanged. Two wrappers around the same function count as equal, so a new wrapper matches one
 * that is already registered.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function.
class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to an object that is both an Observer and a FunctionAdapter with an equal
     * delegate. Any other object, including a plain Observer, is unequal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    /**
     * Hashes the delegate so that hashCode stays consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

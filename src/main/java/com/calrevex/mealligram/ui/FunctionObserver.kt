/*
 * Adapts a Kotlin lambda to a LiveData Observer, and takes its equality from the wrapped lambda,
 * so two wrappers around one function count as the same observer.
 */
package com.calrevex.mealligram.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * A simple implementation of Observer that works with function lambdas.
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Only an Observer that is also a FunctionAdapter can match, so a plain Observer is never
     * equal to this one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}

/*
 * Wraps a plain function as a LiveData Observer and forwards each change to it. Equality and hash
 * follow the wrapped function, so two wrappers of one function count as the same observer.
 */
package com.calrevex.mealligram.ui.stats

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun equals(other: Any?) =
        other is FunctionObserver<*> && function == other.function

    override fun onChanged(t: T) = function(t)

    override fun hashCode() = function.hashCode()
}

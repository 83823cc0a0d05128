/*
 * Wraps a function as a LiveData Observer, and two wrappers around the same function compare
 * equal, so LiveData treats them as one observer.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to the Observer SAM interface
class FinishedGroupDetailActivitySamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        this.function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality requires both Observer and FunctionAdapter and compares delegates, and hashCode
     * follows the delegate so it stays consistent with equals.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

/*
 * Wraps a one-argument function as a LiveData Observer that passes each emitted value straight to
 * it.
 */
package com.calrevex.mealligram.ui.stats

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ExerciseStatObserver (private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
 
    override fun getFunctionDelegate(): Function<*> = function
    
    /**
     * Equality and hash code depend only on the wrapped function, so two adapters around the same
     * function count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }
    
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each value it receives to that
 * function.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class MealDetailObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and hashing follow the wrapped function, so two adapters around one function count
     * as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

/*
 * Wraps a Kotlin function as a LiveData Observer, passing each value straight to it, and exposes
 * that function through FunctionAdapter.
 */
package com.calrevex.mealligram.ui.calendar.body_and_exercise

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Exposing the wrapped function lets equals and hashCode compare wrappers by it.
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashing the wrapped function keeps hashCode consistent with equals, so one function wrapped
     * twice counts as one observer wherever observers are compared by equality.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

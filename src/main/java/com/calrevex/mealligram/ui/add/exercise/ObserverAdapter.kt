package com.calrevex.mealligram.ui.add.exercise

import androidx.lifecycle.Observer

/**
 * Forwards the possibly null value unchanged to the wrapped function.
 */
class ObserverAdapter<T>(private val function: (T?) -> Unit) :
    Observer<T> {
    override fun onChanged(t: T?) {
        function(t)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is ObserverAdapter<*> && function == other.function

    /**
     * Matches equals, so hashed observer lookups treat same-function adapters alike.
     */
    override fun hashCode(): Int = function.hashCode()
}

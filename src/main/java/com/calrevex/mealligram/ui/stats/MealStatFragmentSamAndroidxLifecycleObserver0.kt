/*
 * Adapts a Kotlin function to the LiveData Observer interface, forwarding each onChanged value to
 * the wrapped function.
 */
package com.calrevex.mealligram.ui.stats

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/* Synthetic class */
internal class MealStatFragmentSamAndroidxLifecycleObserver0 : Observer<Any?>, FunctionAdapter {
    private final val function: (Any?) -> Unit

    constructor(function: (Any?) -> Unit) {
        this.function = function
    }

    public override fun getFunctionDelegate(): Function<*> = this.function

    /**
     * Two adapters compare equal when they wrap equal functions, and hashCode uses that same
     * function, so two adapters around one function count as the same observer in equality checks
     * and hash-based collections.
     */
    public override fun equals(other: Any?): Boolean {
        return other is Observer<*>
            && other is FunctionAdapter
            && (this.getFunctionDelegate() == other.getFunctionDelegate())
    }

    public override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    public override fun onChanged(value: Any?) {
        return this.function(value)
    }
}

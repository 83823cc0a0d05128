/*
 * Resolves the ResourceProvider2 instance from Koin's root scope on invocation, forwarding the
 * stored qualifier and optional parameter supplier unchanged.
 */
package com.calrevex.mealligram.ui.group

import android.content.ComponentCallbacks
import com.calrevex.mealligram.util.ResourceProvider2
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class InjectResourceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Nothing is cached here, so each invoke repeats the root-scope lookup, and the result is
        // returned as Any? for the caller to cast.
        return callbacks.getKoin()._scopeRegistry.rootScope.get(
            ResourceProvider2::class,
            qualifier,
            parameters
        )
    }
}

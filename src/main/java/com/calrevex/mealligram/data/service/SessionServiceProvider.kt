/*
 * Looks up SessionService in Koin's root scope on every invoke, with the optional qualifier and
 * parameters, so it can serve as a provider lambda.
 */
package com.calrevex.mealligram.data.service

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SessionServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> DefinitionParameters)? = null
) : Function0<SessionService> {
    override fun invoke(): SessionService =
        component.getKoin()._scopeRegistry.rootScope.get(SessionService::class, qualifier, parameters)
}

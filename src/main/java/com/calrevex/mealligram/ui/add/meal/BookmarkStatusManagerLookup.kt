/*
 * Invoking this function looks up BookmarkStatusManager in Koin's root scope with the given
 * qualifier and parameters; each call repeats the lookup, and whether the same instance returns
 * depends on its module definition.
 */
package com.calrevex.mealligram.ui.add.meal

import com.calrevex.mealligram.data.service.BookmarkStatusManager
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BookmarkStatusManagerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) :
    () -> BookmarkStatusManager {
    override fun invoke(): BookmarkStatusManager =
        component.getKoin()._scopeRegistry.rootScope.get(BookmarkStatusManager::class, qualifier, parameters)
}

/*
 * Supplies a BookmarkStatusManager on each call by looking it up in the Koin root scope reached
 * through the given component, passing along the optional qualifier and parameter producer.
 */
package com.calrevex.mealligram.ui.add.meal

import android.content.ComponentCallbacks
import com.calrevex.mealligram.data.service.BookmarkStatusManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BookmarkStatusManagerFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> BookmarkStatusManager {
    /**
     * Nothing is cached here, so every invoke repeats the lookup.
     */
    override fun invoke(): BookmarkStatusManager = callbacks.getKoin()
        ._scopeRegistry
        .rootScope
        .get(
            BookmarkStatusManager::class,
            qualifier,
            parameters
        )
}

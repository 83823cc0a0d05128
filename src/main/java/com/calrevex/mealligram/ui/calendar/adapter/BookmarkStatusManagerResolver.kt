package com.calrevex.mealligram.ui.calendar.adapter

import com.calrevex.mealligram.data.service.BookmarkStatusManager
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the BookmarkStatusManager from Koin's root scope when the lazy value is first read.
internal class BookmarkStatusManagerResolver(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> BookmarkStatusManager {
    /**
     * Every call repeats the lookup; qualifier and parameters pass through unchanged, and a null
     * qualifier picks the unqualified definition.
     */
    override fun invoke(): BookmarkStatusManager =
        component.getKoin()._scopeRegistry.rootScope
            .get(BookmarkStatusManager::class, qualifier, parameters)
}

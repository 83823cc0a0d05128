/*
 * Resolves a BookmarkStatusManager from Koin's root scope on demand, reaching Koin through the
 * Android component.
 */
package com.calrevex.mealligram.ui.add.meal

import android.content.ComponentCallbacks

import com.calrevex.mealligram.data.service.BookmarkStatusManager

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BookmarkStatusManagerProvider(private val component: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<DefinitionParameters>?) : kotlin.jvm.functions.Function0<BookmarkStatusManager?> {
    override fun invoke(): BookmarkStatusManager? {
        // Nothing is cached here; every invoke repeats the lookup, passing the qualifier and
        // parameter supplier through unchanged.
        return component.getKoin()._scopeRegistry.rootScope.get(BookmarkStatusManager::class, qualifier, parameters)
    }
}

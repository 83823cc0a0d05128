/*
 * Implements ResourceProvider2 on top of one Context. Lookups by resource id, colours and the
 * files directory go straight to that context. The other members hand off to a ResourceProvider
 * built from the same context.
 */
package com.calrevex.mealligram.util

import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import com.calrevex.mealligram.data.model.LocalPhoto
import com.calrevex.mealligram.extension.dayMonthYear
import java.io.File
import java.time.LocalDate

// The media and by-name lookups are those of the older ResourceProvider.
@Suppress("DEPRECATION")
class ResourceProviderImpl(private val context: Context) : ResourceProvider2 {
    /**
     * Built once from the same context and used by every member that delegates to it.
     */
    private val provider = ResourceProvider(context)

    /**
     * Returns the context given to the constructor, unchanged.
     */
    override val requireContext: Context get() = context
    override val filesDir: File get() = context.filesDir
    override fun getString(id: Int): String = context.getString(id)
    override fun getString(id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)
    override fun getString(name: String): String = provider.stringByName(name)
    override fun getDimen(name: String): Int = provider.dimenByName(name)
    /**
     * ContextCompat resolves the colour with the context's theme on every API level.
     */
    override fun getColor(id: Int): Int = ContextCompat.getColor(context, id)
    override fun getStatusBarHeight(): Int = provider.getStatusBarHeight()
    /**
     * The text comes from the dayMonthYear extension, formatted with this context.
     */
    override fun getDayMonthYear(localDate: LocalDate): String = localDate.dayMonthYear(context)
    override fun getImages(date: LocalDate): List<LocalPhoto> = provider.getImages(date)
    override fun getFileFrom(uri: Uri): File = provider.getUriToFile(uri)
}

/*
 * Declares the resource and media operations that callers use in place of the deprecated
 * ResourceProvider: string, dimension and color lookups, status bar height, date formatting, one
 * day's local photos and Uri-to-File conversion.
 */
package com.calrevex.mealligram.util

import android.content.Context
import android.net.Uri
import com.calrevex.mealligram.data.model.LocalPhoto
import java.io.File
import java.time.LocalDate

interface ResourceProvider2 {
    val requireContext: Context
    val filesDir: File
    fun getString(id: Int): String
    fun getString(id: Int, vararg formatArgs: Any): String
    fun getString(name: String): String
    fun getDimen(name: String): Int
    fun getColor(id: Int): Int
    fun getStatusBarHeight(): Int
    fun getDayMonthYear(localDate: LocalDate): String
    fun getImages(date: LocalDate): List<LocalPhoto>
    fun getFileFrom(uri: Uri): File
}

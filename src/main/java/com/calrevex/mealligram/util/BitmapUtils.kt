/*
 * Turns views into bitmaps, stamps text onto bitmap copies, and saves bitmaps to the app cache so
 * they can be shared by content Uri. The stamping functions draw on a mutable ARGB_8888 copy, so
 * the receiver bitmap is never changed. They return null if anything throws. A typical flow is to
 * render a view with toBitmap, add a timestamp, then call getTemporaryUri for sharing.
 */
package com.calrevex.mealligram.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import com.calrevex.mealligram.R
import com.calrevex.mealligram.extension.dpToPx
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The view must already be measured: a width or height of zero makes createBitmap throw.
 */
fun View.toBitmap(): Bitmap {
    val bmp: Bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bmp)
    // Re-lays the view out at its current bounds before drawing, so it draws where it already
    // sits.
    this.layout(this.left, this.top, this.right, this.bottom)
    this.draw(canvas)
    return bmp
}

/**
 * Writes the bitmap as a lossless PNG into cache/images and returns a FileProvider Uri under the
 * authority package name plus ".provider". Returns null on IOException.
 */
fun Bitmap.getTemporaryUri(context: Context): Uri? {
    val cacheDir = File(context.cacheDir, "images")
    if (!cacheDir.exists())
        cacheDir.mkdirs()
    // The name comes from hashCode, so saving the same bitmap instance again overwrites the same
    // file.
    val file = File(cacheDir, "${this.hashCode()}.png")
    var uri: Uri? = null
    try {
        val fileOutputStream = FileOutputStream(file)
        this.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
        uri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)
    } catch (ignore: IOException) {}
    return uri
}

/**
 * Draws the text so its measured bounds end at the bitmap's bottom-right corner.
 */
fun Bitmap.withText(
    text: String,
    textColor: Int = Color.WHITE,
    textPixel: Float = 20f,
    x: Float = 0f,
    y: Float = 0f
): Bitmap? {
    return try {
        val result = this.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = textColor
        paint.textSize = textPixel
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        // For a 1000x800 bitmap and text bounds of 200x30, the text starts at x 800 with its
        // baseline at y 770.
        val x: Float = result.width - bounds.width().toFloat()
        val y: Float = result.height - bounds.height().toFloat()
        canvas.drawText(text, x, y, paint)
        result
    } catch (e: Exception) {
        null
    }
}

/**
 * Draws a large time line (48dp) and a smaller date line (17dp) in the app font, both centred
 * horizontally near the middle of the bitmap.
 */
fun Bitmap.withTimestamp(context: Context, time: LocalDateTime, textColor: Int = Color.WHITE): Bitmap? {
    return try {
        val result = this.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)

        val typeface = Typeface.create(
            ResourcesCompat.getFont(context, R.font.mealligram_font),
            Typeface.NORMAL
        )

        val timePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        timePaint.color = textColor
        timePaint.textSize = context.dpToPx(48).toFloat()
        timePaint.typeface = typeface

        val datePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        datePaint.color = textColor
        datePaint.textSize = context.dpToPx(17).toFloat()
        datePaint.typeface = typeface

        val timeBounds = Rect()
        // Formats as the AM/PM marker, then the 12-hour clock, for example "PM 03:07".
        val timeText = time.format(DateTimeFormatter.ofPattern("a hh:mm"))
        timePaint.getTextBounds(timeText, 0, timeText.length, timeBounds)

        val dateBounds = Rect()
        // The date pattern comes from a string resource, so it can differ by locale.
        val dateText = time.format(DateTimeFormatter.ofPattern(context.getString(R.string.yyYearMMMonthddDay)))
        datePaint.getTextBounds(dateText, 0, dateText.length, dateBounds)

        // The time baseline sits at half the height plus (timeHeight minus 12dp minus dateHeight)
        // / 2. For example, with a time height of 60px, a 12dp gap of 36px and a date height of
        // 20px, it lands 2px below the centre.
        canvas.drawText(
            timeText,
            result.width / 2f - timeBounds.width() / 2f,
            result.height / 2f + (timeBounds.height() - context.dpToPx(12) - dateBounds.height()) / 2,
            timePaint
        )

        // This baseline is 12dp plus the date height below the time baseline. With the same
        // numbers it lands 58px below the centre.
        canvas.drawText(
            dateText,
            result.width / 2f - dateBounds.width() / 2f,
            result.height / 2f + (timeBounds.height() + context.dpToPx(12) + dateBounds.height()) / 2,
            datePaint
        )

        result
    } catch (e: Exception) {
        null
    }
}

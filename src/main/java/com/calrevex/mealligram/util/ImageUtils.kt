/*
 * Downloads an image from a URL on a new single-thread executor, decodes it to a bitmap, then hops
 * to the main thread to write it as a JPEG into the shared Pictures folder. On Android Q and later
 * the file goes through a new MediaStore entry, while earlier versions write straight to the
 * public Pictures directory. Errors while connecting or reading reach onError on the worker
 * thread, and a finished save reports through onFinished, which is given null.
 */
package com.calrevex.mealligram.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

fun downloadToAlbum(
    context: Context,
    imageUrl: String,
    onFinished: (File?) -> Unit,
    onError: (IOException) -> Unit,
) {
    val service = Executors.newSingleThreadExecutor()
    val hanlder = Handler(Looper.getMainLooper())

    service.execute {
        val url = URL(imageUrl)
        val bmp = try {
            val stream = url.openConnection().run {
                this as HttpURLConnection
                connect()
                inputStream
            }
            // decodeStream returns null when the bytes are not an image; that null bitmap is still
            // passed on, so nothing is compressed but onFinished still runs.
            BitmapFactory.decodeStream(BufferedInputStream(stream))
        } catch (e: IOException) {
            // After onError nothing is saved.
            onError(e)
            return@execute
        }
        hanlder.post {
            saveToAlbum(imageUrl, context, bmp, onFinished)
        }
    }
}

private fun saveToAlbum(
    imageUrl: String,
    context: Context,
    bmp: Bitmap?,
    onFinished: (File?) -> Unit,
) {
    // The saved file takes the URL's last path segment as its name, so a URL ending in
    // /photos/cake.jpg gives cake.jpg.
    val filename = Uri.parse(imageUrl).lastPathSegment
    val resultStream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        context.contentResolver?.let { resolver ->
            ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }.let {
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it)
                uri
            }?.let {
                resolver.openOutputStream(it)
            }
        }
    } else {

        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(directory, filename)
        file.outputStream()
    }
    resultStream?.use {
        bmp?.compress(Bitmap.CompressFormat.JPEG, 100, it)
        onFinished(null)
    }
}

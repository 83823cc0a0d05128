/*
 * Wraps a Context to give resource lookups, platform bar heights, meal score colors, store and
 * settings intents, and media helpers. getImages queries MediaStore for the images added on one
 * day. getContentUriToCheckSum reads a content Uri fully and hashes it with SHA-512 into hex.
 * getUriToFile turns a Uri into a File by copying it, by mapping a cache path, or by a MediaStore
 * DATA lookup. Every call goes through the single context field and keeps no other state, except
 * that the Photos copy path writes a fixed file in the cache directory.
 */
package com.calrevex.mealligram.util

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.LocalPhoto
import com.calrevex.mealligram.extension.toDate
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.time.LocalDate
import java.util.Date

@Deprecated("Use ResourceProvider2")
class ResourceProvider(val context: Context) {
    fun string(resId: Int): String {
        return context.resources.getString(resId)
    }

    /**
     * getIdentifier yields 0 for an unknown name, and getString then throws
     * Resources.NotFoundException, so the name must match a string resource in this package.
     */
    fun stringByName(resourceName: String): String {
        return context.resources.getString(
                context.resources.getIdentifier(resourceName, "string", context.packageName))
    }

    fun dimenByName(resourceName: String): Int {
        // getDimension returns pixels as a float scaled for the display, and toInt truncates it,
        // so 12.75 becomes 12.
        return context.resources.getDimension(
                context.resources.getIdentifier(resourceName, "dimen", context.packageName)
        ).toInt()
    }

    /**
     * Scores 1 through 5 map to the pink-to-mint palette; any other value, such as 0 or 6, falls
     * back to gray_100.
     */
    fun getMealScoreToColor(score: Int) = when (score) {
        1 -> ContextCompat.getColor(context, R.color.pink_200)
        2 -> ContextCompat.getColor(context, R.color.peach_200)
        3 -> ContextCompat.getColor(context, R.color.orange_200)
        4 -> ContextCompat.getColor(context, R.color.green_200)
        5 -> ContextCompat.getColor(context, R.color.mint_200)
        else -> ContextCompat.getColor(context, R.color.gray_100)
    }

    fun openGoogleStore() {
        val packageName = context.packageName
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an Activity.
        val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")).
                apply { setFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        // Any failure to start, such as no app handling market links, is printed and swallowed.
        try {
            context.startActivity(intent)
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
    }

    fun movePermissionSetting() {
        // Opens the system details screen for this package, where the user can change permissions;
        // unlike openGoogleStore, a failure to start propagates to the caller.
        val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${context.packageName}"))
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun getStatusBarHeight(): Int {
        // getIdentifier returns 0 when the platform has no such dimen, which gives a height of 0.
        val resourceId: Int = context.resources
                .getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    fun getImages(date: LocalDate): List<LocalPhoto> {
        val result: MutableList<LocalPhoto> = mutableListOf()

        // Without read permission the empty list is returned and MediaStore is never queried; from
        // API 33 the check uses READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
        if (ContextCompat.checkSelfPermission(
                        context,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            Manifest.permission.READ_MEDIA_IMAGES
                        } else {
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        }
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            return result
        }

        val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.DATE_TAKEN)

        // Half-open range from date up to date plus one day, in seconds. For example, a toDate
        // time of 1700000000123 ms becomes the argument 1700000000, and an image added exactly at
        // the upper bound is excluded.
        val selection = "${MediaStore.Images.Media.DATE_ADDED} " + ">= ? and ${MediaStore.Images.Media.DATE_ADDED} " + "< ?"
        // DATE_ADDED is stored in seconds
        val selectionArgs = arrayOf(
                (date.toDate().time / 1000).toString(),
                (date.plusDays(1).toDate().time / 1000).toString()
        )

        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} ASC"
        val cursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
        )

        // use closes the cursor even if a column lookup throws, and a null cursor leaves the list
        // empty.
        cursor?.use {
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val dateAddedColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                // Converts back to milliseconds for Date, so 1700000000 s becomes 1700000000000
                // ms; precision stays at whole seconds.
                val createdAt = cursor.getLong(dateAddedColumn) * 1000

                // Each photo is identified by the external images Uri with its _ID appended, for
                // example .../images/media/42.
                val contentUri = Uri.withAppendedPath(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id.toString()
                )
                result.add(LocalPhoto(contentUri, Date(createdAt)))
            }
        }

        return result
    }

    /**
     * Returns the lowercase hex SHA-512 of the whole content, 128 characters long, or an empty
     * string if opening, reading or hashing throws.
     */
    fun getContentUriToCheckSum(uri: Uri): String {
        return try {
            context.contentResolver.openFileDescriptor(uri, "r").use { parcelFileDescriptor ->
                val fileDescriptor = parcelFileDescriptor?.fileDescriptor
                FileInputStream(fileDescriptor).use { inputStream ->
                    val buffer = ByteArrayOutputStream()
                    // The content is copied into memory 1024 bytes at a time before hashing, so
                    // memory use grows with the file size.
                    val data = ByteArray(1024)
                    var nRead = 0

                    while (inputStream.read(data).also { nRead = it } != -1) {
                        buffer.write(data, 0, nRead)
                    }

                    generateChecksum(buffer)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Treats the device as having on-screen navigation only when it has neither a permanent menu
     * key nor a hardware back key.
     */
    private fun hasSoftMenu(): Boolean {
        val hasMenuKey: Boolean = ViewConfiguration.get(context).hasPermanentMenuKey()
        val hasBackKey: Boolean = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)

        return !hasMenuKey && !hasBackKey
    }

    fun getSoftButtonsBarHeight(): Int {
        val resourceId: Int = context.resources
                .getIdentifier("navigation_bar_height", "dimen", "android")

        // The result is non-zero only on such devices, and only when the platform defines
        // navigation_bar_height.
        return if (hasSoftMenu() && resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    fun getUriToFile(uri: Uri): File {
        // Google Photos Uris are copied into a cache file; if the copy yields null, the Uri path
        // is used as a file path instead.
        if (uri.toString()
                        .startsWith("content://com.google.android.apps.photos.contentprovider")) {
            return getPathFromInputStreamUri(context, uri) ?: File(uri.path!!)
        }

        if (uri.toString().startsWith("content://")) {
            var path = ""
            val mContext = context
            val uriAuthority = uri.toString()
            val cacheAuthority = "content://${mContext.packageName}.provider/cache"

            // Uris from this app's own provider cache root are mapped back onto cacheDir by
            // appending the text that follows the prefix.
            if (uriAuthority.contains(cacheAuthority)) {
                val appCache = mContext.cacheDir.absolutePath
                val file = uriAuthority.substring(cacheAuthority.length)
                path = "$appCache/$file"
            } else if (DocumentsContract.isDocumentUri(
                            mContext,
                            uri
                    )
            ) {
                // Document Uris go through their document id, while other content Uris have their
                // DATA column queried directly; either lookup gives an empty path when no row
                // matches.
                path = getPathForV19AndUp(mContext.contentResolver, uri)
            } else {
                path = getPathForPreV19(mContext.contentResolver, uri)
            }

            return File(path)
        }

        // Non-content schemes, such as file, are reported to ErrorReporter and then read as a
        // plain path.
        ErrorReporter.report(
                Throwable(
                        "Resource Provider.kt - Uri not Found", Throwable("getUriToFile: $uri")
                )
        )
        return File(uri.path)
    }

    /**
     * Returns null when the Uri has no authority, or when opening or copying throws
     * FileNotFoundException or IOException; a stream that was opened is always closed in finally.
     */
    private fun getPathFromInputStreamUri(context: Context, uri: Uri): File? {
        var inputStream: InputStream? = null
        var file: File? = null

        if (uri.authority != null) {
            try {
                inputStream = context.contentResolver.openInputStream(uri)
                file = createTemporalFileFrom(inputStream!!)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        return file
    }

    /**
     * Every call writes the same tempPicture.jpg in cacheDir, so a later copy replaces an earlier
     * one, and a caller still holding the old File sees the new contents.
     */
    private fun createTemporalFileFrom(inputStream: InputStream): File {
        val buffer = ByteArray(8192)
        var bytesRead: Int

        val file = createTemporalFile()
        val output = FileOutputStream(file)

        // read returns -1 at the end of the stream, and until then each chunk of up to 8192 bytes
        // is appended to the file.
        while (inputStream.read(buffer).also { bytesRead = it } > -1) {
            output.write(buffer, 0, bytesRead)
        }
        output.flush()
        try {
            output.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return file
    }

    private fun createTemporalFile() = File(context.cacheDir, "tempPicture.jpg")

    @Suppress("DEPRECATION")
    private fun getPathForPreV19(resolver: ContentResolver, contentUri: Uri): String {
        var path = ""
        // DATA is the deprecated absolute-path column, and only the first row is read.
        var cursor = resolver.query(contentUri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!

        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            path = cursor.getString(columnIndex)
        }

        cursor.close()

        return path
    }

    private fun getPathForV19AndUp(resolver: ContentResolver, contentUri: Uri): String {
        // Document ids look like "image:42"; splitting on ':' gives ["image", "42"], and the
        // second part is used as the MediaStore _ID.
        val wholeId = DocumentsContract.getDocumentId(contentUri)

        val listResources = wholeId
                .split(":".toRegex())
                .dropLastWhile { it.isEmpty() } // Remove trailing empty strings

        val id = listResources.toTypedArray()[1] // Just use the latter part

        val column = arrayOf(MediaStore.Images.Media.DATA)
        val sel = MediaStore.Images.Media._ID + "=?"
        var cursor = resolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                column,
                sel,
                arrayOf(id),
                null
        )!!

        val columnIndex = cursor.getColumnIndex(column[0])
        var path = ""

        if (cursor.moveToFirst()) path = cursor.getString(columnIndex)

        cursor.close()

        return path
    }

    private fun generateChecksum(data: ByteArrayOutputStream): String {
        return try {
            val messageDigest = MessageDigest.getInstance("SHA-512")
            val byteData = messageDigest.digest(data.toByteArray())

            printableHexString(byteData)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun printableHexString(data: ByteArray): String {
        val stringBuilder = StringBuilder()
        data.forEach {
            // Masking with 0xFF removes the sign, so byte -1 becomes 255 and "ff", while byte 10
            // becomes "a" and is padded to "0a".
            var hex = Integer.toHexString(0xFF and it.toInt())
            // Pad to two hex digits per byte
            while (hex.length < 2) hex = "0$hex"
            stringBuilder.append(hex)
        }
        return stringBuilder.toString()
    }
}

/*
 * Wraps a file as a multipart form part under the given field name, sending its bytes with the
 * file's own name and an image/jpeg content type.
 */
package com.calrevex.mealligram.util

import com.orhanobut.logger.Logger
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object FormDataUtil {
    fun getImageBody(key: String, file: File): MultipartBody.Part {
        Logger.d("/////" + file.name)

        return MultipartBody.Part.createFormData(key,
            file.name,
            file.asRequestBody("image/jpeg".toMediaType())
        )
    }
}

/*
 * Groups a photo file with its data type and two ids.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.ui.common.enums.DataType
import java.io.File

data class UploadPhotoData(
    val type: DataType,
    val id: String,
    val photoId: String,
    val file: File
)

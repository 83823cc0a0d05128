/*
 * Describes one popup parsed by Gson, with each field bound to the JSON key named in its
 * SerializedName, and parcelable between Android components.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only imageUrl, buttonTitle and link are nullable; key, once, isAd and priority are non-null
 * primitives.
 */
@Parcelize
class Popup (
    @SerializedName("key")
    val key: Int,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("buttonTitle")
    val buttonTitle: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("once")
    val once: Boolean,
    @SerializedName("isAd")
    val isAd: Boolean,
    @SerializedName("priority")
    val priority: Int
): Parcelable

/*
 * Holds one banner entry parsed from JSON by its SerializedName keys; Serializable so instances
 * can be passed as serialized objects.
 */
package com.calrevex.mealligram.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Banner(
    @SerializedName("title")
    val title: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("pageUrl")
    val pageUrl: String,
    @SerializedName("imageRatio")
    val imageRatio: Double,
    @SerializedName("impression")
    val impression: Int
) : Serializable

/*
 * Wraps a banner list response: the JSON key results fills banners, alongside the integer
 * adImpermission.
 */
package com.calrevex.mealligram.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BannerData(
    @SerializedName("adImpermission")
    val adImpermission: Int,
    @SerializedName("results")
    val banners: ArrayList<Banner>
) : Serializable

/*
 * Gson maps one page of group search results: a total count, next and previous references, and the
 * result under the JSON key data.
 */
package com.calrevex.mealligram.data.service

import com.google.gson.annotations.SerializedName

data class DownloadGroupSearchData(
    @SerializedName("total")
    val total: Int,
    @SerializedName("next")
    val next: String?,
    @SerializedName("previous")
    val previous: String?,
    @SerializedName("data")
    val result: GroupService.GroupSearchResultData,
)

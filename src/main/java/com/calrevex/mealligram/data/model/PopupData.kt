/*
 * Gson reads the JSON "result" array into popupList as Popup entries.
 */
package com.calrevex.mealligram.data.model

import com.google.gson.annotations.SerializedName

class PopupData (
    @SerializedName("result")
    val popupList: List<Popup>
)

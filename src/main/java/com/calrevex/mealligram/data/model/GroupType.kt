/*
 * Group kinds that Gson maps from the lowercase JSON strings normal, coach and super.
 */
package com.calrevex.mealligram.data.model

import com.google.gson.annotations.SerializedName

enum class GroupType{
    @SerializedName("normal")
    NORMAL,
    @SerializedName("coach")
    COACH,
    @SerializedName("super")
    SUPER
}

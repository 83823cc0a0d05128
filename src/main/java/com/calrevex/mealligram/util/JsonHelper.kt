package com.calrevex.mealligram.util

import com.google.gson.JsonElement

// Reads of optional JSON values: a missing key and a JSON null both give null.
object JsonHelper {
    fun asNumberOrNull(element: JsonElement?): Number? = element?.takeUnless { it.isJsonNull }?.asNumber

    fun asDoubleOrNull(element: JsonElement?): Double? = element?.asNullableDouble()

    fun asStringOrNull(element: JsonElement?): String? = element?.asNullableString()
}

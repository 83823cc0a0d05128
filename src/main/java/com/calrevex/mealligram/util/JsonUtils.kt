/*
 * Gson helpers that turn a JSON null into a Kotlin null instead of converting it, and build a
 * JsonArray from strings in list order, keeping duplicates.
 */
package com.calrevex.mealligram.util

import com.google.gson.JsonArray
import com.google.gson.JsonElement

fun JsonElement.asNullableString() =
    if (isJsonNull) null else asString

fun JsonElement.asNullableLong() =
    if (isJsonNull) null else asLong

fun JsonElement.asNullableInt() =
    if (isJsonNull) null else asInt

fun JsonElement.asNullableDouble() =
    if (isJsonNull) null else asDouble

fun JsonElement.asNullableArray() =
    if (isJsonNull) null else asJsonArray

fun listToJsonArray(list: List<String>) =
    JsonArray().apply {
        for (item in list)
            add(item)
    }

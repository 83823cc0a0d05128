/*
 * Converts Water records, with intake, goal and an active flag, to and from Gson JSON trees.
 * Deserialization reads those as required values and turns timestamps counted in seconds into
 * Dates, with a missing one defaulting to now. Serialization writes the same seven keys, with
 * times cut to whole seconds.
 */
package com.calrevex.mealligram.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.calrevex.mealligram.data.model.Water
import java.lang.reflect.Type
import java.util.Date

class WaterSerializer: JsonSerializer<Water>, JsonDeserializer<Water> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Water? {
        // The return type is nullable, but the method never returns null: it either builds a Water
        // or throws.
        if (json == null) throw NullPointerException("Response Json String is null")

        val jsonObject = json.asJsonObject
        val id = jsonObject.get("id").asString
        // If the id, intake, goal or isActive key is missing, get() returns null and the call on
        // it throws.
        val intake = jsonObject.get("intake").asInt
        val goal = jsonObject.get("goal").asInt
        val isActive = jsonObject.get("isActive").asBoolean
        // Timestamps are in seconds; a missing one falls back to the current time
        val date = JsonHelper.asNumberOrNull(jsonObject.get("date"))?.let { timestamp ->
            Date(timestamp.toLong() * 1000)
        } ?: Date()
        // Fallbacks are taken one at a time, so an absent createdAt and updatedAt may differ by
        // milliseconds.
        val createdAt = JsonHelper.asNumberOrNull(jsonObject.get("createdAt"))?.let { timestamp ->
            Date(timestamp.toLong() * 1000)
        } ?: Date()
        val updatedAt = JsonHelper.asNumberOrNull(jsonObject.get("updatedAt"))?.let { timestamp ->
            Date(timestamp.toLong() * 1000)
        } ?: Date()

        return Water(
            id = id,
            date = date,
            goal = goal,
            intake = intake,
            isActive = isActive,
            createdAt = createdAt,
            updatedAt = updatedAt,
        )
    }

    override fun serialize(
        src: Water,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", src.id)
        jsonObject.addProperty("intake", src.intake)
        jsonObject.addProperty("goal", src.goal)
        jsonObject.addProperty("isActive", src.isActive)
        // Dividing by 1000 drops milliseconds, so after a round trip through deserialize the times
        // are rounded down to the second.
        jsonObject.addProperty("date", src.date.time / 1000)
        jsonObject.addProperty("createdAt", src.createdAt.time / 1000)
        jsonObject.addProperty("updatedAt", src.updatedAt.time / 1000)

        return jsonObject
    }
}

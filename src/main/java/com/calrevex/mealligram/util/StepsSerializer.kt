/*
 * Maps Steps records to and from Gson JSON trees, with timestamps counted in seconds.
 * Deserialization requires id, count and isActive. Any missing lastUpdate, date, createdAt or
 * updatedAt defaults to the time of the call. Serialization writes all seven fields back, with
 * times cut to whole seconds.
 */
package com.calrevex.mealligram.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.calrevex.mealligram.data.model.Steps
import java.lang.reflect.Type
import java.util.Date

class StepsSerializer: JsonSerializer<Steps>, JsonDeserializer<Steps> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Steps {
        // A null element is rejected here, and an element that is not an object fails at
        // asJsonObject.
        if (json == null) throw NullPointerException("Response Json String is null")

        val jsonObject = json.asJsonObject

        // If the id, count or isActive key is absent, get() returns null and these lines throw.
        val id = jsonObject.get("id").asString
        val count = jsonObject.get("count").asInt
        val isActive = jsonObject.get("isActive").asBoolean
        // Timestamps are in seconds; a missing one falls back to the current time
        val lastUpdate = JsonHelper.asNumberOrNull(jsonObject
            .get("lastUpdate"))
            ?.let { timestamp -> Date(timestamp.toLong() * 1000) }
            ?: Date()
        // Each missing timestamp gets its own Date(), so several fallbacks in one record can
        // differ slightly. toLong() truncates fractional seconds before the multiplication.
        val date = JsonHelper.asNumberOrNull(jsonObject
            .get("date"))
            ?.let { timestamp -> Date(timestamp.toLong() * 1000) }
            ?: Date()
        val createdAt = JsonHelper.asNumberOrNull(jsonObject
            .get("createdAt"))
            ?.let { timestamp -> Date(timestamp.toLong() * 1000) }
            ?: Date()
        val updatedAt = JsonHelper.asNumberOrNull(jsonObject
            .get("updatedAt"))
            ?.let { timestamp -> Date(timestamp.toLong() * 1000) }
            ?: Date()

        return Steps(
            id = id,
            lastUpdate = lastUpdate,
            count = count,
            isActive = isActive,
            createdAt = createdAt,
            updatedAt = updatedAt,
            date = date,
        )
    }

    override fun serialize(
        src: Steps?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", src?.id)
        jsonObject.addProperty("count", src?.count)
        // A null src throws here through !!. From this line on the compiler treats src as
        // non-null, which is why the lines after it drop the ?. calls.
        jsonObject.addProperty("lastUpdate", src?.lastUpdate?.time!! / 1000)
        jsonObject.addProperty("isActive", src.isActive)
        jsonObject.addProperty("date", src.date.time / 1000)
        jsonObject.addProperty("createdAt", src.createdAt.time / 1000)
        jsonObject.addProperty("updatedAt", src.updatedAt.time / 1000)

        return jsonObject
    }

}

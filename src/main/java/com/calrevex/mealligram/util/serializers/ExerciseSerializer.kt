/*
 * Maps an Exercise to a JSON object and back. serialize writes the scalar fields, each Date as
 * epoch seconds (startTime twice, under startTime and date), null for empty type or part lists,
 * and an array of id/url photo objects. deserialize reads the same keys, multiplies seconds back
 * to milliseconds, substitutes the current time for missing timestamps and rebuilds photos, types
 * and parts as RealmLists before calling the Exercise constructor. Both halves share key names, so
 * renaming a key in one needs the same change in the other.
 */
package com.calrevex.mealligram.util.serializers

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.util.asNullableArray
import com.calrevex.mealligram.util.asNullableDouble
import com.calrevex.mealligram.util.asNullableString
import com.calrevex.mealligram.util.listToJsonArray
import io.realm.RealmList
import java.lang.reflect.Type
import java.util.Date
import java.util.Objects

class ExerciseSerializer : JsonSerializer<Exercise>, JsonDeserializer<Exercise> {
    @Suppress("RestrictedApi")
    override fun serialize(
        src: Exercise?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Throws NullPointerException with this message for a null source, so src!! cannot fail.
        Objects.requireNonNull(src, "Student Instance is null")
        return JsonObject().apply {
            addProperty("id", src!!.id)
            addProperty("title", src.title)
            addProperty("content", src.content)
            addProperty("emoji", src.emoji)
            addProperty("duration", src.duration)
            addProperty("isActive", src.isActive)
            // Epoch milliseconds divided by 1000 as a double: 1,500 ms is written as 1.5.
            addProperty("startTime", src.startTime.time.toDouble() / 1000)
            addProperty("date", src.startTime.time.toDouble() / 1000)
            addProperty("createdAt", src.createdAt.time.toDouble() / 1000)
            addProperty("updatedAt", src.updatedAt.time.toDouble() / 1000)
            addProperty("exerciseIntensity", src.intensity)
            // Empty lists become JSON null, not an empty array; deserialize yields an empty
            // RealmList when asNullableArray returns null.
            add(
                "exerciseType",
                if (src.types.isEmpty()) JsonNull.INSTANCE else listToJsonArray(src.types)
            )
            add(
                "exercisePart",
                if (src.parts.isEmpty()) JsonNull.INSTANCE else listToJsonArray(src.parts)
            )

            val photoArray = JsonArray()
            for (photo in src.photos) {
                val photoJson = JsonObject()
                photoJson.addProperty("id", photo.id)
                photoJson.addProperty("url", photo.url)
                photoArray.add(photoJson)
            }
            add("photos", photoArray)
        }
    }

    @Suppress("NAME_SHADOWING")
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Exercise {
        // Null json throws with this message; JSON that is not an object throws from asJsonObject.
        val jsonObject = Objects.requireNonNull(json?.asJsonObject, "Response Json String is null")!!

        // id, title, emoji, duration and isActive have no fallback: for an absent key the lookup
        // returns null and the call throws.
        val id = jsonObject["id"].asString
        val title = jsonObject["title"].asString
        val content = jsonObject["content"].asNullableString()
        val emoji = jsonObject["emoji"].asString
        val duration = jsonObject["duration"].asInt
        val isActive = jsonObject["isActive"].asBoolean
        val startTime = jsonObject["startTime"].asNullableDouble()
        // A null time becomes the parse moment; otherwise 1.5 seconds becomes Date(1500).
        val startTimeValue =
            if (startTime == null) Date() else Date((startTime * 1000).toLong())
        val createdAt = jsonObject["createdAt"].asNullableDouble()
        val createdAtValue =
            if (createdAt == null) Date() else Date((createdAt * 1000).toLong())
        val updatedAt = jsonObject["updatedAt"].asNullableDouble()
        val updatedAtValue =
            if (updatedAt == null) Date() else Date((updatedAt * 1000).toLong())
        // photos must be present and must be an array.
        val photos = jsonObject["photos"].asJsonArray
        val types = jsonObject["exerciseType"].asNullableArray()
        val parts = jsonObject["exercisePart"].asNullableArray()
        val intensity = jsonObject["exerciseIntensity"].asNullableString()

        val realmPhotos = RealmList<Photo>()
        for (item in photos) {
            val photoJson = item.asJsonObject
            val photoId = photoJson["id"].asString
            // A missing url key yields a null url rather than an error.
            val photoUrl =
                if (photoJson.has("url")) photoJson["url"].asNullableString() else null
            realmPhotos.add(Photo(photoId, photoUrl))
        }

        val realmTypes = RealmList<String>().apply {
            types?.forEach {
                add(it.asString)
            }
        }
        val realmParts = RealmList<String>().apply {
            parts?.forEach {
                add(it.asString)
            }
        }

        // Positional arguments must keep the Exercise constructor's order.
        return Exercise(
            id,
            title,
            startTimeValue,
            duration,
            content,
            emoji,
            isActive,
            createdAtValue,
            updatedAtValue,
            realmPhotos,
            realmTypes,
            realmParts,
            intensity
        )
    }
}

/*
 * Converts a BookmarkExercise to a JSON object and back. serialize writes the scalar fields, each
 * Date as epoch seconds, empty type and part lists as null, and photos as id/url objects.
 * deserialize reads the same keys into a new BookmarkExercise, turns seconds back into Dates and
 * rebuilds photos, types and parts as RealmLists. Missing timestamps fall back to the current
 * time, while the required scalar keys must be present.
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
import com.calrevex.mealligram.data.model.BookmarkExercise
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.util.asNullableArray
import com.calrevex.mealligram.util.asNullableDouble
import com.calrevex.mealligram.util.asNullableString
import com.calrevex.mealligram.util.listToJsonArray
import io.realm.RealmList
import java.lang.reflect.Type
import java.util.Date
import java.util.Objects

class BookmarkExerciseSerializer :
    JsonSerializer<BookmarkExercise>,
    JsonDeserializer<BookmarkExercise> {
    @Suppress("RestrictedApi")
    override fun serialize(
        src: BookmarkExercise?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null source throws NullPointerException with this message, so the src!! below never
        // sees null.
        Objects.requireNonNull(src, "BookmarkExercise instance is not able to serialize")
        return JsonObject().apply {
            addProperty("id", src!!.id)
            addProperty("title", src.title)
            addProperty("content", src.content)
            addProperty("emoji", src.emoji)
            addProperty("duration", src.duration)
            addProperty("isActive", src.isActive)
            // Dates go out as epoch seconds with a fractional part: 1,700,000,000,123 ms becomes
            // 1700000000.123.
            addProperty("startTime", src.startTime.time.toDouble() / 1000)
            // date repeats startTime; deserialize reads only startTime.
            addProperty("date", src.startTime.time.toDouble() / 1000)
            addProperty("createdAt", src.createdAt.time.toDouble() / 1000)
            addProperty("exerciseIntensity", src.intensity)
            // An empty list is written as JSON null rather than []; deserialize builds an empty
            // RealmList whenever asNullableArray yields null for this key.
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
                // A null url is stored as JSON null, because Gson's addProperty maps a null value
                // to JsonNull.
                photoJson.addProperty("url", photo.url)
                photoArray.add(photoJson)
            }
            add("photos", photoArray)
            addProperty("recentlyUsedAt", src.recentlyUsedAt.time.toDouble() / 1000)
            addProperty("usedCount", src.usedCount)
            addProperty("priority", src.priority)
        }
    }

    @Suppress("NAME_SHADOWING")
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BookmarkExercise {
        // A null element throws with this message; an element that is not an object makes
        // asJsonObject throw IllegalStateException.
        val jsonObject = Objects.requireNonNull(json?.asJsonObject, "BookmarkExercise is not able to deserialize json")!!

        // Keys read with plain asString, asInt or asBoolean are required: a missing key makes the
        // lookup return null and the call then throws.
        val id = jsonObject["id"].asString
        val title = jsonObject["title"].asString
        val content = jsonObject["content"].asNullableString()
        val emoji = jsonObject["emoji"].asString
        val duration = jsonObject["duration"].asInt
        val isActive = jsonObject["isActive"].asBoolean
        val startTime = jsonObject["startTime"].asNullableDouble()
        // Seconds are scaled back to milliseconds and truncated by toLong, so 1.5 becomes 1500 ms;
        // a null value falls back to the moment of parsing.
        val startTimeValue = if (startTime == null) Date() else Date((startTime * 1000).toLong())
        val createdAt = jsonObject["createdAt"].asNullableDouble()
        val createdAtValue = if (createdAt == null) Date() else Date((createdAt * 1000).toLong())
        val updatedAt = jsonObject["updatedAt"].asNullableDouble()
        val updatedAtValue = if (updatedAt == null) Date() else Date((updatedAt * 1000).toLong())
        // photos is required and must be an array, even if empty; each element must be an object
        // with a string id.
        val photos = jsonObject["photos"].asJsonArray
        val types = jsonObject["exerciseType"].asNullableArray()
        val parts = jsonObject["exercisePart"].asNullableArray()
        val intensity = jsonObject["exerciseIntensity"].asNullableString()
        val recentlyUsedAt = jsonObject["recentlyUsedAt"].asNullableDouble()
        val recentlyUsedAtValue = if (recentlyUsedAt == null) Date() else Date((recentlyUsedAt * 1000).toLong())
        val usedCount = jsonObject["usedCount"].asInt
        val priority = jsonObject["priority"].asInt

        val realmPhotos = RealmList<Photo>()
        for (item in photos) {
            val photoJson = item.asJsonObject
            val photoId = photoJson["id"].asString
            // A photo without a url key gets a null url instead of failing.
            val photoUrl = if (photoJson.has("url")) photoJson["url"].asNullableString() else null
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

        // Arguments are positional, so they must follow the BookmarkExercise constructor's order,
        // which differs from the order the keys are read in.
        return BookmarkExercise(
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
            intensity,
            recentlyUsedAtValue,
            usedCount,
            priority
        )
    }
}

/*
 * Converts Exercise records between Gson JSON trees and the model, keeping times as Unix seconds
 * in JSON and as Date objects in memory. deserialize reads the scalar fields, startTime,
 * createdAt, updatedAt and the photos array into a RealmList of Photo. serialize writes them back
 * and also copies startTime under a date key, which deserialize does not read.
 */
package com.calrevex.mealligram.util

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Photo
import io.realm.RealmList
import java.lang.reflect.Type
import java.util.Date

class ExerciseSerializer : JsonSerializer<Exercise>,
                           JsonDeserializer<Exercise> {

    /**
     * id, title, emoji, duration and isActive are read with direct accessors, so a missing key
     * throws; only content and the timestamps go through JsonHelper.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Exercise {
        if (json == null) throw NullPointerException("Response Json String is null")
        val jsonObject = json.asJsonObject

        val id = jsonObject["id"].asString
        val title = jsonObject["title"].asString
        val content = JsonHelper.asStringOrNull(jsonObject["content"])
        val emoji = jsonObject["emoji"].asString
        val duration = jsonObject["duration"].asInt
        val isActive = jsonObject["isActive"].asBoolean

        // Timestamps arrive in seconds; missing values fall back to now
        var startTime = Date()

        // A startTime of 3600 becomes Date(3600000); when the key is absent, the Date made at
        // construction, the current time, remains.
        JsonHelper.asNumberOrNull(jsonObject["startTime"])?.let {
            startTime = Date(it.toLong() * 1000)
        }

        var createdAt = Date()
        var updatedAt = Date()

        JsonHelper.asNumberOrNull(jsonObject["createdAt"])?.let {
            createdAt = Date(it.toLong() * 1000)
        }

        JsonHelper.asNumberOrNull(jsonObject["updatedAt"])?.let {
            updatedAt = Date(it.toLong() * 1000)
        }

        val photos = jsonObject["photos"].asJsonArray


        val bodyPhotos = RealmList<Photo>()

        // An entry with no url key keeps out_url null, while an id is required for every entry.
        for(item in photos)
        {
            val out_id = item.asJsonObject["id"].asString
            var out_url : String? = null

            if(item.asJsonObject.has("url"))
            {
                out_url = JsonHelper.asStringOrNull(item.asJsonObject["url"])
            }

            bodyPhotos.add(Photo(out_id, out_url))
        }


        return Exercise(id, title,startTime, duration,  content, emoji, isActive, createdAt, updatedAt, bodyPhotos)
    }

    override fun serialize(src: Exercise, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val jsonObject = JsonObject()

        jsonObject.addProperty("id", src.id)
        jsonObject.addProperty("title", src.title)
        jsonObject.addProperty("content", src.content)
        jsonObject.addProperty("emoji", src.emoji)
        jsonObject.addProperty("duration", src.duration)
        jsonObject.addProperty("isActive", src.isActive)
        // startTime and date carry the same seconds value, and milliseconds are truncated, so a
        // time at 5999 ms is sent as 5.
        jsonObject.addProperty("startTime", src.startTime.time/1000)
        jsonObject.addProperty("date", src.startTime.time/1000)
        jsonObject.addProperty("createdAt", src.createdAt.time/1000)
        jsonObject.addProperty("updatedAt", src.updatedAt.time/1000)


        val photos = JsonArray()

        for(item in src.photos)
        {
            val photo = JsonObject()
            photo.addProperty("id", item.id)
            photo.addProperty("url", item.url)

            photos.add(photo)
        }

        // The array goes under the photos key, the same key deserialize reads, unlike the
        // bodyPhotos key BodySerializer uses.
        jsonObject.add("photos", photos)

        return jsonObject
    }
}

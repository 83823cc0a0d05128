/*
 * Converts Body records between Gson JSON trees and the model, with timestamps held as Unix
 * seconds in JSON and as Date objects in memory. deserialize reads the scalar fields, the three
 * timestamps and the bodyPhotos array into a RealmList of Photo. serialize writes the same keys
 * back, so JSON written here can be read back here, except for sub-second time, which is dropped.
 */
package com.calrevex.mealligram.util

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.Photo
import io.realm.RealmList
import java.lang.reflect.Type
import java.util.Date

class BodySerializer : JsonSerializer<Body>,
                   JsonDeserializer<Body> {

    /**
     * A missing id, isActive or bodyPhotos key yields a null element whose accessor throws.
     * weight, skeletalMuscleMass, fatMass and memo are read through JsonHelper's OrNull helpers
     * instead.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Body {
        if (json == null) throw NullPointerException("Response Json String is null")
        val jsonObject = json.asJsonObject

        val id = jsonObject["id"].asString
        val weight = JsonHelper.asDoubleOrNull(jsonObject["weight"])
        val skeletalMuscleMass = JsonHelper.asDoubleOrNull(jsonObject["skeletalMuscleMass"])
        val fatMass = JsonHelper.asDoubleOrNull(jsonObject["fatMass"])
        val isActive = jsonObject["isActive"].asBoolean
        var memo= JsonHelper.asStringOrNull(jsonObject["memo"])

        // Timestamps arrive in seconds; missing values fall back to now
        var date = Date()

        // Seconds are multiplied into milliseconds, so a value of 90 becomes Date(90000).
        JsonHelper.asNumberOrNull(jsonObject["date"])?.let {
            date = Date(it.toLong() * 1000)
        }

        var createdAt = Date()
        var updatedAt = Date()

        JsonHelper.asNumberOrNull(jsonObject["createdAt"])?.let {
            createdAt = Date(it.toLong() * 1000)
        }

        JsonHelper.asNumberOrNull(jsonObject["updatedAt"])?.let {
            updatedAt = Date(it.toLong() * 1000)
        }

        val photos = jsonObject["bodyPhotos"].asJsonArray


        val bodyPhotos = RealmList<Photo>()

        // Each photo entry must carry an id; an entry without a url key keeps a null url.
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


        return Body(id, date, bodyPhotos, weight, skeletalMuscleMass, fatMass, isActive, createdAt, updatedAt, memo)
    }

    override fun serialize(src: Body, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val jsonObject = JsonObject()

        jsonObject.addProperty("id", src.id)
        jsonObject.addProperty("weight", src.weight)
        jsonObject.addProperty("skeletalMuscleMass", src.skeletalMuscleMass)
        jsonObject.addProperty("fatMass", src.fatMass)
        jsonObject.addProperty("isActive", src.isActive)
        jsonObject.addProperty("memo", src.memo)
        // Integer division truncates, so a Date at 1999 ms is written as 1 and reads back as 1000
        // ms.
        jsonObject.addProperty("date", src.date.time/1000)
        jsonObject.addProperty("createdAt", src.createdAt.time/1000)
        jsonObject.addProperty("updatedAt", src.updatedAt.time/1000)


        val photos = JsonArray()

        // Photos are written in RealmList order, with the same id and url keys that deserialize
        // reads.
        for(item in src.bodyPhotos)
        {
            val photo = JsonObject()
            photo.addProperty("id", item.id)
            photo.addProperty("url", item.url)

            photos.add(photo)
        }

        jsonObject.add("bodyPhotos", photos)

        return jsonObject
    }
}

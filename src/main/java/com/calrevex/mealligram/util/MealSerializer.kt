/*
 * Converts Meal objects to and from Gson JSON trees, as both serializer and deserializer for the
 * Meal type. Deserialization reads the required scalar fields, the optional strings through
 * JsonHelper, three timestamps counted in seconds and a photos array into a RealmList, then builds
 * the Meal in one constructor call. Serialization writes the same keys back and turns each Date
 * into whole seconds. It also shortens long main photo asset IDs. A round trip therefore keeps
 * every field except sub-second time and the cut part of a long asset ID.
 */
package com.calrevex.mealligram.util

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Photo
import io.realm.RealmList
import java.lang.reflect.Type
import java.util.Date

class MealSerializer: JsonSerializer<Meal>, JsonDeserializer<Meal> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Meal {
        // A null element is rejected up front, and an element that is not an object fails at
        // asJsonObject.
        if (json == null) throw NullPointerException("Response Json String is null")

        val jsonObject = json.asJsonObject

        // id, score, type, amount and isActive are required: get() returns null for an absent key,
        // so the as* call on it throws rather than giving a default.
        val id = jsonObject.get("id").asString
        val mainPhotoAssetID = JsonHelper.asStringOrNull(jsonObject.get("mainPhotoAssetID"))
        val emptyPhotoEmoji = JsonHelper.asStringOrNull(jsonObject.get("emptyPhotoEmoji"))
        val emptyPhotoTitle = JsonHelper.asStringOrNull(jsonObject.get("emptyPhotoTitle"))
        val score = jsonObject.get("score").asInt
        val type = jsonObject.get("type").asString
        val amount = jsonObject.get("amount").asString
        val memo = JsonHelper.asStringOrNull(jsonObject.get("memo"))
        val isActive = jsonObject.get("isActive").asBoolean
        // Timestamps are in seconds; a missing one falls back to the current time
        val date = JsonHelper.asNumberOrNull(jsonObject.get("date"))?.let { timestamp ->
            Date(timestamp.toLong() * 1000)
        } ?: Date()
        // toLong() drops any fraction, so 12.9 becomes 12 and then 12000 ms. Each fallback calls
        // Date() on its own, so a missing date, createdAt and updatedAt may differ by a few
        // milliseconds.
        val createdAt = JsonHelper.asNumberOrNull(jsonObject.get("createdAt"))?.let { timestamp ->
            Date(timestamp.toLong() * 1000)
        } ?: Date()
        val updatedAt = JsonHelper.asNumberOrNull(jsonObject.get("updatedAt"))?.let { timestamp ->
            Date(timestamp.toLong() * 1000)
        } ?: Date()

        val photos = RealmList<Photo>()
        // photos must be present as an array, though it may be empty, and its order is kept in the
        // RealmList.
        jsonObject.get("photos").asJsonArray.forEach { item ->
            val photoObject = item.asJsonObject
            // This id shadows the meal id only inside the lambda, so the Meal built below still
            // gets the outer value.
            val id = photoObject.get("id").asString
            // has() catches a missing url key, which then becomes null; a key that is present goes
            // through the helper.
            val url = if (photoObject.has("url"))
                JsonHelper.asStringOrNull(photoObject.get("url"))
            else
                null

            val photoObj = Photo(id, url)
            photos.add(photoObj)
        }

        return Meal(
            id = id,
            photos = photos,
            mainPhotoAssetID = mainPhotoAssetID,
            emptyPhotoEmoji = emptyPhotoEmoji,
            emptyPhotoTitle = emptyPhotoTitle,
            score = score,
            type = type,
            amount = amount,
            date = date,
            memo = memo,
            isActive = isActive,
            createdAt = createdAt,
            updatedAt = updatedAt,
        )
    }

    override fun serialize(
        src: Meal,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Nullable strings such as memo or emptyPhotoEmoji are written by addProperty as JSON null
        // rather than being left out.
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", src.id)
        jsonObject.addProperty("emptyPhotoEmoji", src.emptyPhotoEmoji)
        jsonObject.addProperty("emptyPhotoTitle", src.emptyPhotoTitle)
        jsonObject.addProperty("score", src.score)
        jsonObject.addProperty("type", src.type)
        jsonObject.addProperty("amount", src.amount)
        jsonObject.addProperty("memo", src.memo)
        jsonObject.addProperty("isActive", src.isActive)
        // Integer division truncates to whole seconds: 1700000000999 ms is written as 1700000000.
        jsonObject.addProperty("date", src.date.time / 1000)
        jsonObject.addProperty("createdAt", src.createdAt.time / 1000)
        jsonObject.addProperty("updatedAt", src.updatedAt.time / 1000)

        // IDs of 61 to 64 characters pass through unchanged. A 70-character ID gives
        // substring(10), which keeps indices 10 to 69. The null check in the condition is what
        // lets the !! below hold.
        val idLength = 60
        // Asset IDs longer than 64 characters are sent as their last 60 characters
        if (src.mainPhotoAssetID != null && (src.mainPhotoAssetID?.length ?: 0) > 64) {
            jsonObject.addProperty(
                "mainPhotoAssetID",
                src.mainPhotoAssetID!!.let { assetId ->
                    assetId.substring(startIndex = assetId.length - idLength)
                },
            )
        } else {
            jsonObject.addProperty("mainPhotoAssetID", src.mainPhotoAssetID)
        }

        val photos = JsonArray()
        // Each photo is written with its id and url, with a null url as JSON null, in list order.
        src.photos.forEach { item ->
            val photoObject = JsonObject()
            photoObject.addProperty("id", item.id)
            photoObject.addProperty("url", item.url)
            photos.add(photoObject)
        }

        jsonObject.add("photos", photos)
        return jsonObject
    }
}

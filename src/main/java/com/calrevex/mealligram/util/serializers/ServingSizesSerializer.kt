/*
 * Stores a list of serving sizes as one JSON object with the unit as key and the amount as value,
 * and rebuilds the list from such an object.
 */
package com.calrevex.mealligram.util.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.calrevex.mealligram.data.model.ServingSizeEntry
import io.realm.RealmList
import java.lang.reflect.Type

class ServingSizesSerializer :
    JsonSerializer<RealmList<ServingSizeEntry>>,
    JsonDeserializer<RealmList<ServingSizeEntry>> {

    override fun serialize(
        src: RealmList<ServingSizeEntry>?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val json = JsonObject()

        // A null list gives {}; when two entries share a unit, the later amount replaces the
        // earlier one.
        src?.forEach {
            json.addProperty(it.unit, it.amount)
        }

        return json
    }

    /**
     * Null json gives an empty list; {"g": 100, "cup": 1} gives two entries in key order, each
     * amount read as a Float.
     */
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): RealmList<ServingSizeEntry> = RealmList(*json?.asJsonObject?.entrySet()
        ?.map { ServingSizeEntry(it.key, it.value.asFloat) }
        ?.toTypedArray() ?: emptyArray())
}

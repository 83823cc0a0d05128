/*
 * Converts Dates to and from JSON numbers counting seconds since the epoch. Fractional seconds
 * keep the milliseconds.
 */
package com.calrevex.mealligram.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Date

class DateSerializer: JsonSerializer<Date>, JsonDeserializer<Date> {
    override fun serialize(src: Date?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(
            src?.let {
                // For example, 1500 ms becomes 1.5.
                it.time.toDouble() / 1000
            }
        )
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date {
        // A missing or non-numeric value falls back to the current time. Seconds are multiplied
        // back to milliseconds and any remainder below a millisecond is truncated.
        return json?.asNullableDouble()?.let { date ->
            Date((date * 1000).toLong())
        } ?: Date()
    }
}

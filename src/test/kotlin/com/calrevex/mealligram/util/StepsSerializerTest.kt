/*
 * Checks that StepsSerializer carries a Steps through JSON and back. The id and count should
 * survive unchanged, while each date is written as whole epoch seconds.
 */
package com.calrevex.mealligram.util

import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.data.model.Steps
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Date

@RunWith(AppTestRunner::class)
class StepsSerializerTest {

    @Test
    fun stepsRoundTripThroughTheirSerializer() {
        val steps = Steps(
            id = "2023-11-14", count = 8421, lastUpdate = Date(1_699_950_000_700),
            createdAt = Date(1_699_920_000_000), updatedAt = Date(1_699_950_000_700), date = Date(1_699_920_000_000),
        )
        // The adapter is registered for Steps only, so both toJsonTree and fromJson go through it.
        val gson = GsonBuilder().registerTypeAdapter(Steps::class.java, StepsSerializer()).create()
        val json = gson.toJsonTree(steps).asJsonObject
        // 1_699_950_000_700 ms is written as 1_699_950_000 s; the 700 ms is cut, not rounded.
        assertEquals(1_699_950_000L, json["lastUpdate"].asLong)

        val back = gson.fromJson(json, Steps::class.java)
        assertEquals("2023-11-14", back.id)
        assertEquals(8421, back.count)
        // isActive is not passed to the constructor, yet the read-back object is expected to hold
        // true.
        assertTrue(back.isActive)
        // Whole seconds: the milliseconds are dropped
        assertEquals(Date(1_699_950_000_000), back.lastUpdate)
        assertEquals(Date(1_699_950_000_000), back.updatedAt)
        assertEquals(Date(1_699_920_000_000), back.date)
    }
}

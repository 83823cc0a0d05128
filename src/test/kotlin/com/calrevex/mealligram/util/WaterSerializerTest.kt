/*
 * Checks that WaterSerializer carries a Water through JSON and back. The id, goal, intake and a
 * false isActive should survive. Each date is written as epoch seconds and loses its milliseconds.
 */
package com.calrevex.mealligram.util

import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.data.model.Water
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Date

@RunWith(AppTestRunner::class)
class WaterSerializerTest {

    @Test
    fun waterRoundTripsThroughItsSerializer() {
        val water = Water(
            id = "2023-11-14", date = Date(1_699_920_000_250), goal = 2000, intake = 750,
            isActive = false, createdAt = Date(1_699_920_001_000), updatedAt = Date(1_699_930_000_999),
        )
        val gson = GsonBuilder().registerTypeAdapter(Water::class.java, WaterSerializer()).create()
        val json = gson.toJsonTree(water).asJsonObject
        // 1_699_930_000_999 ms is written as 1_699_930_000 s; the 999 ms is dropped, not rounded
        // up.
        assertEquals(1_699_930_000L, json["updatedAt"].asLong)

        val back = gson.fromJson(json, Water::class.java)
        assertEquals("2023-11-14", back.id)
        assertEquals(2000, back.goal)
        assertEquals(750, back.intake)
        // isActive is passed as false, so this check shows the value is written and read back, not
        // merely defaulted.
        assertFalse(back.isActive)
        // Whole seconds: the milliseconds are dropped
        assertEquals(Date(1_699_920_000_000), back.date)
        // createdAt has no milliseconds to lose, so it comes back unchanged.
        assertEquals(Date(1_699_920_001_000), back.createdAt)
        assertEquals(Date(1_699_930_000_000), back.updatedAt)
    }
}

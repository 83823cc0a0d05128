/*
 * Round-trips one fully populated meal two ways. The first goes through the custom serializer
 * registered on Gson, which shortens long asset ids and writes dates as whole epoch seconds, so
 * milliseconds are lost. The second uses plain null-serializing Gson on the upload and download
 * wrapper types, which keeps dates to the millisecond and carries photos and foods.
 */
package com.calrevex.mealligram.util

import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.data.model.UserFood
import com.calrevex.mealligram.data.service.MealService
import com.google.gson.GsonBuilder
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Date

@RunWith(AppTestRunner::class)
class MealSerializerTest {

    /**
     * Every field is set, including a 78-character asset id and dates with 500 ms parts, so both
     * truncation and rounding show up.
     */
    private fun meal() = Meal(
        id = "MEAL-1",
        photos = RealmList(Photo("PHOTO-1", "https://photos.test/1.jpg"), Photo("PHOTO-2", null)),
        mainPhotoAssetID = "content://media/external/images/media/" + "9".repeat(40),
        emptyPhotoEmoji = "🍚",
        score = 4,
        type = "lunch",
        amount = "full",
        date = Date(1_700_000_000_500),
        memo = "rice and soup",
        createdAt = Date(1_700_000_000_000),
        updatedAt = Date(1_700_000_100_500),
        calorie = 520.0,
        userFoodList = RealmList(UserFood(id = "FOOD-1", name = "rice", unitCalorie = 300f)),
    )

    @Test
    fun mealRoundTripsThroughItsSerializer() {
        val gson = GsonBuilder().registerTypeAdapter(Meal::class.java, MealSerializer()).create()
        val json = gson.toJsonTree(meal()).asJsonObject
        // Asset ids over 64 characters go out as their last 60
        assertEquals(60, json["mainPhotoAssetID"].asString.length)
        // A date of 1_700_000_000_500 ms is written as 1_700_000_000 seconds.
        assertEquals(1_700_000_000L, json["date"].asLong)

        val back = gson.fromJson(json, Meal::class.java)
        assertEquals("MEAL-1", back.id)
        assertEquals(listOf("PHOTO-1" to "https://photos.test/1.jpg", "PHOTO-2" to null), back.photos.map { it.id to it.url })
        assertEquals(4, back.score)
        assertEquals("lunch", back.type)
        assertEquals("full", back.amount)
        assertEquals("rice and soup", back.memo)
        assertNull(back.emptyPhotoTitle)
        // Whole seconds: the milliseconds are dropped
        assertEquals(Date(1_700_000_000_000), back.date)
        assertEquals(Date(1_700_000_100_000), back.updatedAt)
    }

    @Test
    fun mealWithPhotosAndFoodsRoundTripsThroughTheSyncJson() {
        // The same Gson setup the API clients use
        val gson = GsonBuilder().serializeNulls().create()
        val json = gson.toJson(MealService.UploadMealsData(listOf(meal())))
        // The upload JSON starts with "{", so dropping that brace and prefixing a total field
        // turns it into a download body with total 1 and the same meals.
        val down = gson.fromJson("{\"total\":1," + json.substring(1), MealService.DownloadMealsData::class.java)

        val back = down.meals.single()
        assertEquals(listOf("PHOTO-1", "PHOTO-2"), back.photos.map { it.id })
        assertEquals(listOf("rice"), back.userFoodList.map { it.name })
        assertEquals(300f, back.userFoodList[0]!!.unitCalorie)
        assertEquals(520.0, back.calorie)
        // Unlike the custom serializer, this path keeps the 500 ms.
        assertEquals(Date(1_700_000_000_500), back.date)
        assertEquals(Date(1_700_000_100_500), back.updatedAt)
    }
}

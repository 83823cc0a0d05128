package com.calrevex.mealligram.data.model.bookmark

import android.content.Context
import com.calrevex.mealligram.data.model.Bookmarkable
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.data.model.UserFood
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * A saved meal that can be added again; the same fields as Meal plus the bookmark usage fields.
 */
open class BookmarkMeal(
    @PrimaryKey
    var id: String = "",
    var photos: RealmList<Photo> = RealmList(),
    var mainPhotoAssetID: String? = null,
    @Index
    var emptyPhotoEmoji: String? = null,
    @Index
    var emptyPhotoTitle: String? = null,
    @Index
    var score: Int? = null,
    @Index
    var type: String = "",
    @Index
    var amount: String? = null,
    @Index
    var date: Date = Date(),
    @Index
    var memo: String? = null,
    var isActive: Boolean = true,
    var createdAt: Date = Date(),
    var updatedAt: Date = Date(),
    var calorie: Double? = null,
    var carbs: Double? = null,
    var protein: Double? = null,
    var fat: Double? = null,
    var sugar: Double? = null,
    var sodium: Double? = null,
    var fiber: Double? = null,
    var userFoodList: RealmList<UserFood> = RealmList(),
    var additional: RealmList<String> = RealmList(),
    override var recentlyUsedAt: Date = Date(),
    override var usedCount: Int = 0,
    override var priority: Int = 0
) : RealmObject(), Bookmarkable {

    fun typeText(context: Context): String =
        MealType.valueOf(type)?.let { context.getString(it.localizedTextRes()) } ?: type

    // The drink and alcohol flags are kept as marker strings in additional, as on Meal.
    fun withDrink(): Boolean = additional.contains("withDrink")

    fun withAlcohol(): Boolean = additional.contains("withAlcohol")

    // Returns an unmanaged copy whose priority is raised by amount, or set to comparedTo + amount.
    fun increasePriority(amount: Int = 1, comparedTo: Int? = null): BookmarkMeal = BookmarkMeal(
        id, photos, mainPhotoAssetID, emptyPhotoEmoji, emptyPhotoTitle, score, type, this.amount,
        date, memo, isActive, createdAt, updatedAt, calorie, carbs, protein, fat, sugar, sodium,
        fiber, userFoodList, additional, recentlyUsedAt, usedCount,
        comparedTo?.let { amount + it } ?: priority + amount
    )
}

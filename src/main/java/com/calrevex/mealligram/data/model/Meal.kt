package com.calrevex.mealligram.data.model

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.DateSerializer
import com.calrevex.mealligram.util.PhotoRealmListParceler
import com.calrevex.mealligram.util.StringRealmListParceler
import com.calrevex.mealligram.util.UserFoodRealmListParceler
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import java.util.Date
import com.calrevex.mealligram.data.model.MealAmount as AmountCase
import com.calrevex.mealligram.data.model.MealType as TypeCase

/**
 * A meal record. Realm needs the class open and every parameter defaulted; Gson writes the dates
 * as seconds through DateSerializer, like the other synced records.
 */
@Parcelize
@TypeParceler<RealmList<Photo>, PhotoRealmListParceler>()
@TypeParceler<RealmList<UserFood>, UserFoodRealmListParceler>()
@TypeParceler<RealmList<String>, StringRealmListParceler>()
open class Meal(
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
    /**
     * Raw value of MealType, e.g. "lunch"
     */
    @Index
    var type: String = "",
    /**
     * Raw value of MealAmount, e.g. "tooMuch"
     */
    @Index
    var amount: String? = null,
    @Index
    @JsonAdapter(DateSerializer::class)
    var date: Date = Date(),
    @Index
    var memo: String? = null,
    var isActive: Boolean = true,
    @JsonAdapter(DateSerializer::class)
    var createdAt: Date = Date(),
    @JsonAdapter(DateSerializer::class)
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
    var calculatedInfo: MealCalculatedInfo? = null,
) : RealmObject(), Parcelable {

    /**
     * Localized name of the type; an unknown raw value is shown as it is.
     */
    fun typeText(context: Context): String =
        TypeCase.valueOf(type)?.let { context.getString(it.localizedTextRes()) } ?: type

    // The drink and alcohol flags are kept as marker strings in additional.
    fun withDrink(): Boolean = additional.contains("withDrink")

    fun withAlcohol(): Boolean = additional.contains("withAlcohol")

    // Any nutrient set, or any food listed, as on the add-meal screen.
    fun hasNutrition(): Boolean = calorie != null || carbs != null || protein != null || fat != null ||
            sugar != null || sodium != null || fiber != null || userFoodList.isNotEmpty()

    /**
     * Every amount in order; typeName is the raw value stored in amount.
     */
    enum class MealAmount {
        Lightly, Moderate, Full, TooMuch;

        val typeName: String get() = name.replaceFirstChar { it.lowercase() }
        val stringResId: Int get() = AmountCase.valueOf(typeName)!!.localizedTextRes()
    }

    /**
     * Every type in order; typeName is the raw value stored in type.
     */
    enum class MealType {
        Breakfast, Brunch, Lunch, LateLunch, Dinner, NightSnack, Snack, Pills, Dessert, Drink, Supplements, Alcohol;

        val typeName: String get() = name.replaceFirstChar { it.lowercase() }
        val stringResId: Int get() = TypeCase.valueOf(typeName)!!.localizedTextRes()
    }
}

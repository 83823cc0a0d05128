/*
 * Defines a food entry that Realm stores, Gson serializes and Android passes as a Parcelable. It
 * keeps nutrient values per unit and derives scaled nutrient amounts from them. Each derived
 * getter multiplies the per-unit value by the ratio between two serving-size amounts looked up in
 * servingSizes and by intake divided by quantity.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.calrevex.mealligram.util.ServingSizeRealmListParceler
import com.calrevex.mealligram.util.serializers.ServingSizesSerializer
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<RealmList<ServingSizeEntry>, ServingSizeRealmListParceler>()
/**
 * The class is open and every constructor parameter has a default, so Realm can subclass it and
 * create it without arguments.
 */
open class UserFood(
    @PrimaryKey
    var id: String = "",
    var key: String? = null,
    var name: String = "",
    var nickname: String = "",
    @SerializedName("calorie")
    @RealmField(name = "calorie")
    var unitCalorie: Float? = null,
    @SerializedName("carbs")
    @RealmField(name = "carbs")
    var unitCarbs: Float? = null,
    @SerializedName("carbohydrate")
    @Ignore
    @Deprecated("Carbs로 통일. 이전에 carbohydrate가 쓰였음.", ReplaceWith("unitCarbs"))
    var unitCarbohydrate: Float? = null,
    @SerializedName("protein")
    @RealmField(name = "protein")
    var unitProtein: Float? = null,
    @SerializedName("fat")
    @RealmField(name = "fat")
    var unitFat: Float? = null,
    @SerializedName("sugar")
    @RealmField(name = "sugar")
    var unitSugar: Float? = null,
    @SerializedName("sodium")
    @RealmField(name = "sodium")
    var unitSodium: Float? = null,
    @SerializedName("fiber")
    @RealmField(name = "fiber")
    var unitFiber: Float? = null,
    var quantity: Float = 1f,
    var quantityUnit: String = "Serving Size",
    var unit: String = "Serving Size",
    @JsonAdapter(ServingSizesSerializer::class)
    var servingSizes: RealmList<ServingSizeEntry> = RealmList(),
    var intake: Float? = null,
) : RealmObject(), Parcelable {
    // True when any of the seven persisted per-unit nutrients is set; unitCarbohydrate is not
    // checked.
    fun hasNutrition(): Boolean = unitCalorie != null ||
            unitCarbs != null ||
            unitProtein != null ||
            unitFat != null ||
            unitFiber != null ||
            unitSodium != null ||
            unitSugar != null

    // Ratio of the selected unit's amount to the quantity unit's amount; 0 when either is unknown.
    private val amountRatio get() = run {
        // Only the first entry whose unit matches is used. For example, entries "Serving Size"=1
        // and "g"=100, with quantityUnit "Serving Size" and unit "g", give 100 / 1 = 100.
        val qUnit = servingSizes.firstOrNull { it.unit == quantityUnit }?.amount ?: return@run 0f
        val unitAmount = servingSizes.firstOrNull { it.unit == unit }?.amount ?: return@run 0f
        unitAmount / qUnit
    }

    // Gives unitCalorie × amountRatio × (intake / quantity), using 1 for the last factor when
    // intake is null. For example, 200 × 0.5 × (3 / 2) = 150. The result is null only when
    // unitCalorie is null, and 0 when a unit is missing from servingSizes.
    val calorie: Float?
        get() {
            return unitCalorie?.let {
                val intakeWeightRatio = intake?.div((quantity)) ?: 1f
                it * amountRatio * intakeWeightRatio
            }
        }

    // Reads unitCarbs, not the ignored unitCarbohydrate, so values that arrive only under
    // "carbohydrate" give null here.
    val carbohydrate: Float?
        get() {
            return unitCarbs?.let {
                val intakeWeightRatio = intake?.div((quantity)) ?: 1f
                it * amountRatio * intakeWeightRatio
            }
        }

    val protein: Float?
        get() {
            return unitProtein?.let {
                val intakeWeightRatio = intake?.div((quantity)) ?: 1f
                it * amountRatio * intakeWeightRatio
            }
        }

    val fat: Float?
        get() {
            return unitFat?.let {
                val intakeWeightRatio = intake?.div((quantity)) ?: 1f
                it * amountRatio * intakeWeightRatio
            }
        }

    val sugar: Float?
        get() {
            return unitSugar?.let {
                val intakeWeightRatio = intake?.div((quantity)) ?: 1f
                it * amountRatio * intakeWeightRatio
            }
        }

    val sodium: Float?
        get() {
            return unitSodium?.let {
                val intakeWeightRatio = intake?.div((quantity)) ?: 1f
                it * amountRatio * intakeWeightRatio
            }
        }

    // All seven getters repeat the same scaling, so a change to the formula must be made in each
    // of them.
    val fiber: Float?
        get() {
            return unitFiber?.let {
                val intakeWeightRatio = intake?.div((quantity)) ?: 1f
                it * amountRatio * intakeWeightRatio
            }
        }

    // Only this object's key decides the mode. If it is blank, names are compared; otherwise a
    // food with a null key never matches.
    fun isTheSameFoodWith(userFood: UserFood): Boolean =
        if (key.isNullOrBlank()) name == userFood.name
        else key == userFood.key

    // Copies the stored per-unit fields, mapping unitCarbs to unitCarbohydrate, and passes
    // servingSizes as is. The derived nutrient values are not passed.
    fun toEditable() = UserFoodEditable(
        id = id,
        key = key,
        name = name,
        nickname = nickname,
        unitCalorie = unitCalorie,
        unitCarbohydrate = unitCarbs,
        unitProtein = unitProtein,
        unitFat = unitFat,
        unitSugar = unitSugar,
        unitSodium = unitSodium,
        unitFiber = unitFiber,
        quantity = quantity,
        quantityUnit = quantityUnit,
        unit = unit,
        servingSizes = servingSizes,
        intake = intake,
    )
}

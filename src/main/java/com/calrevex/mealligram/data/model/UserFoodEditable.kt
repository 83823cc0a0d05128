/*
 * An editable food record that can be passed through an Android Parcel and turns per-quantity
 * nutrient values into totals for a chosen unit and intake. Nutrient fields hold amounts for
 * `quantity` of `quantityUnit`. The derived getters scale them by the serving-size ratio between
 * `unit` and `quantityUnit`, then by intake/quantity. `writeToParcel` and
 * `Creator.createFromParcel` must handle fields in the same order, with an int flag before each
 * nullable float. `toUserFood` copies every field into a `UserFood`.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmList

data class UserFoodEditable(
    var id: String = "",
    var key: String? = null,
    var name: String = "",
    var nickname: String = "",
    @SerializedName(value = "calorie")
    var unitCalorie: Float? = null,
    @SerializedName(value = "carbohydrate")
    var unitCarbohydrate: Float? = null,
    @SerializedName(value = "protein")
    var unitProtein: Float? = null,
    @SerializedName(value = "fat")
    var unitFat: Float? = null,
    @SerializedName(value = "sugar")
    var unitSugar: Float? = null,
    @SerializedName(value = "sodium")
    var unitSodium: Float? = null,
    @SerializedName(value = "fiber")
    var unitFiber: Float? = null,
    var quantity: Float = 1.0f,
    var quantityUnit: String = "Serving Size",
    var unit: String = "Serving Size",
    var servingSizes: List<ServingSizeEntry> = RealmList(),
    var intake: Float? = null,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Write order must match the constructor argument order read back in `createFromParcel`, so
     * adding a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(nickname)
        // The local copy lets the nullable var smart-cast to Float. A 0 flag means null and no
        // float follows. A 1 flag is followed by the value.
        val unitCalorie = unitCalorie
        if (unitCalorie == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeFloat(unitCalorie)
        }
        val unitCarbohydrate = unitCarbohydrate
        if (unitCarbohydrate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeFloat(unitCarbohydrate)
        }
        val unitProtein = unitProtein
        if (unitProtein == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeFloat(unitProtein)
        }
        val unitFat = unitFat
        if (unitFat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeFloat(unitFat)
        }
        val unitSugar = unitSugar
        if (unitSugar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeFloat(unitSugar)
        }
        val unitSodium = unitSodium
        if (unitSodium == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeFloat(unitSodium)
        }
        val unitFiber = unitFiber
        if (unitFiber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeFloat(unitFiber)
        }
        parcel.writeFloat(quantity)
        parcel.writeString(quantityUnit)
        parcel.writeString(unit)
        // The count goes first so the reader knows how many parcelables to read back.
        parcel.writeInt(servingSizes.size)
        servingSizes.forEach { parcel.writeParcelable(it, flags) }
        val intake = intake
        if (intake == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeFloat(intake)
        }
    }

    /**
     * Example: unitCalorie 100, quantity 1, quantityUnit "Serving Size" with amount 1, unit "cup"
     * with amount 2 and intake 3 gives 100 × 2 × (3 / 1) = 600. The result is null when
     * unitCalorie is null, and 0 when a unit is missing from servingSizes.
     */
    val calorie: Float? get() {
        return unitCalorie?.times(getAmountRatio())?.times(
            intake?.div(quantity) ?: 1f
        )
    }

    /**
     * Same scaling as `calorie`: the amount ratio, then intake/quantity, or 1 when intake is null.
     */
    val carbohydrate: Float? get() {
        return unitCarbohydrate?.times(getAmountRatio())?.times(
            intake?.div(quantity) ?: 1f
        )
    }

    /**
     * With intake set and quantity 0, the float division yields Infinity or NaN instead of
     * throwing.
     */
    val protein: Float? get() {
        return unitProtein?.times(getAmountRatio())?.times(intake?.div(quantity) ?: 1f)
    }

    val fat: Float? get() {
        return unitFat?.times(getAmountRatio())?.times(intake?.div(quantity) ?: 1f)
    }

    val sugar: Float? get() {
        return unitSugar?.times(getAmountRatio())?.times(intake?.div(quantity) ?: 1f)
    }

    val sodium: Float? get() {
        return unitSodium?.times(getAmountRatio())?.times(intake?.div(quantity) ?: 1f)
    }

    val fiber: Float? get() {
        return unitFiber?.times(getAmountRatio())?.times(intake?.div(quantity) ?: 1f)
    }

    /**
     * Spreading into a new `RealmList` gives the `UserFood` a list of its own, built from the
     * current entries.
     */
    fun toUserFood(): UserFood {
        return UserFood(
            id = id,
            key = key,
            name = name,
            nickname = nickname,
            unitCalorie = unitCalorie,
            unitCarbs = unitCarbohydrate,
            unitSugar = unitSugar,
            unitProtein = unitProtein,
            unitFat = unitFat,
            unitSodium = unitSodium,
            unitFiber = unitFiber,
            quantity = quantity,
            quantityUnit = quantityUnit,
            unit = unit,
            servingSizes = RealmList(*servingSizes.toTypedArray()),
            intake = intake
        )
    }


    // Ratio of the selected unit's amount to the amount of the unit the quantity is given in; 0 if either is unknown
    private fun getAmountRatio(): Float {
        // `firstOrNull` picks the first entry when a unit appears more than once. A missing entry
        // returns 0 early, so every non-null nutrient becomes 0.
        val originalQuantity =
            servingSizes.firstOrNull { it.unit == quantityUnit }?.amount ?: return 0f
        // If originalQuantity is 0, the float division returns Infinity or NaN.
        val targetQuantity = servingSizes.firstOrNull { it.unit == unit }?.amount ?: return 0f
        return targetQuantity / originalQuantity
    }

    class Creator : Parcelable.Creator<UserFoodEditable> {
        /**
         * The suppression covers the cast of the nullable-element `ArrayList` to
         * `List<ServingSizeEntry>` at the end of this list read.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = UserFoodEditable(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.readFloat(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { size ->
                ArrayList<ServingSizeEntry?>(size).apply {
                    repeat(size) {
                        // The class loader of `UserFoodEditable` is used to resolve
                        // `ServingSizeEntry` while reading each element.
                        add(parcel.readParcelable<ServingSizeEntry>(UserFoodEditable::class.java.classLoader))
                    }
                } as List<ServingSizeEntry>
            },
            if (parcel.readInt() == 0) null else parcel.readFloat(),
        )

        /**
         * Android uses this to allocate arrays of the type; the slots start null.
         */
        override fun newArray(size: Int): Array<UserFoodEditable?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserFoodEditable> = Creator()
    }
}

/*
 * Carries the inputs of a quantitative meal calculation (calorie and nutrient amounts, additional
 * weights, an intuitive fiber value, the calculation type and the meal type) across an Android
 * Parcel. writeToParcel writes each nullable double as a 0 or 1 flag, followed by the value when
 * one is present. CREATOR.createFromParcel reads that same sequence back into the constructor, so
 * the two methods must stay in step.
 */
package com.calrevex.mealligram.data.model.meal_calculator

import android.os.Parcel
import android.os.Parcelable

/**
 * Unlike the intuitive body this is a plain class, so equality is by identity and there is no
 * copy. calculatedType and mealType arrive as bare parameters and are stored in the properties
 * below.
 */
class MealCalculatorQuantitativeBody(
    var calorie: Double?,
    var quantitativeCarbs: Double?,
    var quantitativeProtein: Double?,
    var quantitativeFat: Double?,
    var quantitativeSugar: Double?,
    var quantitativeSodium: Double?,
    var quantitativeFiber: Double?,
    var quantitativeAdditionalWeightList: List<String>?,
    var intuitiveFiber: Double?,
    calculatedType: String,
    mealType: String
) : Parcelable {

    /**
     * The custom setter only assigns the field, so it behaves like a default setter.
     */
    var calculatedType = calculatedType
        set(value) { field = value }

    var mealType = mealType
        set(value) { field = value }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (calorie == null) parcel.writeInt(0) else parcel.writeInt(1)
        if (calorie == null) Unit else parcel.writeDouble(calorie!!)

        if (quantitativeCarbs == null) parcel.writeInt(0) else parcel.writeInt(1)
        if (quantitativeCarbs == null) Unit else parcel.writeDouble(quantitativeCarbs!!)

        if (quantitativeProtein == null) parcel.writeInt(0) else parcel.writeInt(1)
        if (quantitativeProtein == null) Unit else parcel.writeDouble(quantitativeProtein!!)

        if (quantitativeFat == null) parcel.writeInt(0) else parcel.writeInt(1)
        if (quantitativeFat == null) Unit else parcel.writeDouble(quantitativeFat!!)

        if (quantitativeSugar == null) parcel.writeInt(0) else parcel.writeInt(1)
        if (quantitativeSugar == null) Unit else parcel.writeDouble(quantitativeSugar!!)

        if (quantitativeSodium == null) parcel.writeInt(0) else parcel.writeInt(1)
        if (quantitativeSodium == null) Unit else parcel.writeDouble(quantitativeSodium!!)

        if (quantitativeFiber == null) parcel.writeInt(0) else parcel.writeInt(1)
        if (quantitativeFiber == null) Unit else parcel.writeDouble(quantitativeFiber!!)

        // writeStringList handles a null list itself and createStringArrayList returns null for
        // it, so no flag is written here.
        parcel.writeStringList(quantitativeAdditionalWeightList)

        if (intuitiveFiber == null) parcel.writeInt(0) else parcel.writeInt(1)
        if (intuitiveFiber == null) Unit else parcel.writeDouble(intuitiveFiber!!)

        // calculatedType is written before mealType here, the reverse of the intuitive body, and
        // the reader must follow this order.
        parcel.writeString(calculatedType)

        parcel.writeString(mealType)
    }

    companion object CREATOR : Parcelable.Creator<MealCalculatorQuantitativeBody> {
        override fun createFromParcel(parcel: Parcel): MealCalculatorQuantitativeBody {
            // The final two readString()!! calls feed calculatedType and then mealType, matching
            // both the write order and the constructor parameter order. A null string in either
            // slot throws.
            return MealCalculatorQuantitativeBody(
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.createStringArrayList(),
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MealCalculatorQuantitativeBody?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds one meal-coach period (start date, optional end date, goal id and name) and flattens it
 * into a Parcel, while Gson reads and writes both dates through DateSerializer. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR hands that
 * constructor to the framework.
 */
package com.calrevex.mealligram.data.model.meal_coach

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.DateSerializer
import java.util.Date

data class MealCoachHistory(
    @JsonAdapter(DateSerializer::class)
    val startDate: Date,
    @JsonAdapter(DateSerializer::class)
    val endDate: Date?,
    val goalId: Int,
    val name: String
): Parcelable {
    /**
     * Reads in write order. A null end date comes back as null through the nullable cast, but a
     * null name throws at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date?,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeInt(goalId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MealCoachHistory> {
        override fun createFromParcel(parcel: Parcel): MealCoachHistory {
            return MealCoachHistory(parcel)
        }

        override fun newArray(size: Int): Array<MealCoachHistory?> {
            return arrayOfNulls(size)
        }
    }
}

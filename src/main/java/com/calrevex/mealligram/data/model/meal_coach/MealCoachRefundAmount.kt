/*
 * Carries a meal coach refund amount with its fixed and requested flags, and can pass between
 * Android components either as a Parcel or through Java serialization.
 */
package com.calrevex.mealligram.data.model.meal_coach

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class MealCoachRefundAmount(
    val amount: Int,
    val isFixed: Boolean,
    val isRequested: Boolean
) : Parcelable, Serializable {
    /**
     * Reads in the same order writeToParcel writes; booleans arrive as ints, so 0 becomes false
     * and any nonzero value true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeInt(if (isFixed) 1 else 0)
        parcel.writeInt(if (isRequested) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MealCoachRefundAmount> {
        override fun createFromParcel(parcel: Parcel): MealCoachRefundAmount {
            return MealCoachRefundAmount(parcel)
        }

        override fun newArray(size: Int): Array<MealCoachRefundAmount?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Pairs a previous and a following meal-coach level and parcels them by writing each level's three
 * fields back to back with no separator. Reading works only because each
 * MealCoachLevel.createFromParcel consumes exactly what its writeToParcel wrote, with the previous
 * level written and read first.
 */
package com.calrevex.mealligram.data.model.meal_coach

import android.os.Parcel
import android.os.Parcelable

data class MealCoachLevelPrediction(
    val previousLevel: MealCoachLevel,
    val followingLevel: MealCoachLevel
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        previousLevel.writeToParcel(parcel, flags)
        followingLevel.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this(
        MealCoachLevel.createFromParcel(parcel),
        MealCoachLevel.createFromParcel(parcel)
    )

    companion object CREATOR : Parcelable.Creator<MealCoachLevelPrediction> {
        override fun createFromParcel(parcel: Parcel): MealCoachLevelPrediction {
            return MealCoachLevelPrediction(parcel)
        }

        override fun newArray(size: Int): Array<MealCoachLevelPrediction?> {
            return arrayOfNulls(size)
        }
    }
}

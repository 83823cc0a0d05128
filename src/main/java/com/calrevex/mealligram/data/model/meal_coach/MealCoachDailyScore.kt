/*
 * Holds a nullable daily score and a MealCoachLevel, and passes both through an Android Parcel. A
 * flag int comes first, then the double only when a score exists, then the level via its own
 * writeToParcel.
 */
package com.calrevex.mealligram.data.model.meal_coach

import android.os.Parcel
import android.os.Parcelable

data class MealCoachDailyScore(
    val score : Double?,
    val level : MealCoachLevel
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. Flag 0 gives a null score, and any
     * other flag reads the double next.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) {null} else {parcel.readDouble()},
        MealCoachLevel.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present score writes 1 then the value, while a null score writes only 0, so no double
        // follows.
        score?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // The level comes last, so its own format must follow the score bytes.
        level.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MealCoachDailyScore> {
        override fun createFromParcel(parcel: Parcel): MealCoachDailyScore {
            return MealCoachDailyScore(parcel)
        }

        override fun newArray(size: Int): Array<MealCoachDailyScore?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Carries a coach program participant's key, user id, goal id, start and end dates, and level.
 * Gson maps these from JSON, and DateSerializer reads and writes the two dates. The class is also
 * Parcelable, written by hand: writeToParcel writes three ints, two serialized dates and one int,
 * and the Parcel constructor reads them back in exactly that order.
 */
package com.calrevex.mealligram.data.model.meal_coach

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.calrevex.mealligram.util.DateSerializer

import java.util.Date

/**
 * 밀리 코치
 * 사용자 정보
 */
class MealCoachUser(
    @SerializedName("key")
    val key: Int,
    @SerializedName("user_id")
    val userId:Int,
    @SerializedName("goal_id")
    val goalId:Int,
    @SerializedName("startDate")
    @JsonAdapter(DateSerializer::class)
    val startDate:Date?,
    @SerializedName("endDate")
    @JsonAdapter(DateSerializer::class)
    val endDate:Date?,
    @SerializedName("level")
    val level:Int,
):Parcelable{
    /**
     * writeSerializable accepts a null date and readSerializable then returns null, so the
     * nullable casts hold for missing dates.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(key)
        parcel.writeInt(userId)
        parcel.writeInt(goalId)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeInt(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MealCoachUser> {
        override fun createFromParcel(parcel: Parcel): MealCoachUser {
            return MealCoachUser(parcel)
        }

        override fun newArray(size: Int): Array<MealCoachUser?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds a user's profile numbers (sex, birth year, height, goals, start and goal weight) in an
 * immutable value that can be passed through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because a Parcel is
 * read back as a plain sequence.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcel
import android.os.Parcelable

data class UserProperty constructor(
    val sex: String?,
    val yearOfBirth: Int?,
    val height: Double?,
    val goals: ArrayList<String>?,
    val startWeight: Double?,
    val goalWeight: Double?
) : Parcelable {

    fun isWoman(): Boolean {
        // Any value other than exactly "male" counts as a woman, so null or "Male" both return
        // true.
        return sex != "male"
    }

    // Nullable numbers are written after a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sex)
        if (yearOfBirth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(yearOfBirth)
        }
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(height)
        }
        // The goals list is written here, between height and startWeight, and must be read back in
        // that same slot by createStringArrayList.
        parcel.writeStringList(goals)
        if (startWeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(startWeight)
        }
        if (goalWeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(goalWeight)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserProperty> {
        override fun createFromParcel(parcel: Parcel): UserProperty {
            return UserProperty(
                parcel.readString(),
                if (parcel.readInt() == 0 ) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0 ) {
                    null
                } else {
                    parcel.readDouble()
                },
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0 ) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0 ) {
                    null
                } else {
                    parcel.readDouble()
                }
            )
        }

        override fun newArray(size: Int): Array<UserProperty?> {
            return arrayOfNulls(size)
        }
    }
}

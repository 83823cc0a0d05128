/*
 * A user's mission record that Android can pass through a Parcel. writeToParcel writes the fields
 * in a fixed order, and CREATOR reads them back in that same order, so any field change must be
 * made in both places.
 */
package com.calrevex.mealligram.data.model.plan

import android.os.Parcel
import android.os.Parcelable

data class UserMission(
    val userMissionId: String,
    val endTime: String?,
    val isFinished: Boolean,
    val missionInfo: Mission
): Parcelable {

    // Parcelable boilerplate
    override fun describeContents() = 0
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(userMissionId)
        out.writeString(endTime)
        // Parcel has no boolean writer here, so the flag is stored as 1 or 0, and the reader
        // treats any non-zero value as true.
        out.writeInt(if (isFinished) 1 else 0)
        missionInfo.writeToParcel(out, flags)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserMission> {
            override fun createFromParcel(parcel: android.os.Parcel): UserMission {
                // Throws if the id was written as null, because the constructor needs a non-null
                // id.
                val id = parcel.readString()!!
                val endTime = parcel.readString()
                val isFinished = parcel.readInt() != 0
                val missionInfo = Mission.CREATOR.createFromParcel(parcel)
                return UserMission(id, endTime, isFinished, missionInfo)
            }
            override fun newArray(size: Int): Array<UserMission?> = arrayOfNulls(size)
        }
    }
}

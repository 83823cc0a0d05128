/*
 * Holds a program's name, start and end dates, its user missions and a goal flag, and moves them
 * through Android Parcels in one fixed order. Each mission is written and read by UserMission's
 * own parcel code.
 */
package com.calrevex.mealligram.data.model.plan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.DateSerializer
import java.util.Date

data class ProgramMissions (
    val programId: String,
    val name: String,
    @JsonAdapter(DateSerializer::class)
    val startDate: Date,
    @JsonAdapter(DateSerializer::class)
    val endDate: Date,
    val missions: List<UserMission>,
    val isGoalProgram: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(programId)
        parcel.writeString(name)
        // The dates go in as Serializable objects and are cast back to Date on read;
        // DateSerializer plays no part here.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        // Unlike Program's plans, missions has no null marker: the count comes first, then that
        // many UserMission payloads.
        parcel.writeInt(missions.size)
        missions.forEach { it.writeToParcel(parcel,flags) }
        parcel.writeInt(if (isGoalProgram) 1 else 0)

    }

    override fun describeContents(): Int = 0

    companion object CREATOR: Parcelable.Creator<ProgramMissions> {
        override fun createFromParcel(parcel: Parcel): ProgramMissions {

            val programId: String? = parcel.readString()
            val name: String? = parcel.readString()
            val startDate : Date = parcel.readSerializable() as Date
            val endDate : Date = parcel.readSerializable() as Date
            val missions : List<UserMission> = MutableList(parcel.readInt()) { UserMission.CREATOR.createFromParcel(parcel) }
            // Any nonzero int reads back as true, matching the 1 or 0 written for isGoalProgram.
            val isGoalProgram: Boolean = parcel.readInt() != 0

            return ProgramMissions(programId!!,name!!,startDate,endDate,missions,isGoalProgram)
        }

        override fun newArray(size: Int): Array<ProgramMissions?> = arrayOfNulls(size)

    }


}

/*
 * Pairs a plan's id, name and type with a start and end date and the user's missions for it. Gson
 * uses DateSerializer for the two dates, and Parcelable support writes and reads the fields in the
 * same fixed order.
 */
package com.calrevex.mealligram.data.model.plan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.DateSerializer
import java.util.Date

data class PlanMissions(
    val planId: String,
    val name: String,
    val planType: Plan.Type,
    @JsonAdapter(DateSerializer::class)
    val startDate: Date,
    @JsonAdapter(DateSerializer::class)
    val endDate: Date,
    val missions: List<UserMission>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanMissions> = Creator()
    }

    class Creator : Parcelable.Creator<PlanMissions> {
        override fun createFromParcel(parcel: Parcel): PlanMissions {
            val planId = parcel.readString()!!
            val name = parcel.readString()!!
            val planType = Plan.Type.valueOf(parcel.readString()!!)
            // Dates travel as Serializable objects, so the cast needs a non-null Date at this
            // position.
            val startDate = parcel.readSerializable() as Date
            val endDate = parcel.readSerializable() as Date
            // The mission count written by writeToParcel tells how many UserMissions to read next.
            val missionsSize = parcel.readInt()
            val missionList = MutableList(missionsSize) {
                UserMission.CREATOR.createFromParcel(parcel)
            }
            return PlanMissions(planId, name, planType, startDate, endDate, missionList)
        }

        override fun newArray(size: Int): Array<PlanMissions?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(planId)
        parcel.writeString(name)
        parcel.writeString(planType.name)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeInt(missions.size)
        for (mission in missions) {
            mission.writeToParcel(parcel, flags)
        }
    }
}

/*
 * Stores one daily water record (goal, intake, active flag and timestamps) as a Realm object that
 * can also be passed through a Parcel. Gson reads and writes its Date fields through
 * DateSerializer. writeToParcel and createFromParcel must keep the same field order.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.DateSerializer
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Defaults on every parameter let Kotlin generate a no-argument constructor, which Realm needs to
 * create instances; the default goal is 1400.
 */
open class Water constructor(
    @PrimaryKey
    var id: String = "",
    date: Date = Date(),
    goal: Int = 1400,
    intake: Int = 0,
    isActive: Boolean = true,
    @JsonAdapter(DateSerializer::class)
    var createdAt: Date = Date(),
    @JsonAdapter(DateSerializer::class)
    var updatedAt: Date = Date()
) : RealmObject(), Parcelable {

    @JsonAdapter(DateSerializer::class)
    var date: Date = date
    var goal: Int = goal
    var intake: Int = intake
    var isActive: Boolean = isActive

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(date)
        parcel.writeInt(goal)
        parcel.writeInt(intake)
        // The Boolean is sent as 1 or 0, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Water> {
        override fun createFromParcel(parcel: Parcel): Water {
            return Water(
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<Water?> {
            return arrayOfNulls(size)
        }
    }
}

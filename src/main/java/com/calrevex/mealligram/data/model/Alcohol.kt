/*
 * Stores one drink entry in Realm and lets it travel in a Parcel; createFromParcel must read
 * fields in the same order writeToParcel writes them.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

/**
 * Defaults give the no-argument constructor Realm needs to create instances.
 */
open class Alcohol(
    var name: String = "",
    var unit: String = "",
    var amount: Double = 0.0) : RealmObject(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(unit)
        parcel.writeDouble(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<Alcohol> {
        override fun createFromParcel(parcel: Parcel): Alcohol {
            // The !! operator throws if a name or unit string comes back null.
            return Alcohol(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Alcohol?> {
            return arrayOfNulls(size)
        }
    }
}

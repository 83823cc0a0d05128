/*
 * Stores a serving unit and an optional amount in Realm under the class name "ServingSizes", and
 * makes the entry Parcelable. A null amount is written as a presence flag with no value after it.
 * The Parcel constructor reads that flag first, so null survives the round trip.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(name = "ServingSizes")
open class ServingSizeEntry : RealmObject, Parcelable {
    var unit: String = ""
    var amount: Float? = 0.0f

    constructor() : super()

    constructor(unit: String = "", amount: Float? = 0.0f) : super() {
        this.unit = unit
        this.amount = amount
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.unit)
        // For example, amount 2.5 writes unit, 1, 2.5, while a null amount writes only unit, 0.
        // The reader checks the flag before reading a float.
        val valid = this.amount != null
        if (valid) {
            parcel.writeInt(1)
            parcel.writeFloat(this.amount!!.toFloat())
        } else {
            parcel.writeInt(0)
        }
    }

    private constructor(parcel: Parcel) : super() {
        this.unit = parcel.readString()!!
        val valid = parcel.readInt()
        if (valid != 0) {
            this.amount = parcel.readFloat()
        } else {
            this.amount = null
        }
    }

    class Creator : Parcelable.Creator<ServingSizeEntry> {
        override fun createFromParcel(parcel: Parcel): ServingSizeEntry {
            return ServingSizeEntry(parcel)
        }

        override fun newArray(size: Int): Array<ServingSizeEntry?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}

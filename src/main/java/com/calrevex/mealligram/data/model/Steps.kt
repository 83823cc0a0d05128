/*
 * Stores one step-count record in Realm, keyed by a string id, and makes it Parcelable. Gson
 * serializes its Date fields through DateSerializer instead of its default date handling.
 * writeToParcel and the private Parcel constructor use the same field order: id, count,
 * lastUpdate, isActive, createdAt, updatedAt, date. Changing that order on one side only would
 * read values into the wrong fields.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.DateSerializer
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class Steps : RealmObject, Parcelable {

    /**
     * As the Realm primary key, id must be unique among stored Steps objects.
     */
    @PrimaryKey
    var id: String = ""
    var count: Int = 0

    @JsonAdapter(DateSerializer::class)
    var lastUpdate: Date = Date()
    var isActive: Boolean = true

    @JsonAdapter(DateSerializer::class)
    var createdAt: Date = Date()

    @JsonAdapter(DateSerializer::class)
    var updatedAt: Date = Date()

    @JsonAdapter(DateSerializer::class)
    var date: Date = Date()

    constructor() : super()
    constructor(
        id: String = "",
        count: Int = 0,
        lastUpdate: Date = Date(),
        isActive: Boolean = true,
        createdAt: Date = Date(),
        updatedAt: Date = Date(),
        date: Date = Date(),
    ) : super() {
        this.id = id
        this.count = count
        this.lastUpdate = lastUpdate
        this.isActive = isActive
        this.createdAt = createdAt
        this.updatedAt = updatedAt
        this.date = date
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeInt(this.count)
        // A Date is written as a Serializable and read back with a cast to Date.
        parcel.writeSerializable(this.lastUpdate)
        // true is written as 1 and false as 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (this.isActive) 1 else 0)
        parcel.writeSerializable(this.createdAt)
        parcel.writeSerializable(this.updatedAt)
        parcel.writeSerializable(this.date)
    }

    private constructor(parcel: Parcel) : super() {
        // The !! throws if the string read back is null; id is non-null, so writeToParcel never
        // writes null for it.
        this.id = parcel.readString()!!
        this.count = parcel.readInt()
        this.lastUpdate = parcel.readSerializable() as Date
        this.isActive = parcel.readInt() != 0
        this.createdAt = parcel.readSerializable() as Date
        this.updatedAt = parcel.readSerializable() as Date
        // date is the last field read, matching the last write in writeToParcel.
        this.date = parcel.readSerializable() as Date
    }

    class Creator : Parcelable.Creator<Steps> {
        override fun createFromParcel(parcel: Parcel): Steps {
            return Steps(parcel)
        }

        override fun newArray(size: Int): Array<Steps?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}

/*
 * Stores one raw step reading in Realm, with a counter value, a daily step total and two dates,
 * and makes it Parcelable. The class has no primary key. Its dates go through DateSerializer when
 * Gson handles JSON. writeToParcel writes the two longs and then the two dates, and the private
 * Parcel constructor reads them back in that order.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.DateSerializer
import io.realm.RealmObject
import java.util.Date

open class StepsRawDatum : RealmObject, Parcelable {
    /**
     * Both counts are Long, so they are written and read with writeLong and readLong.
     */
    var counter: Long = 0
    var dailySteps: Long = 0

    @JsonAdapter(DateSerializer::class)
    var createdAt: Date = Date()

    @JsonAdapter(DateSerializer::class)
    var date: Date = Date()
    constructor() : super()
    constructor(
        counter: Long = 0,
        dailySteps: Long = 0,
        createdAt: Date = Date(),
        date: Date = Date(),
    ) : super() {
        this.counter = counter
        this.dailySteps = dailySteps
        this.createdAt = createdAt
        this.date = date
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.counter)
        parcel.writeLong(this.dailySteps)
        parcel.writeSerializable(this.createdAt)
        parcel.writeSerializable(this.date)
    }

    /**
     * The reads must follow the order in writeToParcel: counter, dailySteps, createdAt, date.
     */
    private constructor(parcel: Parcel) : super() {
        this.counter = parcel.readLong()
        this.dailySteps = parcel.readLong()
        // readSerializable returns Any?, so the cast to Date throws if the Parcel holds something
        // else at this position.
        this.createdAt = parcel.readSerializable() as Date
        this.date = parcel.readSerializable() as Date
    }

    class Creator : Parcelable.Creator<StepsRawDatum> {
        override fun createFromParcel(parcel: Parcel): StepsRawDatum {
            return StepsRawDatum(parcel)
        }

        override fun newArray(size: Int): Array<StepsRawDatum?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}

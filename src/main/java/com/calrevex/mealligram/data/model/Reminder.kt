/*
 * Stores a reminder in Realm and makes it Parcelable so it can be passed between Android
 * components. writeToParcel writes every field in a fixed order, and the private Parcel
 * constructor reads them back in that same order. Android finds the nested Creator through the
 * static CREATOR field and uses it to rebuild a Reminder from a Parcel. Booleans travel as ints,
 * and repeatDays goes through BooleanRealmListParceler in both directions.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcel
import android.os.Parcelable
import com.calrevex.mealligram.util.BooleanRealmListParceler
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class Reminder : RealmObject, Parcelable {

    @PrimaryKey
    var id: Int = 0
    var hour: Int = 0
    var minute: Int = 0
    var type: String = ""
    var title: String = ""
    var content: String? = null
    var isActive: Boolean = true
    var isEnable: Boolean = true
    var createdAt: Date = Date()
    var updatedAt: Date = Date()
    var repeatDays: RealmList<Boolean> = RealmList()

    /**
     * Realm needs a public constructor with no arguments; when Reminder() is called with no
     * arguments, Kotlin picks this one over the all-defaults constructor below.
     */
    constructor() : super()

    constructor(
        id: Int = 0,
        hour: Int = 0,
        minute: Int = 0,
        type: String = "",
        title: String = "",
        content: String? = null,
        isActive: Boolean = true,
        isEnable: Boolean = true,
        createdAt: Date = Date(),
        updatedAt: Date = Date(),
        repeatDays: RealmList<Boolean> = RealmList()
    ) : super() {
        this.id = id
        this.hour = hour
        this.minute = minute
        this.type = type
        this.title = title
        this.content = content
        this.repeatDays = repeatDays
        this.isActive = isActive
        this.isEnable = isEnable
        this.createdAt = createdAt
        this.updatedAt = updatedAt
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeInt(this.hour)
        parcel.writeInt(this.minute)
        parcel.writeString(this.type)
        parcel.writeString(this.title)
        parcel.writeString(this.content)
        // Parcel has no boolean slot here, so true is written as 1 and false as 0; the reader
        // turns any nonzero int into true.
        parcel.writeInt(if (this.isActive) 1 else 0)
        parcel.writeInt(if (this.isEnable) 1 else 0)
        parcel.writeSerializable(this.createdAt)
        parcel.writeSerializable(this.updatedAt)
        // The with block puts the parceler's extension write() in scope for repeatDays; the list
        // is written last because the Parcel constructor reads it last.
        with(BooleanRealmListParceler) { this@Reminder.repeatDays.write(parcel, flags) }
    }

    private constructor(parcel: Parcel) : super() {
        this.id = parcel.readInt()
        this.hour = parcel.readInt()
        this.minute = parcel.readInt()
        // The !! throws if a null string comes back; type and title are non-null properties, so
        // writeToParcel never writes null for them.
        this.type = parcel.readString()!!
        this.title = parcel.readString()!!
        // content is nullable, so a null written by writeToParcel is read back as null with no
        // check.
        this.content = parcel.readString()
        this.isActive = parcel.readInt() != 0
        this.isEnable = parcel.readInt() != 0
        this.createdAt = parcel.readSerializable() as Date
        this.updatedAt = parcel.readSerializable() as Date
        // The !! throws a NullPointerException if the parceler returns null, so repeatDays is
        // never left null.
        this.repeatDays = BooleanRealmListParceler.create(parcel)!!
    }

    class Creator : Parcelable.Creator<Reminder> {
        override fun createFromParcel(parcel: Parcel): Reminder {
            return Reminder(parcel)
        }

        override fun newArray(size: Int): Array<Reminder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}

/*
 * Drink stores an amount and two string lists as a Realm object that can also be passed as a
 * Parcelable. writeToParcel writes the amount, then mainAdditional, then subAdditional. CREATOR
 * reads them back in the same order, so both sides must change together.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcel
import android.os.Parcelable

import com.calrevex.mealligram.util.StringRealmListParceler

import io.realm.RealmList
import io.realm.RealmObject

/** Represents a consumed drink with its amount and main/sub additional values. */
open class Drink(
    var amount: Double = 0.0,
    var mainAdditional: RealmList<String> = RealmList(),
    var subAdditional: RealmList<String> = RealmList()
) : RealmObject(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(amount)
        // The with block brings the parceler's write extension for RealmList into scope.
        with(StringRealmListParceler) {
            mainAdditional.write(dest, flags)
            subAdditional.write(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Drink> {
            // Each read follows writeToParcel's order. The !! throws if the parceler returns null
            // for either list.
            override fun createFromParcel(parcel: Parcel): Drink = Drink(
                amount = parcel.readDouble(),
                mainAdditional = StringRealmListParceler.create(parcel)!!,
                subAdditional = StringRealmListParceler.create(parcel)!!
            )

            override fun newArray(size: Int): Array<Drink?> = arrayOfNulls(size)
        }
    }
}

/*
 * Serializes a nullable RealmList of strings to and from an Android Parcel for Parcelize. write
 * emits a presence flag, then the size, then each element; create reads them back in that same
 * order, so both sides must change together.
 */
package com.calrevex.mealligram.util

import android.os.Parcel

import io.realm.RealmList

import kotlinx.parcelize.Parceler

@Suppress("unused")
object StringRealmListParceler : Parceler<RealmList<String>?> {
    override fun create(parcel: Parcel): RealmList<String>? = parcel.readStringRealmList()

    override fun RealmList<String>?.write(parcel: Parcel, flags: Int) {
        parcel.writeStringRealmList(this)
    }

    fun Parcel.readStringRealmList(): RealmList<String>? {
        return if (readInt() > 0) {
            val list = RealmList<String>()
            repeat(readInt()) {
                // Elements are added as read, null included
                @Suppress("UNCHECKED_CAST")
                (list as MutableList<String?>).add(readString())
            }
            list
        } else {
            null
        }
    }

    fun Parcel.writeStringRealmList(realmList: RealmList<String>?) {
        // A flag of 0 marks null; the reader treats any value above 0 as present.
        writeInt(if (realmList == null) 0 else 1)
        if (realmList != null) {
            writeInt(realmList.size)
            for (element in realmList) {
                writeString(element)
            }
        }
    }
}

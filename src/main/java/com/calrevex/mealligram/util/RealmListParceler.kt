/*
 * Lets Parcelize write and read a nullable RealmList of parcelable Realm models, with clazz
 * supplying the class loader used when reading elements. write emits a flag int (1 for a list, 0
 * for null), then the size and each element. create must read back in the same order: a flag of 0
 * or less gives null, otherwise a new RealmList is filled with count elements.
 */
package com.calrevex.mealligram.util

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmModel
import kotlinx.parcelize.Parceler

interface RealmListParceler<T> : Parceler<RealmList<T>?> where T : RealmModel, T : Parcelable {
    val clazz: Class<T>

    override fun create(parcel: Parcel): RealmList<T>? {
        return parcel.readRealmList(this.clazz)
    }

    fun <T> Parcel.readRealmList(clazz: Class<T>): RealmList<T>? where T : RealmModel, T : Parcelable {
        if (readInt() <= 0) {
            return null
        }

        val list = RealmList<T>()
        val count = readInt()
        for (i in 0..<count) {
            list.add(readParcelable<T>(clazz.classLoader))
        }

        return list
    }

    override fun RealmList<T>?.write(parcel: Parcel, flags: Int) {
        parcel.writeRealmList(this, this@RealmListParceler.clazz)
    }

    fun <T> Parcel.writeRealmList(realmList: RealmList<T>?, clazz: Class<T>) where T : RealmModel, T : Parcelable {
        writeInt(if (realmList == null) 0 else 1)
        if (realmList != null) {
            writeInt(realmList.size)
            for (model in realmList) {
                writeParcelable(model, 0)
            }
        }
    }
}

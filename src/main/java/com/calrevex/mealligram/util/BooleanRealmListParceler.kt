/*
 * Parcels a nullable RealmList of Booleans. It writes a flag int (0 for null, 1 for present), then
 * the size, then one byte per element. Reading follows the same order, treats any positive flag as
 * present and any nonzero byte as true.
 */
package com.calrevex.mealligram.util

import android.os.Parcel
import io.realm.RealmList
import kotlinx.parcelize.Parceler

@Suppress("UNCHECKED_CAST")
object BooleanRealmListParceler: Parceler<RealmList<Boolean>?> {
    override fun create(parcel: Parcel): RealmList<Boolean>? = parcel.readBooleanRealmList()

    override fun RealmList<Boolean>?.write(parcel: Parcel, flags: Int) = parcel.writeBooleanRealmList(this)

    fun Parcel.readBooleanRealmList(): RealmList<Boolean>? {
        val list = if (readInt() > 0) RealmList<Boolean>() else null

        list?.apply {
            val size = readInt()
            repeat(size) {
                add(readByte().toInt() != 0)
            }
        }

        return list
    }

    fun Parcel.writeBooleanRealmList(realmList: RealmList<Boolean>?) {
        writeInt(if (realmList == null) 0 else 1)
        realmList?.apply {
            writeInt(size)
            forEach {
                writeByte((if (it) 1 else 0).toByte())
            }
        }
    }
}

/*
 * Food holds a food's nutrition values, each optional, plus a required quantity, its unit and a
 * map of serving sizes, and can be passed between Android components through a Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order, so the two must always change together. Each nullable Float is preceded by an
 * int flag: 0 means null with no float after it, and 1 means a float follows. The serving-size map
 * is written as its entry count, followed by each key and then its value. CREATOR lets the
 * framework rebuild instances through the Parcel constructor.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Food(
    val key: String,
    val name: String,
    @SerializedName("nickName") val nickname: String,
    val calorie: Float?,
    val carbohydrate: Float?,
    val protein: Float?,
    val fat: Float?,
    val sugar: Float?,
    val transFat: Float?,
    val saturatedFat: Float?,
    val unsaturatedFat: Float?,
    val polyunsaturatedFat: Float?,
    val cholesterol: Float?,
    val sodium: Float?,
    val fiber: Float?,
    val quantity: Float,
    val quantityUnit: String,
    val servingSizes: Map<String, Float>
) : Parcelable {
    /**
     * Reads must mirror writeToParcel exactly, since a missing or reordered field shifts every
     * later read; the !! on each string throws if a null string is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readFloat(), // calorie
        if (parcel.readInt() == 0) null else parcel.readFloat(), // carbohydrate
        if (parcel.readInt() == 0) null else parcel.readFloat(), // protein
        if (parcel.readInt() == 0) null else parcel.readFloat(), // fat
        if (parcel.readInt() == 0) null else parcel.readFloat(), // sugar
        if (parcel.readInt() == 0) null else parcel.readFloat(), // transFat
        if (parcel.readInt() == 0) null else parcel.readFloat(), // saturatedFat
        if (parcel.readInt() == 0) null else parcel.readFloat(), // unsaturatedFat
        if (parcel.readInt() == 0) null else parcel.readFloat(), // polyunsaturatedFat
        if (parcel.readInt() == 0) null else parcel.readFloat(), // cholesterol
        if (parcel.readInt() == 0) null else parcel.readFloat(), // sodium
        if (parcel.readInt() == 0) null else parcel.readFloat(), // fiber
        parcel.readFloat(), // quantity
        parcel.readString()!!,
        // ServingSizes için özel okuma
        parcel.readInt().let { size ->
            val map = mutableMapOf<String, Float>()
            // With size 2 and entries "cup" to 240 and "tbsp" to 15, the loop reads "cup", 240,
            // "tbsp", 15; a size of 0 yields an empty map.
            for (i in 0 until size) {
                map[parcel.readString()!!] = parcel.readFloat()
            }
            map
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(key)
            writeString(name)
            writeString(nickname)

            // Nullable Float değerleri için özel yazma
            if (calorie == null) writeInt(0) else {

                // Flag 1 tells the reader that a float follows, so a calorie of 250 is written as
                // int 1 and then float 250.
                writeInt(1); writeFloat(calorie)
            }
            if (carbohydrate == null) writeInt(0) else {

                writeInt(1); writeFloat(carbohydrate)
            }
            if (protein == null) writeInt(0) else {

                writeInt(1); writeFloat(protein)
            }
            if (fat == null) writeInt(0) else {

                writeInt(1); writeFloat(fat)
            }
            if (sugar == null) writeInt(0) else {

                writeInt(1); writeFloat(sugar)
            }
            if (transFat == null) writeInt(0) else {

                writeInt(1); writeFloat(transFat)
            }
            if (saturatedFat == null) writeInt(0) else {

                writeInt(1); writeFloat(saturatedFat)
            }
            if (unsaturatedFat == null) writeInt(0) else {

                writeInt(1); writeFloat(unsaturatedFat)
            }
            if (polyunsaturatedFat == null) writeInt(0) else {

                writeInt(1); writeFloat(polyunsaturatedFat)
            }
            if (cholesterol == null) writeInt(0) else {

                writeInt(1); writeFloat(cholesterol)
            }
            if (sodium == null) writeInt(0) else {

                writeInt(1); writeFloat(sodium)
            }
            if (fiber == null) writeInt(0) else {

                writeInt(1); writeFloat(fiber)
            }

            // quantity is non-null, so it is written with no flag and read back directly.
            writeFloat(quantity)
            writeString(quantityUnit)

            // ServingSizes için özel yazma
            writeInt(servingSizes.size)
            // Entries are written in the map's iteration order, and the reader inserts them into a
            // new mutable map in that same order.
            servingSizes.forEach { (k, v) ->
                writeString(k)
                writeFloat(v)
            }
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Food> {
        override fun createFromParcel(parcel: Parcel): Food = Food(parcel)
        override fun newArray(size: Int): Array<Food?> = arrayOfNulls(size)
    }
}

/*
 * Holds a meal entry being composed and carries it between Android components through a
 * hand-written Parcelable. writeToParcel writes the fields in a fixed order, with each list as a
 * count followed by its elements, and Creator.createFromParcel reads them back in that same order.
 * Adding, removing or reordering a field means changing both methods together.
 */
package com.calrevex.mealligram.data.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class TempMealForIntuitive(
    var photoUriList: List<Uri> = emptyList(),
    var emptyPhotoEmoji: String? = null,
    var emptyPhotoTitle:String? = null,
    var type: String = "",
    var amount: String = "",
    var date: Date = Date(),
    var memo: String? = null,
    var withDrink: Boolean = false,
    var withAlcohol: Boolean = false,
    var userFood: List<UserFood> = emptyList(),
    var saveBookmark: Boolean = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells the reader how many Uri entries follow; an empty list writes 0 and no
        // elements.
        parcel.writeInt(photoUriList.size)
        photoUriList.forEach { uri ->
            parcel.writeParcelable(uri, flags)
        }
        parcel.writeString(emptyPhotoEmoji)
        parcel.writeString(emptyPhotoTitle)
        parcel.writeString(type)
        parcel.writeString(amount)
        parcel.writeSerializable(date) // Date는 Serializable로 처리
        parcel.writeString(memo)
        parcel.writeInt(if (withDrink) 1 else 0) // Boolean을 Int로 변환하여 저장
        parcel.writeInt(if (withAlcohol) 1 else 0)
        parcel.writeInt(userFood.size)
        userFood.forEach { food ->
            parcel.writeParcelable(food, flags)
        }
        // Written last, so createFromParcel must also read it last.
        parcel.writeInt(if (saveBookmark) 1 else 0)

    }

    class Creator : Parcelable.Creator<TempMealForIntuitive> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TempMealForIntuitive {
            // Reads mirror writeToParcel's order; any mismatch shifts every later field.
            val uriSize = parcel.readInt()
            val uris = mutableListOf<Uri?>()
            repeat(uriSize) {
                uris.add(parcel.readParcelable(TempMealForIntuitive::class.java.classLoader))
            }
            val emptyPhotoEmoji = parcel.readString()
            val emptyPhotoTitle = parcel.readString()
            // type and amount are non-null properties, so parcels from writeToParcel always hold a
            // string here.
            val type = parcel.readString()!!
            val amount = parcel.readString()!!
            val date = parcel.readSerializable() as Date
            val memo = parcel.readString()
            val withDrink = parcel.readInt() != 0 // Int를 Boolean으로 변환하여 복원
            val withAlcohol = parcel.readInt() != 0
            val foodSize = parcel.readInt()
            val foods = mutableListOf<UserFood?>()
            repeat(foodSize) {
                foods.add(parcel.readParcelable(TempMealForIntuitive::class.java.classLoader))
            }
            val saveBookmark = parcel.readInt() != 0

            // The unchecked casts pass the nullable element lists on as non-null lists without
            // checking any element.
            return TempMealForIntuitive(uris as List<Uri>, emptyPhotoEmoji, emptyPhotoTitle, type, amount, date, memo, withDrink, withAlcohol, foods as List<UserFood>, saveBookmark)
        }

        override fun newArray(size: Int): Array<TempMealForIntuitive?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which the Parcelable contract requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TempMealForIntuitive> = Creator()
    }
}

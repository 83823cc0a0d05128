/*
 * Holds one discount offer's banner, countdown, price, link and image data, and lets it travel
 * through an Android Parcel or Java serialization. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them: eleven single fields, with expiredDate as a
 * Serializable, then an image count and each Image in its own format. Gson reads expiredDate
 * through DateSerializer via JsonAdapter.
 */
package com.calrevex.mealligram.data.model.meal_coach

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.DateSerializer
import java.io.Serializable
import java.util.Date

data class MealCoachDiscount(
        val key: Int,
        val bannerTitle: String,
        val bannerImageUrl: String,
        val buttonTitle: String,
        val eventName: String,
        val countDownTitle: String,
        @JsonAdapter(DateSerializer::class)
        val expiredDate: Date,
        val price: Int,
        val purchaseUrl: String,
        val detailUrl: String,
        val tag: String,
        val eventBetweenImages: List<Image>

) : Parcelable,Serializable {
    /**
     * Each !! throws NullPointerException if the parcel holds a null string where a value is
     * expected. The cast to Date relies on expiredDate having been written with writeSerializable.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Date,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString() !!,
            mutableListOf<Image>(). apply {
                // The count is the list size written just before the images. For example, 2 means
                // two Image records are read next, each by Image.CREATOR.
                val count = parcel. readInt()
                (0 until count). forEach { _ ->
                    add(Image.CREATOR. createFromParcel(parcel))
                }
    }
    ) {}

    /**
     * Keep this order in step with the Parcel constructor, or every later field is read from the
     * wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(key)
        parcel.writeString(bannerTitle)
        parcel.writeString(bannerImageUrl)
        parcel.writeString(buttonTitle)
        parcel.writeString(eventName)
        parcel.writeString(countDownTitle)
        // Written as a Serializable so the constructor's readSerializable cast can restore it as a
        // Date.
        parcel.writeSerializable(expiredDate)
        parcel.writeInt(price)
        parcel.writeString(purchaseUrl)
        parcel.writeString(detailUrl)
        parcel.writeString(tag)
        // The size goes first so the reader knows how many Image records follow. An empty list
        // writes only 0.
        parcel.writeInt(eventBetweenImages.size)
        eventBetweenImages.forEach { image ->
            image.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MealCoachDiscount> {
        override fun createFromParcel(parcel: Parcel): MealCoachDiscount {
            return MealCoachDiscount(parcel)
        }

        override fun newArray(size: Int): Array<MealCoachDiscount?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One event image with a dark flag and an index. It is also Parcelable and Serializable so the
     * enclosing discount can carry it either way.
     */
    data class Image(
            var imageUrl: String,
            var isDark: Boolean,
            var index: Int
    ) : Parcelable,Serializable {
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imageUrl)
            // Boolean stored as an int, 1 for true and 0 for false. The constructor treats any
            // nonzero value as true.
            parcel.writeInt(if (isDark)  1 else 0)
            parcel.writeInt(index)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(parcel)
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }
}

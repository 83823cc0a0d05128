/*
 * Describes an emoji reaction left by a group member. Gson maps it from JSON and it is passed
 * between Android components as a Parcelable, with writeToParcel and CREATOR sharing one field
 * order.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GroupEmoji(
    @SerializedName("groupUserId")
    val groupUserId: Int,
    @SerializedName("writer")
    val writer: String,
    @SerializedName("emojiTag")
    val emojiTag: String,
    @SerializedName("emojiText")
    val emojiText: String?,
    @SerializedName("emojiUrl")
    val emojiUrl: String?,
    @SerializedName("emojiType")
    val emojiType: String
) : Parcelable {

    /**
     * No special objects such as file descriptors are carried, so the contents flag is zero.
     */
    override fun describeContents() = 0

    /**
     * Six fields go out in declaration order, and emojiText and emojiUrl may be written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(groupUserId)
        dest.writeString(writer)
        dest.writeString(emojiTag)
        dest.writeString(emojiText)
        dest.writeString(emojiUrl)
        dest.writeString(emojiType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupEmoji> = object : Parcelable.Creator<GroupEmoji> {
            // Reads back in the same order. writer, emojiTag and emojiType use !!, so a null in
            // any of those slots throws.
            override fun createFromParcel(source: Parcel): GroupEmoji {
                return GroupEmoji(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<GroupEmoji?> {
                return arrayOfNulls(size)
            }
        }
    }
}

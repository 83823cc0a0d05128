/*
 * Holds a mission with its images and titled links, and makes both Mission and its nested Link
 * Parcelable so they can travel in an Android Parcel. Mission.writeToParcel writes its fields in a
 * fixed order, then a link count followed by each link's own fields. CREATOR reads them back in
 * exactly that order and hands each link to Link.CREATOR. Writer and reader must stay in step,
 * since a Parcel carries no field names.
 */
package com.calrevex.mealligram.data.model.plan

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class Mission(
    val missionId: String,
    val name: String,
    val condition: String?,
    val description: String?,
    val isRest: Boolean,
    val isAuto: Boolean,
    val missionImages: List<String>,
    val missionLinks: List<Link>
):Parcelable{
    data class Link(
        val title:String,
        val url:String,
        val thumbnailUrl:String?
    ):Parcelable{
        /**
         * Reads fields in the order writeToParcel writes them; a null title or url makes the !!
         * throw.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(url)
            parcel.writeString(thumbnailUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Link> = object : Parcelable.Creator<Link> {
                override fun createFromParcel(parcel: Parcel): Link {
                    return Link(parcel)
                }

                override fun newArray(size: Int): Array<Link?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(missionId)
        parcel.writeString(name)
        parcel.writeString(condition)
        parcel.writeString(description)
        // Booleans are stored as the ints 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isRest) 1 else 0)
        parcel.writeInt(if (isAuto) 1 else 0)
        parcel.writeStringList(missionImages)
        // The count tells the reader how many link records follow; with no links only 0 is
        // written.
        parcel.writeInt(missionLinks.size)
        for(link in missionLinks)
            link.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Mission> = object : Parcelable.Creator<Mission> {
            override fun createFromParcel(parcel: Parcel): Mission {
                // Reads in the same order writeToParcel wrote; a null missionId, name or image
                // list makes the !! throw.
                val missionId = parcel.readString()!!
                val name = parcel.readString()!!
                val condition = parcel.readString()
                val description = parcel.readString()
                val isRest = parcel.readInt() != 0
                val isAuto = parcel.readInt() != 0
                val missionImages = parcel.createStringArrayList()!!
                val num = parcel.readInt()
                val missionLinks = ArrayList<Link>(num)
                for(i in 0 until num) {
                    val link = Link.CREATOR.createFromParcel(parcel)
                    missionLinks.add(link)
                }
                return Mission(missionId, name,condition,description,isRest,isAuto, missionImages, missionLinks)
            }

            override fun newArray(size: Int): Array<Mission?> {
                return arrayOfNulls(size)
            }
        }
    }
}

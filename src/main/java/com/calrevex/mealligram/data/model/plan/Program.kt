/*
 * Carries a program's text fields, image URLs and an optional list of Plan objects, and lets
 * Android pass it between components as a Parcelable. A Parcel has no field names, so
 * writeToParcel and createFromParcel must handle the fields in the same order. Adding or
 * reordering a field means changing both. Nested plans use Plan's own parcel code.
 */
package com.calrevex.mealligram.data.model.plan

import android.os.Parcel
import android.os.Parcelable

data class Program(
    val programId: String,
    val name: String,
    val days: Int,
    val host: String,
    val description: String,
    val hostImageUrl: String,
    val backgroundImageUrl: String,
    val programImages: List<String>,
    val count: Int,
    val plans: List<Plan>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(programId)
        parcel.writeString(name)
        parcel.writeInt(days)
        parcel.writeString(host)
        parcel.writeString(description)
        parcel.writeString(hostImageUrl)
        parcel.writeString(backgroundImageUrl)
        parcel.writeStringList(programImages)
        parcel.writeInt(count)
        // A marker int tells the reader whether plans follow: null writes only 0, while two plans
        // write 1, then 2, then both Plan payloads in turn.
        if (plans == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(plans.size)
            plans.forEach { it.writeToParcel(parcel, flags) }
        }

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Program> {
        override fun createFromParcel(parcel: Parcel): Program {

            val programId: String? = parcel.readString()
            val name: String? = parcel.readString()
            val days: Int = parcel.readInt()
            val host: String? = parcel.readString()
            val description : String? = parcel.readString()
            val hostImageUrl : String? = parcel.readString()
            val backgroundImageUrl : String? = parcel.readString()
            val programImages : MutableList<String>? = parcel.createStringArrayList()
            val count: Int = parcel.readInt()
            val plans : MutableList<Plan>? =
                if (parcel.readInt() == 0) null else {
                    List(parcel.readInt()) { Plan.CREATOR.createFromParcel(parcel) }.toMutableList()
                }

            // The !! checks throw if any string or the image list read back as null, so those
            // fields must be written non-null.
            return Program(programId!!,name!!,days,host!!,description!!,hostImageUrl!!,backgroundImageUrl!!,programImages!!,count,plans)

        }

        override fun newArray(size: Int): Array<Program?> = arrayOfNulls(size)

    }


}

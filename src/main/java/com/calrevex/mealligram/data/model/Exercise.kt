/*
 * Stores one exercise entry as a Realm object, with an id primary key and several indexed fields,
 * and lets it be passed between Android components as a Parcelable. The class-level JsonAdapter
 * annotation routes Gson through ExerciseSerializer. writeToParcel and Creator.createFromParcel
 * form a pair that must stay in step: a Parcel is read back by position, so both must handle the
 * same fields in the same order. The RealmList fields go through the shared list parcelers rather
 * than plain Parcel calls.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.PhotoRealmListParceler
import com.calrevex.mealligram.util.StringRealmListParceler
import com.calrevex.mealligram.util.serializers.ExerciseSerializer
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date

@JsonAdapter(ExerciseSerializer::class)
open class Exercise(
    @PrimaryKey var id: String = "",
    @Index var title: String = "" ,
    @Index var  startTime : Date = Date(),
    @Index var  duration : Int = -1 ,
    @Index var  content : String? = null ,
    @Index var  emoji : String = "\uD83D\uDD25",
    var  isActive : Boolean = true,
    var  createdAt : Date = Date(),
    var  updatedAt : Date = Date(),
    var  photos: RealmList<Photo> = RealmList(),
    var  types : RealmList<String> = RealmList(),
    var  parts : RealmList<String> = RealmList(),
    var  intensity : String? = null
) : RealmObject() , Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the constructor argument order in createFromParcel; a new
     * field has to go in at the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id )
        writeString(title  )
        writeSerializable(startTime)
        writeInt(duration)
        // content and intensity are nullable; writeString accepts null, and createFromParcel reads
        // these two back without the non-null assertion.
        writeString(content   )
        writeString(emoji  )
        // The Boolean is stored as 1 or 0, and createFromParcel turns it back with readInt() != 0.
        writeInt(if (isActive) 1 else 0)
        writeSerializable(createdAt )
        writeSerializable(updatedAt  )
        with(PhotoRealmListParceler) { photos.write(parcel, flags) }
        with(StringRealmListParceler) { types.write(parcel, flags) }
        with(StringRealmListParceler) { parts.write(parcel, flags) }
        writeString(intensity  )
    }

    class Creator : Parcelable.Creator<Exercise> {
        override fun createFromParcel(parcel: Parcel): Exercise = with(parcel) {

            // The !! on id, title, emoji and the list parcelers throws NullPointerException if any
            // of those slots come back null. The Date slots are cast back from Serializable.
            return Exercise(
                readString()!! , readString()!!, readSerializable() as Date ,readInt() , readString() ,
                readString()!! , readInt() != 0 , readSerializable() as Date  , readSerializable() as Date ,
                PhotoRealmListParceler.create(this)!! , StringRealmListParceler.create(this)!! , StringRealmListParceler.create(this)!! ,
                readString()
                )
        }

        override fun newArray(size: Int): Array<Exercise?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Exercise> = Creator()
    }
}

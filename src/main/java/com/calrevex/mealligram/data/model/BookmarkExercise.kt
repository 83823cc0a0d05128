/*
 * A Realm-stored exercise bookmark that the app can also pass between components as a Parcelable
 * and convert to and from JSON through BookmarkExerciseSerializer. Its constructor defaults let
 * Realm and increasePriority build empty instances and then fill them field by field.
 * writeToParcel and createFromParcel must move the fields in exactly the same order, with the list
 * fields delegated to the RealmList parcelers. The usage fields from Bookmarkable (recentlyUsedAt,
 * usedCount, priority) are what increasePriority adjusts when a bookmark's ranking changes.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.PhotoRealmListParceler
import com.calrevex.mealligram.util.StringRealmListParceler
import com.calrevex.mealligram.util.serializers.BookmarkExerciseSerializer
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date

@JsonAdapter(BookmarkExerciseSerializer::class)
open class BookmarkExercise(
    @PrimaryKey
    var id: String = "",
    @Index
    var title: String = "",
    @Index
    var startTime: Date = Date(),
    @Index
    var duration: Int = -1,
    @Index
    var content: String? = null,
    @Index
    var emoji: String = "🔥",
    var isActive: Boolean = true,
    var createdAt: Date = Date(),
    var updatedAt: Date = Date(),
    var photos: RealmList<Photo> = RealmList(),

    var types: RealmList<String> = RealmList(),
    var parts: RealmList<String> = RealmList(),
    var intensity: String? = null,

    override var recentlyUsedAt: Date = Date(),
    override var usedCount: Int = 0,
    override var priority: Int = 0

) : RealmObject(), Parcelable, Bookmarkable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract that createFromParcel reads back, so adding, removing
     * or reordering a field must be done in both places. The Boolean goes as an Int (1 or 0) and
     * the Dates as Serializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeSerializable(startTime)
        parcel.writeInt(duration)
        parcel.writeString(content)
        parcel.writeString(emoji)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        // The three lists are written through the parcelers' write extension functions, in the
        // order photos, types, parts.
        with(PhotoRealmListParceler) { photos.write(parcel, flags) }
        with(StringRealmListParceler) { types.write(parcel, flags) }
        with(StringRealmListParceler) { parts.write(parcel, flags) }
        parcel.writeString(intensity)
        parcel.writeSerializable(recentlyUsedAt)
        parcel.writeInt(usedCount)
        parcel.writeInt(priority)
    }

    /**
     * Each read matches one write in writeToParcel, in the same order. The non-null assertions on
     * id, title, emoji and the three lists throw if the parcel holds null in those slots.
     */
    companion object CREATOR : Parcelable.Creator<BookmarkExercise> {
        override fun createFromParcel(parcel: Parcel): BookmarkExercise {
            return BookmarkExercise(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                PhotoRealmListParceler.create(parcel)!!,
                StringRealmListParceler.create(parcel)!!,
                StringRealmListParceler.create(parcel)!!,
                parcel.readString(),
                parcel.readSerializable() as Date,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls sized for the framework to fill.
         */
        override fun newArray(size: Int): Array<BookmarkExercise?> {
            return arrayOfNulls(size)
        }
    }

    // Returns an unmanaged copy whose priority is raised by amount, or set to comparedTo + amount.
    fun increasePriority(amount: Int = 1, comparedTo: Int? = null): BookmarkExercise {
        // Fields are copied one by one onto a new default instance rather than modifying this one.
        val bookmarkExercise = BookmarkExercise()
        bookmarkExercise.id = id
        bookmarkExercise.title = title
        bookmarkExercise.startTime = startTime
        bookmarkExercise.duration = duration
        bookmarkExercise.content = content
        bookmarkExercise.emoji = emoji
        bookmarkExercise.isActive = isActive
        bookmarkExercise.createdAt = createdAt
        bookmarkExercise.updatedAt = updatedAt
        // These assignments share the same list instances with the source object instead of
        // building new lists.
        bookmarkExercise.photos = photos
        bookmarkExercise.types = types
        bookmarkExercise.parts = parts
        bookmarkExercise.intensity = intensity
        bookmarkExercise.recentlyUsedAt = recentlyUsedAt
        bookmarkExercise.usedCount = usedCount
        // With comparedTo given, priority becomes comparedTo + amount and the old priority is
        // ignored. For example, priority 3 and amount 1 gives 4, but comparedTo 10 gives 11.
        bookmarkExercise.priority = comparedTo?.let { amount + it } ?: priority + amount
        return bookmarkExercise
    }
}

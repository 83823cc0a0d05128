/*
 * Holds one survival challenge as Gson fills it from a server response, and moves it between
 * Android components with hand-written Parcelable code. @SerializedName maps JSON keys such as
 * "joinedUsers" onto properties with other names. Survival.writeToParcel writes every field in a
 * fixed order and hands enums and nested rules, sections, banners and prizes to their own writers.
 * Survival.CREATOR reads that same order back, so the two must always change together. DateData
 * turns the epoch-second dates into day counts.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Dates are epoch seconds held as Double. In the parcel code each nullable Int gets a presence
 * flag, while nullable Strings rely on writeString and readString accepting null.
 */
data class Survival(
    val key: Long,
    val survivalStatus: Status,
    val finalResultFixed: Boolean,
    val survivalType: Type,
    val userStatus: UserStatus,
    @SerializedName("failDay")
    val failedAt: Int?,
    val name: String,

    @SerializedName("notice")
    val notices: List<String>,

    val readyDate: Double,
    val startDate: Double,
    val endDate: Double,
    val imageUrl: String?,

    val rules: List<Rule>,

    val survivalIntensity: Intensity,

    @SerializedName("joinedUsers")
    val joinedCnt: Int,
    @SerializedName("authenticatedUsers")
    val doneTodayCnt: Int,
    @SerializedName("unauthenticatedUsers")
    val notYetTodayCnt: Int,
    @SerializedName("yesterdayFailUsers")
    val yesterdayFailedCnt: Int?,
    @SerializedName("failUsers")
    val failedCnt: Int,
    @SerializedName("successUsers")
    val succeededCnt: Int,

    val sections: List<Section>,
    val banners: List<Banner>,
    val prizes: List<Prize>,

    @SerializedName("badgeImage")
    val badgeImageUrl: String?,

    val channelId: String?,
) : Parcelable {
    /**
     * Builds a new DateData on every read, and toLong truncates each Double date to whole seconds,
     * so 12.9 becomes 12.
     */
    val dateData: DateData
        get() {
            return DateData(readyDate.toLong(), startDate.toLong(), endDate.toLong(), failedAt)
        }

    /**
     * Parcels only the constant name, and createFromParcel passes it to valueOf. A name the
     * reading side lacks throws IllegalArgumentException, and a null string fails on !!. Survival
     * calls these creators directly rather than through readParcelable, so no class name is
     * written before the value.
     */
    enum class Status : Parcelable {
        ready,
        ongoing,
        finished,
        waiting;

        companion object CREATOR : Parcelable.Creator<Status> {
            override fun createFromParcel(parcel: Parcel) = Status.valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Status>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }
    }

    /**
     * Uses the same name-string scheme as Status, so reordering constants leaves the parcel
     * unchanged but renaming one changes what is written.
     */
    enum class UserStatus : Parcelable {
        notJoined,
        joined,
        waiting,
        failed,
        unauthenticated,
        passed,
        succeed;

        companion object CREATOR : Parcelable.Creator<UserStatus> {
            override fun createFromParcel(parcel: Parcel) = UserStatus.valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<UserStatus>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }
    }

    /**
     * Parceled by constant name, so private_ travels as the string "private_".
     */
    enum class Type : Parcelable {
        normal,
        special,
        private_;

        companion object CREATOR : Parcelable.Creator<Type> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Type>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }
    }

    /**
     * isPassed is the only nullable non-String here, so it gets a presence flag: null writes 0,
     * true writes 1 then 1, and false writes 1 then 0.
     */
    data class Rule(
        val key: Long,
        val name: String,
        val category: String,
        val description: String?,
        val isPassed: Boolean?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Rule> {
            override fun createFromParcel(parcel: Parcel) = Rule(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().let {
                    // A flag of 0 means isPassed was null and no further int is read; any other
                    // flag is followed by the value int, where non-zero means true.
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Rule>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(key)
            parcel.writeString(name)
            parcel.writeString(category)
            parcel.writeString(description)
            // The if branch runs before the outer writeInt. For a non-null value the inner
            // writeInt(1) therefore lands first and the returned 1 or 0 second, which matches the
            // reader's flag-then-value order.
            parcel.writeInt(
                if (isPassed == null) {
                    0
                } else {
                    parcel.writeInt(1)
                    if (isPassed) 1 else 0
                },
            )
        }
    }

    enum class Intensity : Parcelable {
        easy,
        moderate,
        hard,
        veryHard,
        noIntensity;

        companion object CREATOR : Parcelable.Creator<Intensity> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Intensity>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }
    }

    /**
     * Only title is required. The three nullable Strings use writeString's null support, and
     * writeStringList writes imageUrls with its own length prefix.
     */
    data class Section(
        val title: String,
        val subtitle: String?,
        val link: String?,
        val buttonTitle: String?,
        val imageUrls: List<String>
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Section> {
            /**
             * createStringArrayList returns null only if a null list was written. imageUrls is
             * non-null, so the !! holds for parcels produced by writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) = Section(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Section>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeString(link)
            parcel.writeString(buttonTitle)
            parcel.writeStringList(imageUrls)
        }
    }

    /**
     * All three fields are non-null, so each read asserts with !!.
     */
    data class Banner(
        val id: String,
        val image: String,
        val link: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel) = Banner(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Banner>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(image)
            parcel.writeString(link)
        }
    }

    /**
     * isExpired travels as an int, written as 1 or 0, and the reader treats any non-zero int as
     * true.
     */
    data class Prize(
        val name: String,
        val image: String,
        val winnerCount: Int,
        val formUrl: String,
        val isExpired: Boolean
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Prize> {
            override fun createFromParcel(parcel: Parcel) = Prize(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Prize>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(image)
            parcel.writeInt(winnerCount)
            parcel.writeString(formUrl)
            parcel.writeInt(if (isExpired) { 1 } else { 0 })
        }
    }

    /**
     * Both instants become local date-times in the default zone before they are measured, so a
     * daylight-saving shift between them adds or removes an hour from the span.
     */
    data class DateData(
        val readyDate: Long,
        val startDate: Long,
        val endDate: Long,
        val failedAt: Int?
    ) {
        /**
         * Computed once at construction as the whole 24-hour periods from start to end, truncated,
         * plus one. For example, a start at 00:00 and an end at 23:59 six days later span 6 days
         * 23 h 59 m, so toDays is 6 and totalDays is 7.
         */
        val totalDays = Duration.between(
            Instant.ofEpochSecond(startDate).atZone(ZoneId.systemDefault()).toLocalDateTime(),
            Instant.ofEpochSecond(endDate).atZone(ZoneId.systemDefault()).toLocalDateTime()
        ).toDays() + 1
        /**
         * Evaluated again on every read against the current clock, so it advances while the object
         * lives. For example, 30 hours after start gives 1 + 1 = 2. Because toDays truncates
         * toward zero, any time less than a day before start also gives 1.
         */
        val todayIndex: Long
            get() {
                return Duration.between(
                    Instant.ofEpochSecond(startDate).atZone(ZoneId.systemDefault()).toLocalDateTime(),
                    LocalDateTime.now()
                ).toDays() + 1
            }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a property
     * needs the same change on both sides, or every later read picks up the wrong data.
     */
    companion object CREATOR : Parcelable.Creator<Survival> {
        override fun createFromParcel(parcel: Parcel) = Survival(
            parcel.readLong(),
            Status.createFromParcel(parcel),
            parcel.readInt() != 0,
            Type.createFromParcel(parcel),
            UserStatus.createFromParcel(parcel),
            parcel.readInt().let {
                // A flag of 0 means failedAt was null; otherwise the next int is the value. This
                // keeps a failedAt of 0 distinct from null.
                if (it == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            },
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString(),
            mutableListOf<Rule>().apply {
                // Each nested list arrives as an int count followed by that many elements. A count
                // of 0 gives an empty list, and elements carry no per-item null marker.
                val count = parcel.readInt()
                for (i in 0..<count) {
                    add(Rule.createFromParcel(parcel))
                }
            },
            Intensity.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt().let {
                // Uses the same flag-then-value scheme as failedAt, here for yesterdayFailedCnt.
                if (it == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            },
            parcel.readInt(),
            parcel.readInt(),
            mutableListOf<Section>().apply {
                val count = parcel.readInt()
                for (i in 0..<count) {
                    add(Section.createFromParcel(parcel))
                }
            },
            mutableListOf<Banner>().apply {
                val count = parcel.readInt()
                for (i in 0..<count) {
                    add(Banner.createFromParcel(parcel))
                }
            },
            mutableListOf<Prize>().apply {
                val count = parcel.readInt()
                for (i in 0..<count) {
                    add(Prize.createFromParcel(parcel))
                }
            },
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Survival>(size)
    }

    override fun describeContents() = 0
    /**
     * Enums and nested items are written through their own writeToParcel calls rather than
     * writeParcelable, so no class names are written. CREATOR must call the matching
     * createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(key)
        survivalStatus.writeToParcel(parcel, flags)
        // The reader restores this with != 0, so any non-zero int would read back as true.
        parcel.writeInt(if (finalResultFixed) { 1 } else { 0 })
        survivalType.writeToParcel(parcel, flags)
        userStatus.writeToParcel(parcel, flags)
        // Nullable ints are written as a presence flag followed by the value
        parcel.writeInt(
            if (failedAt == null) {
                0
            } else {
                // Runs while the argument is evaluated, before the outer writeInt, so the flag 1
                // precedes the value.
                parcel.writeInt(1)
                failedAt
            }
        )
        parcel.writeString(name)
        parcel.writeStringList(notices)
        parcel.writeDouble(readyDate)
        parcel.writeDouble(startDate)
        parcel.writeDouble(endDate)
        parcel.writeString(imageUrl)
        // The size goes first so the reader knows how many Rule records follow.
        parcel.writeInt(rules.size)
        rules.forEach {
            it.writeToParcel(parcel, flags)
        }
        survivalIntensity.writeToParcel(parcel, flags)
        parcel.writeInt(joinedCnt)
        parcel.writeInt(doneTodayCnt)
        parcel.writeInt(notYetTodayCnt)
        // Uses the same inner-write ordering as failedAt, writing 1 before the count when it is
        // present.
        parcel.writeInt(
            if (yesterdayFailedCnt == null) {
                0
            } else {
                parcel.writeInt(1)
                yesterdayFailedCnt
            }
        )
        parcel.writeInt(failedCnt)
        parcel.writeInt(succeededCnt)
        parcel.writeInt(sections.size)
        sections.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(banners.size)
        banners.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(prizes.size)
        prizes.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Both nullable strings rely on writeString accepting null and readString returning it.
        parcel.writeString(badgeImageUrl)
        parcel.writeString(channelId)
    }
}

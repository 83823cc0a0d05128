/*
 * A user profile model that Gson fills from JSON, with both dates going through DateSerializer,
 * and that travels between Android components as a Parcelable with hand-written marshalling.
 * writeToParcel and CREATOR.createFromParcel must agree field by field. Each nullable number, enum
 * or nested object is preceded by an int presence flag, booleans are written as ints, and dates
 * use Java serialization. The nested enums each parcel themselves by constant name. Feature flags
 * live as plain strings in containFeatures, which the feature getters search by enum name.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.DateSerializer
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class User(
    val key: String,
    val email: String,
    val nickname: String,
    val score: Int?,
    val combo: Int?,
    val rank: Int?,
    val userType: UserType?,
    val statusMessage: String?,
    val profileImageUrl: String?,
    val level: Int?,
    val todayScore: Int?,
    val isSecret: Boolean,
    @JsonAdapter(DateSerializer::class) val createdAt: Date,
    @JsonAdapter(DateSerializer::class) val updatedAt: Date,
    val totalCount: RecordCount?,
    val topRate: Double?,
    val maxCombo: Int?,
    val property: UserProperty?,
    val isPlanNotification: Boolean,
    val containFeatures: ArrayList<String>?,
    val socialType: SocialType?,
    val userCode: String?,
) : Parcelable {
    /**
     * The userType string is never written to the parcel; only the constant name is, and
     * createFromParcel rebuilds it with valueOf.
     */
    enum class UserType(val userType: String) : Parcelable {
        coach("coach"),
        normal("normal");

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.name)
        }

        /**
         * The companion is named CREATOR so that the platform can find the static creator field
         * that Parcelable requires.
         */
        companion object CREATOR : Parcelable.Creator<UserType> {
            override fun createFromParcel(parcel: Parcel): UserType {
                // If the stored name matches no constant, valueOf throws IllegalArgumentException.
                // If the string is null, the !! throws.
                return UserType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UserType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Follows the same name-based parcelling as UserType.
     */
    enum class SocialType : Parcelable {
        apple,
        google,
        email,
        kakao;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.name)
        }

        companion object CREATOR : Parcelable.Creator<SocialType> {
            override fun createFromParcel(parcel: Parcel): SocialType {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SocialType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The constant names are the exact strings that the getters below look for in containFeatures.
     */
    enum class Feature : Parcelable {
        goal,
        hasRegisteredMealCoach;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.name)
        }

        companion object CREATOR : Parcelable.Creator<Feature> {
            override fun createFromParcel(parcel: Parcel): Feature {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Feature?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Matches the string "goal", because toString is not overridden here and so returns the name.
     * A null feature list gives false.
     */
    fun isCurrentMealCoachUser(): Boolean {
        return containFeatures?.contains(Feature.goal.toString()) ?: false
    }
    /**
     * The JvmName gives this getter a different JVM name, so it does not clash with the function
     * above, which has the same JVM signature.
     */
    val isCurrentMealCoachUser: Boolean
        @JvmName("isCurrentMealCoachUser_2") get() = isCurrentMealCoachUser()


    val hasRegisteredMealCoach: Boolean
        get() = containFeatures?.contains(Feature.hasRegisteredMealCoach.toString()) ?: false

    /**
     * A null userType compares unequal, so it gives false.
     */
    fun isCoach(): Boolean {
        return userType == UserType.coach
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the wire format. Adding, removing or reordering a field needs the same
     * change in createFromParcel, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(email)
        parcel.writeString(nickname)
        // For example, score = 42 writes 1 and then 42, while null writes only 0. The reader takes
        // the flag first and reads a value only when the flag is nonzero.
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score)
        }
        if (combo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(combo)
        }
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        if (userType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum writes its own name string after the presence flag.
            userType.writeToParcel(parcel, flags)
        }
        parcel.writeString(statusMessage)
        parcel.writeString(profileImageUrl)
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        if (todayScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(todayScore)
        }
        parcel.writeInt(if (isSecret) 1 else 0)
        // The Date is written as a Java-serialized object, and the reader casts it back to Date.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        if (totalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // RecordCount writes its own fields inline, and the reader rebuilds it through
            // parcelableCreator<RecordCount>().
            totalCount.writeToParcel(parcel, flags)
        }
        if (topRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(topRate)
        }
        if (maxCombo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxCombo)
        }
        if (property == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            property.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPlanNotification) 1 else 0)
        // A null list is written as a null marker, so createStringArrayList restores null rather
        // than an empty list.
        parcel.writeStringList(containFeatures)
        if (socialType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            socialType.writeToParcel(parcel, flags)
        }
        parcel.writeString(userCode)
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Kotlin evaluates named arguments in the order written, which is why each presence
            // flag is read before its value. The !! on key, email and nickname throws if those
            // strings are null.
            return User(
                key = parcel.readString()!!,
                email = parcel.readString()!!,
                nickname = parcel.readString()!!,
                score = if (parcel.readInt() == 0) null else parcel.readInt(),
                combo = if (parcel.readInt() == 0) null else parcel.readInt(),
                rank = if (parcel.readInt() == 0) null else parcel.readInt(),
                userType = if (parcel.readInt() == 0) null else UserType.createFromParcel(parcel),
                statusMessage = parcel.readString(),
                profileImageUrl = parcel.readString(),
                level = if (parcel.readInt() == 0) null else parcel.readInt(),
                todayScore = if (parcel.readInt() == 0) null else parcel.readInt(),
                isSecret = parcel.readInt() != 0,
                createdAt = parcel.readSerializable() as Date,
                updatedAt = parcel.readSerializable() as Date,
                totalCount = if (parcel.readInt() == 0) null else parcelableCreator<RecordCount>().createFromParcel(parcel),
                topRate = if (parcel.readInt() == 0) null else parcel.readDouble(),
                maxCombo = if (parcel.readInt() == 0) null else parcel.readInt(),
                property = if (parcel.readInt() == 0) null else UserProperty.createFromParcel(parcel),
                isPlanNotification = parcel.readInt() != 0,
                containFeatures = parcel.createStringArrayList(),
                socialType = if (parcel.readInt() != 0) SocialType.createFromParcel(parcel) else null,
                userCode = parcel.readString(),
            )
        }

        /**
         * The array is filled with nulls, which is what the platform expects when it creates
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one group member's shared data (meals, exercises, steps, water, sleep, body values,
 * missions, comments and emoji reactions), read from JSON by Gson and passed between Android
 * components as a Parcelable. The outer class and its three nested types each write their fields
 * to a Parcel in a fixed order and rebuild themselves by reading that same order back, so each
 * Parcel constructor and its writeToParcel must change together. Nullable fields are preceded by
 * an int flag, 0 for null and 1 for present, and lists are preceded by their size. Nested objects
 * are written inline by their own writeToParcel and read back through their CREATOR.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.calrevex.mealligram.data.model.plan.MyMissions
import com.calrevex.mealligram.util.DateSerializer
import java.util.Date

/**
 * Gson maps the JSON keys "id", "name", "comment" and "emoji" onto userId, userNickname, comments
 * and emojis, and the other properties use their own names as keys.
 */
class GroupUserData(
    val groupUserId: Int,
    @SerializedName("id")
    val userId: Int,
    @SerializedName("name")
    val userNickname: String,
    val combo: Int?,
    val sharedData: ArrayList<String>,
    val meals: ArrayList<Meal>,
    val exercises: ArrayList<Exercise>,
    val steps: Steps?,
    val water: Water?,
    val errorCode: String?,
    @SerializedName("comment")
    val comments: ArrayList<GroupComment>,
    @SerializedName("emoji")
    val emojis: ArrayList<GroupEmoji>,
    val user: GroupUser,
    val simpleMissions: ArrayList<SimpleMissions>,
    val fullMissions: MyMissions?,
    val body: SimpleBody?,
    val sleep: Sleep?
) : Parcelable {

    class SimpleBody(
        val weight: Double?,
        val skeletalMuscleMass: Double?,
        val fatMass: Double?
    ) : Parcelable {
        /**
         * Reads a flag and then reads a double only when the flag is nonzero, in the order weight,
         * skeletalMuscleMass, fatMass that writeToParcel uses.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() }
        ) {
        }

        /**
         * Each value is optional on its own, so each gets its own flag: weight 70.5 with both
         * masses null writes 1, 70.5, 0, 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (weight == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(weight)
            }
            if (skeletalMuscleMass == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(skeletalMuscleMass)
            }
            if (fatMass == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(fatMass)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SimpleBody> {
            override fun createFromParcel(parcel: Parcel): SimpleBody {
                return SimpleBody(parcel)
            }

            override fun newArray(size: Int): Array<SimpleBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * DateSerializer converts each of these dates when Gson reads or writes them.
     */
    class Sleep(
        @JsonAdapter(DateSerializer::class)
        val date: Date?,
        @JsonAdapter(DateSerializer::class)
        val sleepTime: Date?,
        @JsonAdapter(DateSerializer::class)
        val awakeTime: Date?
    ) : Parcelable {

        /**
         * The date field alone does not count, so a Sleep with only date set returns false.
         */
        fun isNotEmpty(): Boolean {
            return sleepTime != null || awakeTime != null
        }

        /**
         * Reads the dates back in the order they were written: date, sleepTime, awakeTime.
         */
        constructor(parcel: Parcel) : this(
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(date)
            parcel.writeSerializable(sleepTime)
            parcel.writeSerializable(awakeTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Sleep> {
            override fun createFromParcel(parcel: Parcel): Sleep {
                return Sleep(parcel)
            }

            override fun newArray(size: Int): Array<Sleep?> {
                return arrayOfNulls(size)
            }
        }
    }


    class SimpleMissions(
        val name: String,
        val date: String,
        val isFinished: Boolean
    ) : Parcelable {

        /**
         * isFinished is written as an int, 1 for true and 0 for false.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(date)
            parcel.writeInt(if (isFinished) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SimpleMissions> {
            override fun createFromParcel(parcel: Parcel): SimpleMissions {
                // Fields are read inline in the name, date, flag order that writeToParcel uses,
                // and any nonzero int reads as finished.
                return SimpleMissions(
                    parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SimpleMissions?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each argument reads the Parcel in exactly the sequence writeToParcel writes, so moving one
     * read shifts every later field. Lists are rebuilt by reading a count and then that many
     * elements, while combo, fullMissions, body and sleep read a flag first and stay null when it
     * is 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.createStringArrayList()!!,
        ArrayList(
            MutableList(parcel.readInt()) { parcel.readParcelable<Meal>(GroupUserData::class.java.classLoader) }
        ) as ArrayList<Meal>,
        ArrayList(
            MutableList(parcel.readInt()) { parcel.readParcelable<Exercise>(GroupUserData::class.java.classLoader) }
        ) as ArrayList<Exercise>,
        parcel.readParcelable(GroupUserData::class.java.classLoader),
        parcel.readParcelable(GroupUserData::class.java.classLoader),
        parcel.readString(),
        ArrayList(
            MutableList(parcel.readInt()) { GroupComment.CREATOR.createFromParcel(parcel) }
        ),
        ArrayList(MutableList(parcel.readInt()) { GroupEmoji.CREATOR.createFromParcel(parcel) }),
        parcel.readSerializable() as GroupUser,
        ArrayList(MutableList(parcel.readInt()) { SimpleMissions.CREATOR.createFromParcel(parcel) }),
        if (parcel.readInt() == 0) null else MyMissions.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SimpleBody.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Sleep.createFromParcel(parcel)
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(groupUserId)
        parcel.writeInt(userId)
        parcel.writeString(userNickname)
        // A null combo writes a single 0, and a combo of 3 writes 1 then 3, so the reader consumes
        // two ints.
        if (combo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(combo)
        }
        // writeStringList records its own length, so unlike the lists below no separate size is
        // written here.
        parcel.writeStringList(sharedData)
        parcel.writeInt(meals.size)
        for (elem in meals)
            parcel.writeParcelable(elem, flags)
        parcel.writeInt(exercises.size)
        for (elem in exercises)
            parcel.writeParcelable(elem, flags)
        // writeParcelable records the class along with the contents, so steps and water are read
        // back with the class loader and need no separate flag.
        parcel.writeParcelable(steps, flags)
        parcel.writeParcelable(water, flags)
        parcel.writeString(errorCode)
        // Comments, emojis and missions are written inline through each element's writeToParcel,
        // so reading them must go through the matching CREATOR rather than readParcelable.
        parcel.writeInt(comments.size)
        for (elem in comments)
            elem.writeToParcel(parcel, flags)
        parcel.writeInt(emojis.size)
        for (elem in emojis)
            elem.writeToParcel(parcel, flags)
        // GroupUser goes through Java serialization, and the constructor casts the result back to
        // GroupUser.
        parcel.writeSerializable(user)
        parcel.writeInt(simpleMissions.size)
        for (elem in simpleMissions)
            elem.writeToParcel(parcel, flags)
        // The flag lets the reader skip MyMissions entirely when it is absent.
        if (fullMissions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            fullMissions.writeToParcel(parcel, flags)
        }
        if (body == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            body.writeToParcel(parcel, flags)
        }
        if (sleep == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            sleep.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this creator, and newArray returns an array of nulls of the requested
     * size.
     */
    companion object CREATOR : Parcelable.Creator<GroupUserData> {
        override fun createFromParcel(parcel: Parcel): GroupUserData {
            return GroupUserData(parcel)
        }

        override fun newArray(size: Int): Array<GroupUserData?> {
            return arrayOfNulls(size)
        }
    }
}

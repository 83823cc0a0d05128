/*
 * Carries a group's meal coach ranking, an average following score plus a list of member entries,
 * across Android Parcels. The outer class writes the average, then the member count, then each
 * member in turn. Its secondary constructor reads the same values back in that order, so both
 * sides must change together. Each member writes its MealCoachLevel values by calling their
 * creator and writeToParcel directly, without a class-name header.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcel
import android.os.Parcelable
import com.calrevex.mealligram.data.model.meal_coach.MealCoachLevel

data class GroupMealCoachRanking(val followingScoreAvg: Double, val members: List<MealCoachGroupUserInfo>): Parcelable{
    /**
     * The count read first sizes the list, and the List builder runs the member creator once per
     * index, consuming members in written order; a count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        List(parcel.readInt()) { MealCoachGroupUserInfo.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(followingScoreAvg)
        parcel.writeInt(members.size)
        for (info in members) {
            info.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class MealCoachGroupUserInfo(val userId: Int, val groupUserId: Int, val isMe: Boolean, val nickname: String, val profileImageUrl: String?, val scoreDiff: Double, val preSurveyLevel: MealCoachLevel, val previousLevel: MealCoachLevel?, val followingLevel: MealCoachLevel, val userLevel: Int): Parcelable{
        /**
         * Reads mirror writeToParcel exactly: two ints, isMe as a nonzero int, a nickname that
         * must be non-null or the !! throws, the nullable image URL, then the levels with a
         * presence flag before previousLevel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readDouble(),
            MealCoachLevel.CREATOR.createFromParcel(parcel),
            parcel.readInt().let { if(it == 0) null else MealCoachLevel.CREATOR.createFromParcel(parcel) },
            MealCoachLevel.CREATOR.createFromParcel(parcel),
            parcel.readInt()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(userId)
            parcel.writeInt(groupUserId)
            parcel.writeInt(if (isMe) 1 else 0)
            parcel.writeString(nickname)
            parcel.writeString(profileImageUrl)
            parcel.writeDouble(scoreDiff)
            preSurveyLevel.writeToParcel(parcel, flags)
            // A 0 or 1 marker comes before previousLevel so the reader knows whether a level
            // follows; for null only the 0 is written.
            if(previousLevel == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                previousLevel.writeToParcel(parcel, flags)
            }
            followingLevel.writeToParcel(parcel, flags)
            parcel.writeInt(userLevel)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MealCoachGroupUserInfo> {
            override fun createFromParcel(parcel: Parcel): MealCoachGroupUserInfo {
                return MealCoachGroupUserInfo(parcel)
            }

            override fun newArray(size: Int): Array<MealCoachGroupUserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GroupMealCoachRanking> {
        override fun createFromParcel(parcel: Parcel): GroupMealCoachRanking {
            return GroupMealCoachRanking(parcel)
        }

        override fun newArray(size: Int): Array<GroupMealCoachRanking?> {
            return arrayOfNulls(size)
        }
    }
}

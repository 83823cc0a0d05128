/*
 * Holds a coach final report, made of a score, levels, weights, weekly and daily series, promises,
 * achievements, banners and two optional links, and moves it through Android Parcels by hand.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel must read them in
 * exactly that order, because a Parcel carries no field names. A nullable double follows an int
 * presence flag, and each list follows its size. Nested items such as levels, promises,
 * achievements and banners are written by their own writeToParcel and read by their own CREATOR.
 */
package com.calrevex.mealligram.data.model.meal_coach

import android.os.Parcel
import android.os.Parcelable
import com.calrevex.mealligram.data.model.Survival

/**
 * Parcelable is implemented by hand, so the field order shared by writeToParcel and Creator is the
 * only contract between writing and reading.
 */
data class MealCoachFinalReport(
    val finalScore: Double,
    val currentLevel: MealCoachLevel,
    val startLevel: MealCoachLevel,
    val startWeight: Double?,
    val endWeight: Double?,
    val weeklyLevels: List<MealCoachLevel>,
    val dailyScores: List<Double?>,
    val promises: List<PromiseContent>,
    val achievements: List<AchievementsContent>,
    val banners: List<Survival.Banner>,
    val reParticipationLink: String?,
    val rateLink: String?,
) : Parcelable {
    /**
     * Written as two strings, title then content, and read back in that order.
     */
    data class PromiseContent(
        val title: String,
        val content: String
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(content)
        }

        class Creator : Parcelable.Creator<PromiseContent> {
            override fun createFromParcel(parcel: Parcel): PromiseContent {
                return PromiseContent(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PromiseContent?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PromiseContent> = Creator()
        }
    }

    /**
     * Uses the same two-string layout as PromiseContent, with emoji first and then content.
     */
    data class AchievementsContent(
        val emoji: String,
        val content: String
    ): Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(emoji)
            parcel.writeString(content)
        }
        class Creator : Parcelable.Creator<AchievementsContent> {
            override fun createFromParcel(parcel: Parcel) = AchievementsContent(
                parcel.readString()!!,
                parcel.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<AchievementsContent>(size)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AchievementsContent> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added here needs a matching read at the same position in Creator.createFromParcel,
     * or every later value is read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(finalScore)
        currentLevel.writeToParcel(parcel, flags)
        startLevel.writeToParcel(parcel, flags)
        // Nullable values are prefixed with 0 (absent) or 1 (present)
        if (startWeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(startWeight)
        }
        if (endWeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(endWeight)
        }
        // Each list is written as its size followed by its elements, so the reader knows how many
        // to pull.
        parcel.writeInt(weeklyLevels.size)
        for (level in weeklyLevels) {
            level.writeToParcel(parcel, flags)
        }
        // Each daily score gets its own presence flag; for example, [72.5, null] writes 2, 1,
        // 72.5, 0.
        parcel.writeInt(dailyScores.size)
        for (score in dailyScores) {
            if (score == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(score)
            }
        }
        parcel.writeInt(promises.size)
        for (promise in promises) {
            promise.writeToParcel(parcel, flags)
        }
        parcel.writeInt(achievements.size)
        for (achievement in achievements) {
            achievement.writeToParcel(parcel, flags)
        }
        parcel.writeInt(banners.size)
        for (banner in banners) {
            banner.writeToParcel(parcel, flags)
        }
        // writeString accepts null, so the missing links need no separate flag.
        parcel.writeString(reParticipationLink)
        parcel.writeString(rateLink)
    }

    class Creator : Parcelable.Creator<MealCoachFinalReport> {
        override fun createFromParcel(parcel: Parcel): MealCoachFinalReport {
            val finalScore = parcel.readDouble()
            // Levels are read through MealCoachLevel.CREATOR, matching level.writeToParcel on the
            // write side.
            val currentLevel = MealCoachLevel.CREATOR.createFromParcel(parcel)
            val startLevel = MealCoachLevel.CREATOR.createFromParcel(parcel)
            val startWeightExists = parcel.readInt()
            // Only 0 means absent; any other flag value is treated as present, and a double is
            // read next.
            val startWeight = if (startWeightExists == 0) {
                null
            } else {
                parcel.readDouble()
            }
            val endWeightExists = parcel.readInt()
            val endWeight = if (endWeightExists == 0) {
                null
            } else {
                parcel.readDouble()
            }
            val weeklyLevelsSize = parcel.readInt()
            // MutableList runs the lambda once per index in order, which keeps the reads
            // sequential against the parcel.
            val weeklyLevels = MutableList(weeklyLevelsSize) {
                MealCoachLevel.CREATOR.createFromParcel(parcel)
            }
            val dailyScoresSize = parcel.readInt()
            // Reading [72.5, null] back goes: size 2, flag 1 then 72.5, flag 0 then null.
            val dailyScores = MutableList(dailyScoresSize) {
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }
            }
            val promisesSize = parcel.readInt()
            val promises = MutableList(promisesSize){
                PromiseContent.CREATOR.createFromParcel(parcel)
            }
            val achievementsSize = parcel.readInt()
            val achievements = MutableList(achievementsSize){
                AchievementsContent.CREATOR.createFromParcel(parcel)
            }
            val bannersSize = parcel.readInt()
            val banners = MutableList(bannersSize){
                Survival.Banner.CREATOR.createFromParcel(parcel)
            }
            // readString returns null when null was written, which restores the optional links.
            val reParticipationLink = parcel.readString()
            val rateLink = parcel.readString()
            // Arguments are passed by position, in constructor order.
            return MealCoachFinalReport(
                finalScore,
                currentLevel,
                startLevel,
                startWeight,
                endWeight,
                weeklyLevels,
                dailyScores,
                promises,
                achievements,
                banners,
                reParticipationLink,
                rateLink
            )
        }

        /**
         * Builds the array that Parcelable.Creator callers expect; every slot starts as null.
         */
        override fun newArray(size: Int): Array<MealCoachFinalReport?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MealCoachFinalReport> = Creator()
    }
}

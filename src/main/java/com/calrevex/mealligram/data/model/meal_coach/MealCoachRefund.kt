/*
 * Holds a refund summary made of overall totals, one daily breakdown and two weekly breakdowns,
 * and carries it between Android components through hand-written Parcel code while also being
 * Serializable. Each class writes its fields in a fixed order in writeToParcel and reads them back
 * in the same order in its Parcel constructor, which its CREATOR companion calls. The outer class
 * hands each nested block to that block's own writeToParcel and CREATOR, so every level ends up in
 * one flat stream of ints. Any field change must be made to both writer and reader together, or
 * later reads shift onto the wrong values.
 */
package com.calrevex.mealligram.data.model.meal_coach

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class MealCoachRefund(
    val totalRefund: Int,
    val receivedRefund: Int,
    val dailyRefund: DailyRefund,
    val isFixed: Boolean,
    val isRequested: Boolean,
    val weeklyMissionRefund: WeeklyRefund,
    val weeklyLevelRefund: WeeklyRefund,
) : Parcelable, Serializable {
    data class DailyRefund(
        var totalRefund: Int,
        var receivedRefund: Int,
        var infos: List<DailyRefundInfo>
    ) : Parcelable, Serializable {
        data class DailyRefundInfo(
            var day: Int,
            var isHighlight: Boolean,
            var totalRefund: Int,
            var receivedRefund: Int?
        ) : Parcelable, Serializable {
            /**
             * Reads the fields in the order writeToParcel writes them: day, highlight as an int
             * where nonzero means true, totalRefund, then a presence flag. A flag of 0 gives null;
             * any other flag is followed by the receivedRefund value.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt().let { if(it == 0) null else parcel.readInt() }
            ) {
            }

            /**
             * Returns 0 because these objects hold no file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(day)
                parcel.writeInt(if(isHighlight) 1 else 0)
                parcel.writeInt(totalRefund)
                // Writes a presence flag so the reader can tell null from a real value. For
                // example, 500 is written as 1 then 500, while null is written as 0 alone.
                receivedRefund.also {
                    when (it) {
                        null -> parcel.writeInt(0)
                        else -> {
                            parcel.writeInt(1)
                            parcel.writeInt(it)
                        }
                    }
                }
            }

            companion object CREATOR : Parcelable.Creator<DailyRefundInfo> {
                override fun createFromParcel(parcel: Parcel): DailyRefundInfo {
                    return DailyRefundInfo(parcel)
                }

                override fun newArray(size: Int): Array<DailyRefundInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Reads a count and then that many DailyRefundInfo records. For example, a count of 3
         * makes the loop run three times, and a count of 0 gives an empty list.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            mutableListOf<DailyRefundInfo>().let {
                val infoSize = parcel.readInt()
                for(i in 0 until infoSize) {
                    it.add(DailyRefundInfo.CREATOR.createFromParcel(parcel))
                }
                it
            }
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(totalRefund)
            parcel.writeInt(receivedRefund)
            infos.also {
                // The size goes ahead of the entries so the Parcel constructor knows how many
                // records to read before the stream moves on.
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<DailyRefund> {
            override fun createFromParcel(parcel: Parcel): DailyRefund {
                return DailyRefund(parcel)
            }

            override fun newArray(size: Int): Array<DailyRefund?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class WeeklyRefund(
        var totalRefund: Int,
        var receivedRefund: Int,
        var infos: List<WeeklyRefundInfo>
    ) : Parcelable, Serializable {
        data class WeeklyRefundInfo(
            var week: Int,
            var isHighlight: Boolean,
            var totalRefund: Int,
            var receivedRefund: Int?,
            var levelInfo: MealCoachLevel? = null,
        ) : Parcelable, Serializable {
            /**
             * Same layout as DailyRefundInfo, plus a second presence flag for levelInfo. When that
             * flag is nonzero, the MealCoachLevel data that follows is read by
             * MealCoachLevel.CREATOR.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt().let { if(it == 0) null else parcel.readInt() },
                parcel.readInt().let { if(it == 0) null else MealCoachLevel.CREATOR.createFromParcel(parcel) }
            ) {
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(week)
                parcel.writeInt(if(isHighlight) 1 else 0)
                parcel.writeInt(totalRefund)
                receivedRefund.also {
                    when (it) {
                        null -> parcel.writeInt(0)
                        else -> {
                            parcel.writeInt(1)
                            parcel.writeInt(it)
                        }
                    }
                }
                // levelInfo is written inline after its flag, so its size depends on what
                // MealCoachLevel.writeToParcel emits. The reader above uses MealCoachLevel.CREATOR
                // to consume exactly that data.
                levelInfo.also {
                    when (it) {
                        null -> parcel.writeInt(0)
                        else -> {
                            parcel.writeInt(1)
                            it.writeToParcel(parcel, flags)
                        }
                    }
                }
            }

            companion object CREATOR : Parcelable.Creator<WeeklyRefundInfo> {
                override fun createFromParcel(parcel: Parcel): WeeklyRefundInfo {
                    return WeeklyRefundInfo(parcel)
                }

                override fun newArray(size: Int): Array<WeeklyRefundInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Mirrors DailyRefund: two totals, a count, then that many WeeklyRefundInfo records. Each
         * record may or may not carry its own levelInfo.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            mutableListOf<WeeklyRefundInfo>().let {
                val infoSize = parcel.readInt()
                for(i in 0 until infoSize) {
                    it.add(WeeklyRefundInfo.CREATOR.createFromParcel(parcel))
                }
                it
            }
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes in the same order the Parcel constructor reads: two totals, then the size, then
         * each entry.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(totalRefund)
            parcel.writeInt(receivedRefund)
            infos.also {
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<WeeklyRefund> {
            override fun createFromParcel(parcel: Parcel): WeeklyRefund {
                return WeeklyRefund(parcel)
            }

            override fun newArray(size: Int): Array<WeeklyRefund?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The daily block sits between receivedRefund and the two boolean flags, and its length
     * depends on how many infos it holds. The two WeeklyRefund blocks come last, mission first and
     * then level, so their order here must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        DailyRefund.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        WeeklyRefund.CREATOR.createFromParcel(parcel),
        WeeklyRefund.CREATOR.createFromParcel(parcel),
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must stay identical to the Parcel constructor above. Swapping weeklyMissionRefund
     * and weeklyLevelRefund would not fail, but it would quietly exchange the two blocks on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalRefund)
        parcel.writeInt(receivedRefund)
        dailyRefund.writeToParcel(parcel, flags)
        parcel.writeInt(if(isFixed) 1 else 0)
        parcel.writeInt(if(isRequested) 1 else 0)
        weeklyMissionRefund.writeToParcel(parcel, flags)
        weeklyLevelRefund.writeToParcel(parcel, flags)
    }

    /**
     * Android looks up this companion as CREATOR to rebuild instances from a Parcel. newArray
     * returns an array of nulls sized for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<MealCoachRefund> {
        override fun createFromParcel(parcel: Parcel): MealCoachRefund {
            return MealCoachRefund(parcel)
        }

        override fun newArray(size: Int): Array<MealCoachRefund?> {
            return arrayOfNulls(size)
        }
    }
}

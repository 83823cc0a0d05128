/*
 * Holds four optional absolute scores (meal, water, exercise and sleep) and writes its Parcelable
 * form by hand, so the summary can be passed between Android components. writeToParcel and the
 * Parcel constructor must handle the fields in the same order: meal, water, exercise, sleep. The
 * constructor rebuilds each score that is present through AbsoluteScore's own creator, obtained
 * with parcelableCreator.
 */
package com.calrevex.mealligram.data.model.meal_coach

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 밀리 코치
 * 요약 점수
 */
data class MealCoachSummaryScore(
    val absoluteMeal: AbsoluteScore?,
    val absoluteWater: AbsoluteScore?,
    val absoluteExercise: AbsoluteScore?,
    val absoluteSleep: AbsoluteScore?
):Parcelable{
    // Each score is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<AbsoluteScore>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<AbsoluteScore>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<AbsoluteScore>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<AbsoluteScore>().createFromParcel(parcel)
    ) {
    }

    /**
     * The constructor reads fields strictly in the order they are written here, so changing one
     * side without the other shifts every later read. For example, a null meal writes only a 0,
     * which makes the water flag the next int in the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (absoluteMeal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            absoluteMeal.writeToParcel(parcel, flags)
        }
        if (absoluteWater == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            absoluteWater.writeToParcel(parcel, flags)
        }
        if (absoluteExercise == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            absoluteExercise.writeToParcel(parcel, flags)
        }
        if (absoluteSleep == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            absoluteSleep.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the name CREATOR when it unparcels a summary.
     * createFromParcel hands the work to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<MealCoachSummaryScore> {
        override fun createFromParcel(parcel: Parcel): MealCoachSummaryScore {
            return MealCoachSummaryScore(parcel)
        }

        override fun newArray(size: Int): Array<MealCoachSummaryScore?> {
            return arrayOfNulls(size)
        }
    }

}

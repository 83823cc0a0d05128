/*
 * Holds a meal coach report timeline (start date, expected end date, per-stage reports and an
 * optional pre-survey) and moves it between Android components as a Parcel. Gson handles the date
 * fields through DateSerializer. Each nested type writes its own fields, and the outer
 * writeToParcel calls them in a fixed order that createFromParcel must mirror exactly.
 */
package com.calrevex.mealligram.data.model.meal_coach

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.DateSerializer

import java.util.Date

data class MealCoachReportList(
    @JsonAdapter(DateSerializer::class) val startDate: Date,
    @JsonAdapter(DateSerializer::class) val expectedEndDate: Date,
    val reports: List<Report>,
    val hasPreSurvey: Boolean,
    val preSurvey: PreSurveyData?
) : Parcelable {

    data class Report(
        val reportType: MealCoachReportType,
        val stage: Int,
        val score: Double?,
        val level: MealCoachLevel?
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them; a score flag of 0 means
         * null with no double after it, so reading a double there would shift every later field.
         */
        constructor(parcel: Parcel) : this(
            MealCoachReportType.valueOf(parcel.readString()!!),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else MealCoachLevel.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(reportType.name)
            parcel.writeInt(stage)
            // Nullable values are preceded by a presence flag (0 = absent, 1 = present)
            if (score == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(score)
            }
            if (level == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                level.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Report> {
            override fun createFromParcel(parcel: Parcel): Report {
                return Report(parcel)
            }

            override fun newArray(size: Int): Array<Report?> {
                return arrayOfNulls(size)
            }
        }


    }

    data class PreSurveyData(
        @JsonAdapter(DateSerializer::class) val createdAt: Date,
        val level: MealCoachLevel
    ) : Parcelable {

        /**
         * No presence flags are needed because both fields are non-null; createdAt goes first as a
         * Serializable Date, then the level.
         */
        override fun writeToParcel(parcel: Parcel, flag: Int) {
            parcel.writeSerializable(createdAt)
            level.writeToParcel(parcel, flag)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PreSurveyData> {

            override fun createFromParcel(parcel: Parcel): PreSurveyData {
                return PreSurveyData(
                    parcel.readSerializable() as Date,
                    MealCoachLevel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PreSurveyData?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is start date, expected end date, report count, each report, hasPreSurvey as 1 or
     * 0, then a presence flag and the pre-survey. For example, two reports and no pre-survey write
     * the count 2, two report records, the hasPreSurvey int, and a lone 0.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(expectedEndDate)
        // The count prefix tells createFromParcel how many Report records to read before the
        // pre-survey fields.
        parcel.writeInt(reports.size)
        reports.forEach {
            it.writeToParcel(parcel, flag)
        }
        // hasPreSurvey is stored apart from the presence flag below, and nothing here forces the
        // two to agree.
        parcel.writeInt(if (hasPreSurvey) 1 else 0)
        if (preSurvey == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            preSurvey.writeToParcel(parcel, flag)
        }
    }

    companion object CREATOR : Parcelable.Creator<MealCoachReportList> {


        /**
         * MutableList reads the count once and then runs the initializer per index, so each Report
         * consumes its bytes in sequence; a count of 0 gives an empty list.
         */
        override fun createFromParcel(parcel: Parcel): MealCoachReportList {
            return MealCoachReportList(
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                MutableList(parcel.readInt()) {
                    Report.CREATOR.createFromParcel(parcel)
                }.toList(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PreSurveyData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MealCoachReportList?> {
            return arrayOfNulls(size)
        }
    }

}

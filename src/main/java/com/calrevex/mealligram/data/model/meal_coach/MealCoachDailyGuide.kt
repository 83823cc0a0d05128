/*
 * Holds a multi-day meal coach result: a day count, an overall score, per-type summaries, and
 * detailed score breakdowns that carry tips and feedback items. Every class implements Parcelable
 * by hand, so it can cross Android components in a Parcel. Each writeToParcel writes fields in a
 * fixed order, and the matching Parcel constructor reads them back in that same order. Lists are
 * written as a count followed by their items. Two enums map grade letters and feedback kinds to
 * colour and drawable resources and to display labels.
 */
package com.calrevex.mealligram.data.model.meal_coach

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calrevex.mealligram.R

/**
 * Wire layout is days, score, the summary count and summaries, then the score-detail count and
 * details.
 */
data class MealCoachDailyGuide(
    val days: Int,
    val score: Int,
    val summaries: List<Summary>,
    val scoreDetails: List<ScoreDetail>
) : Parcelable {

    data class Summary(
        val type: String,
        val score: Double,
        val totalScore: Int
    ) : Parcelable {
        /**
         * Reads must follow the write order exactly. The !! fails with a NullPointerException if a
         * null string is read where type was expected.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeDouble(score)
            dest.writeInt(totalScore)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Summary> {
            override fun createFromParcel(parcel: Parcel): Summary = Summary(parcel)
            override fun newArray(size: Int): Array<Summary?> = arrayOfNulls(size)
        }
    }

    /**
     * Wire layout is type, score, totalScore, link, the tips block, the feedback count and items,
     * then grade.
     */
    data class ScoreDetail(
        val type: String,
        val score: Double,
        val totalScore: Int,
        val link: String,
        val tips: List<Link>?,
        val feedbackList: List<Feedback>,
        val grade: String
    ) : Parcelable {
        /**
         * Kotlin evaluates constructor arguments left to right, so each read takes the next value
         * in write order. Reordering these parameters would shift every later read.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString()!!,
            // a leading 0 marks a missing tips list
            if (parcel.readInt() == 0) null else {
                // The size follows the flag value 1. For example, two tips are written as 1, 2,
                // then each Link's three strings.
                val size = parcel.readInt()
                val list = mutableListOf<Link>()
                for (i in 0 until size) {
                    list.add(Link.CREATOR.createFromParcel(parcel))
                }
                list
            },
            List(parcel.readInt()) { Feedback.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!,
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeDouble(score)
            dest.writeInt(totalScore)
            dest.writeString(link)
            // Null writes a single 0. An empty list writes 1 then 0, so null and empty stay
            // distinct after a round trip.
            tips.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(it.size)
                    it.forEach { it.writeToParcel(dest, flags) }

                }
            }
            // The count goes before the items so the reader's List(size) knows how many Feedback
            // records to consume.
            dest.writeInt(feedbackList.size)
            feedbackList.forEach { it.writeToParcel(dest, flags) }
            dest.writeString(grade)
        }

        override fun describeContents(): Int = 0

        /**
         * Only highlight may be null. writeString and readString carry null through unchanged,
         * while title and url are read back with !!.
         */
        data class Link(
            val title: String,
            val highlight: String?,
            val url: String
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
            )

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(title)
                dest.writeString(highlight)
                dest.writeString(url)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Link> {
                override fun createFromParcel(parcel: Parcel): Link = Link(parcel)
                override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
            }
        }

        data class Feedback(
            val title: String,
            val feedbackType: String,
            val score: Double,
            val totalScore: Int,
            val grade: String
        ) : Parcelable {
            /**
             * Reads two strings, a double, an int and a string, matching the five writes below.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
            )

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(title)
                dest.writeString(feedbackType)
                dest.writeDouble(score)
                dest.writeInt(totalScore)
                dest.writeString(grade)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Feedback> {
                override fun createFromParcel(parcel: Parcel): Feedback = Feedback(parcel)
                override fun newArray(size: Int): Array<Feedback?> = arrayOfNulls(size)
            }
        }

        companion object CREATOR : Parcelable.Creator<ScoreDetail> {
            override fun createFromParcel(parcel: Parcel): ScoreDetail = ScoreDetail(parcel)
            override fun newArray(size: Int): Array<ScoreDetail?> = arrayOfNulls(size)
        }
    }

    /**
     * Each nested item is read by calling its CREATOR directly, with no class name in the stream.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        List(parcel.readInt()) { Summary.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { ScoreDetail.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Nested writeToParcel is called directly instead of writeParcelable, so no class name is
     * written. This matches the direct CREATOR calls in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(days)
        dest.writeInt(score)
        dest.writeInt(summaries.size)
        summaries.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(scoreDetails.size)
        scoreDetails.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MealCoachDailyGuide> {
        override fun createFromParcel(parcel: Parcel): MealCoachDailyGuide = MealCoachDailyGuide(parcel)
        override fun newArray(size: Int): Array<MealCoachDailyGuide?> = arrayOfNulls(size)
    }

    /**
     * Each letter selects one colour family, used for its highlight, pale background and progress
     * drawable. Every when lists all six constants, so adding a letter makes each mapping fail to
     * compile until it is covered.
     */
    enum class Grade {
        A, B, C, D, E, F;
        @ColorRes
        fun toHighlightColorRes(): Int {
            return when(this) {
                A -> R.color.sub_blue_400
                B -> R.color.mint_300
                C -> R.color.green_300
                D -> R.color.orange_300
                E -> R.color.peach_300
                F -> R.color.pink_300
            }
        }
        // Texts on the grade's pale fill: A's bar blue is too light to read there
        @ColorRes
        fun toTextColorRes(): Int = if (this == A) R.color.sub_blue_700 else toHighlightColorRes()
        @ColorRes
        fun toBgColorRes(): Int {
            return when(this) {
                A -> R.color.shine_sub_blue
                B -> R.color.shine_mint
                C -> R.color.shine_green
                D -> R.color.shine_orange
                E -> R.color.shine_peach
                F -> R.color.shine_pink
            }
        }

        @DrawableRes
        fun toProgressDrawableRes(): Int {
            return when (this) {
                A -> R.drawable.background_round_progress_bar_sub_blue_400
                B -> R.drawable.background_round_progress_bar_mint
                C -> R.drawable.background_round_progress_bar_green
                D -> R.drawable.background_round_progress_bar_orange
                E -> R.drawable.background_round_progress_bar_peach
                F -> R.drawable.background_round_progress_bar_pink
            }
        }
    }

    /**
     * The constant names are lowerCamelCase, so an exact-name lookup such as valueOf must match
     * that casing.
     */
    enum class FeedbackType {
        mealScore, mainMealInterval, mealSleepInterval, alcoholPoint, exerciseScore, waterScore, sleepPattern, sleepDuration;
        /**
         * Returns a fixed Korean display label for each constant.
         */
        fun toText(): String {
            return when(this) {
                mealScore -> "식단 평가 점수"
                mainMealInterval -> "식사 간격"
                mealSleepInterval -> "잠들기 전 공복"
                alcoholPoint -> "술 감점"
                exerciseScore -> "활동 평가 점수"
                waterScore -> "물 섭취량"
                sleepPattern -> "수면 규칙성"
                sleepDuration -> "수면 양"
            }
        }
        @DrawableRes
        fun toIcon16ResId(): Int {
            return when(this) {
                mealScore -> R.drawable.icon_meal_16
                mainMealInterval -> R.drawable.icon_arrow_double_horiz_16
                mealSleepInterval -> R.drawable.icon_moon_16
                alcoholPoint -> R.drawable.icon_alcohol_16
                exerciseScore -> R.drawable.icon_exercise_16
                waterScore -> R.drawable.icon_drop_16
                sleepPattern -> R.drawable.icon_bed_16
                sleepDuration -> R.drawable.icon_sleep_face_16
            }
        }
    }
}

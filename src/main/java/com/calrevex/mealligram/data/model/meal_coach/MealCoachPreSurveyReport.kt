/*
 * Holds a pre-survey report made of level, score, feedback, weight-prediction and tip sections,
 * and flattens it into an Android Parcel by hand. Each writeToParcel writes its fields in a fixed
 * order. Nested types write themselves in place, and each list is written as a count followed by
 * its elements. The matching CREATOR reads the same fields in the same order from one shared
 * parcel position, so each type's write and read must always be changed together. Several types
 * also turn a score pair into a ratio, or a grade string into a PreSurveyGrade.
 */
package com.calrevex.mealligram.data.model.meal_coach

import android.os.Parcel
import android.os.Parcelable

/**
 * Top-level report whose parcel layout is the concatenation of its sections in constructor order,
 * with each list prefixed by its size.
 */
data class MealCoachPreSurveyReport(
    val days: Int,
    val height: Double,
    val levelDetail: LevelDetail,
    val scoreDetail: ScoreDetail,
    val feedbackList: List<FeedbackInfo>,
    val predictWeight: PredictWeight,
    val tips: List<Tip>,
    val sleepTime: String,
    val awakeTime: String,
) : Parcelable {
    /**
     * Zero means none of these fields need special parcel handling such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The order here is the wire format: days, height, level, score, feedback count and items,
     * prediction, tip count and items, then the two time strings. CREATOR.createFromParcel must
     * consume exactly this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(days)
        dest.writeDouble(height)
        levelDetail.writeToParcel(dest, flags)
        scoreDetail.writeToParcel(dest, flags)
        // The size is written first so the reader knows how many FeedbackInfo records follow. An
        // empty list writes just 0 and no records.
        dest.writeInt(feedbackList.size)
        feedbackList.forEach { it.writeToParcel(dest, flags) }
        predictWeight.writeToParcel(dest, flags)
        dest.writeInt(tips.size)
        tips.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(sleepTime)
        dest.writeString(awakeTime)
    }

    /**
     * Level section. Its three MealCoachLevel values are written back to back after count and
     * rate, so their order (level, maxLevel, goalLevel) is part of the layout.
     */
    data class LevelDetail(
        val count: Int,
        val rate: Double,
        val level: MealCoachLevel,
        val maxLevel: MealCoachLevel,
        val goalLevel: MealCoachLevel,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(count)
            dest.writeDouble(rate)
            level.writeToParcel(dest, flags)
            maxLevel.writeToParcel(dest, flags)
            goalLevel.writeToParcel(dest, flags)
        }

        /**
         * Reads count and rate, then calls MealCoachLevel's creator three times in a row. Each
         * call must consume exactly what MealCoachLevel.writeToParcel wrote, or every later field
         * in the report is misread.
         */
        companion object CREATOR : Parcelable.Creator<LevelDetail> {
            override fun createFromParcel(parcel: Parcel): LevelDetail {
                return LevelDetail(
                    parcel.readInt(),
                    parcel.readDouble(),
                    MealCoachLevel.CREATOR.createFromParcel(parcel),
                    MealCoachLevel.CREATOR.createFromParcel(parcel),
                    MealCoachLevel.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<LevelDetail?> = arrayOfNulls(size)
        }
    }

    /**
     * Score section: an overall score pair followed by a size-prefixed list of per-category
     * ScoreInfo records.
     */
    data class ScoreDetail(
        val score: Double,
        val totalScore: Double,
        val scores: List<ScoreInfo>,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(score)
            dest.writeDouble(totalScore)
            dest.writeInt(scores.size)
            scores.forEach { it.writeToParcel(dest, flags) }
        }

        data class ScoreInfo(
            val type: String,
            val title: String,
            val score: Double,
            val totalScore: Double,
            val grade: String,
        ) : Parcelable {
            /**
             * Returns a fraction, not a value scaled to 100. For example, score 18 and totalScore
             * 24 give 0.75. A zero total returns 0.0 instead of dividing by zero.
             */
            fun toPercent(): Double {
                return if (totalScore != 0.0) {
                    score / totalScore
                } else {
                    0.0
                }
            }

            /**
             * PreSurveyGrade.valueOf needs the exact, case-sensitive constant name. Any other
             * string, including an empty one, raises IllegalArgumentException, which is turned
             * into null here.
             */
            fun toGrade(): PreSurveyGrade? {
                return try {
                    PreSurveyGrade.valueOf(grade)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(type)
                dest.writeString(title)
                dest.writeDouble(score)
                dest.writeDouble(totalScore)
                dest.writeString(grade)
            }

            /**
             * The string fields are declared non-null, so the writer never puts a null string in
             * the parcel. The !! on each read therefore only fails if the bytes do not match this
             * layout.
             */
            companion object CREATOR : Parcelable.Creator<ScoreInfo> {
                override fun createFromParcel(parcel: Parcel): ScoreInfo {
                    return ScoreInfo(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<ScoreInfo?> = arrayOfNulls(size)
            }
        }

        /**
         * Locals fix the read order explicitly: the two doubles first, then the count, then that
         * many ScoreInfo records.
         */
        companion object CREATOR : Parcelable.Creator<ScoreDetail> {
            override fun createFromParcel(parcel: Parcel): ScoreDetail {
                val score = parcel.readDouble()
                val totalScore = parcel.readDouble()
                // List(n) calls the lambda n times in index order, so the ScoreInfo records come
                // back in the order they were written. A count of 0 yields an empty list without
                // reading further.
                val scores = List(parcel.readInt()) {
                    ScoreInfo.CREATOR.createFromParcel(parcel)
                }

                return ScoreDetail(score, totalScore, scores)
            }

            override fun newArray(size: Int): Array<ScoreDetail?> = arrayOfNulls(size)
        }
    }

    /**
     * Feedback section for one category: title and score pair followed by a size-prefixed list of
     * graded feedback items.
     */
    data class FeedbackInfo(
        val type: String,
        val title: String,
        val score: Double,
        val totalScore: Double,
        val items: List<FeedbackItemInfo>,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeString(title)
            dest.writeDouble(score)
            dest.writeDouble(totalScore)
            dest.writeInt(items.size)
            items.forEach { it.writeToParcel(dest, flags) }
        }

        /**
         * Single feedback line. Its grade string is kept raw, and toGrade maps it to
         * PreSurveyGrade on demand.
         */
        data class FeedbackItemInfo(
            val title: String,
            val grade: String,
            val content: String,
        ) : Parcelable {
            /**
             * Same lookup as the other toGrade methods: exact enum name or null.
             */
            fun toGrade(): PreSurveyGrade? {
                return try {
                    PreSurveyGrade.valueOf(grade)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(title)
                dest.writeString(grade)
                dest.writeString(content)
            }

            companion object CREATOR : Parcelable.Creator<FeedbackItemInfo> {
                override fun createFromParcel(parcel: Parcel): FeedbackItemInfo {
                    return FeedbackItemInfo(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<FeedbackItemInfo?> = arrayOfNulls(size)
            }
        }

        /**
         * Kotlin evaluates constructor arguments left to right, so this reads type, title, score
         * and totalScore, then the item count and items, matching writeToParcel.
         */
        companion object CREATOR : Parcelable.Creator<FeedbackInfo> {
            override fun createFromParcel(parcel: Parcel): FeedbackInfo {
                return FeedbackInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    List(parcel.readInt()) {
                        FeedbackItemInfo.CREATOR.createFromParcel(parcel)
                    },
                )
            }

            override fun newArray(size: Int): Array<FeedbackInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Weight section. predictWeight may be absent, and predictList and standardWeightRange are
     * plain double lists with no nested types.
     */
    data class PredictWeight(
        val currentWeight: Double,
        val predictWeight: Double?,
        val predictList: List<Double>,
        val bmiGrade: String,
        val standardWeightRange: List<Double>,
    ) : Parcelable {
        /**
         * Maps bmiGrade to PreSurveyGrade the same way toGrade does elsewhere, returning null for
         * an unknown name.
         */
        fun toBmiGrade(): PreSurveyGrade? {
            return try {
                PreSurveyGrade.valueOf(bmiGrade)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        override fun describeContents(): Int = 0

        /**
         * A nullable double cannot be written directly, so a presence flag precedes it: 0 means
         * null and nothing follows, and 1 means one double follows. For example, a null prediction
         * writes just 0, while 62.5 writes 1 then 62.5.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(currentWeight)
            if (predictWeight == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(predictWeight)
            }
            // Both double lists are written as size then raw values, so an empty list costs one
            // int.
            dest.writeInt(predictList.size)
            predictList.forEach { dest.writeDouble(it) }
            dest.writeString(bmiGrade)
            dest.writeInt(standardWeightRange.size)
            standardWeightRange.forEach { dest.writeDouble(it) }
        }

        companion object CREATOR : Parcelable.Creator<PredictWeight> {
            /**
             * The flag is read first. Any non-zero value is treated as present, and only then is
             * the double read, keeping the parcel position aligned with the writer.
             */
            override fun createFromParcel(parcel: Parcel): PredictWeight {
                return PredictWeight(
                    parcel.readDouble(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    List(parcel.readInt()) { parcel.readDouble() },
                    parcel.readString()!!,
                    List(parcel.readInt()) { parcel.readDouble() },
                )
            }

            override fun newArray(size: Int): Array<PredictWeight?> = arrayOfNulls(size)
        }
    }

    /**
     * Tip for one category: score, goal score and total, a grade string, and a size-prefixed list
     * of TipItem entries. Note that goalScore sits between score and totalScore in the layout.
     */
    data class Tip(
        val type: String,
        val title: String,
        val score: Double,
        val goalScore: Double,
        val totalScore: Double,
        val grade: String,
        val items: List<TipItem>,
    ) : Parcelable {
        /**
         * Ratio of score to totalScore, ignoring goalScore. For example, 6 of 10 gives 0.6, and a
         * zero total gives 0.0.
         */
        fun toPercent(): Double {
            return if (totalScore != 0.0) {
                score / totalScore
            } else {
                0.0
            }
        }

        /**
         * Exact-name lookup of grade in PreSurveyGrade, with null for anything unrecognised.
         */
        fun toGrade(): PreSurveyGrade? {
            return try {
                PreSurveyGrade.valueOf(grade)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        override fun describeContents(): Int = 0

        /**
         * The three doubles are written as score, goalScore, totalScore. The reader assigns them
         * positionally, so swapping any two here would silently swap the values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeString(title)
            dest.writeDouble(score)
            dest.writeDouble(goalScore)
            dest.writeDouble(totalScore)
            dest.writeString(grade)
            dest.writeInt(items.size)
            items.forEach { it.writeToParcel(dest, flags) }
        }

        /**
         * Plain title and content pair. Its two non-null strings are its whole parcel layout.
         */
        data class TipItem(
            val title: String,
            val content: String,
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(title)
                dest.writeString(content)
            }

            companion object CREATOR : Parcelable.Creator<TipItem> {
                override fun createFromParcel(parcel: Parcel): TipItem {
                    return TipItem(
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<TipItem?> = arrayOfNulls(size)
            }
        }

        /**
         * Reads the three doubles positionally into score, goalScore and totalScore, then the
         * grade, then the counted TipItem list.
         */
        companion object CREATOR : Parcelable.Creator<Tip> {
            override fun createFromParcel(parcel: Parcel): Tip {
                return Tip(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    List(parcel.readInt()) {
                        TipItem.CREATOR.createFromParcel(parcel)
                    },
                )
            }

            override fun newArray(size: Int): Array<Tip?> = arrayOfNulls(size)
        }
    }

    /**
     * Creator for the whole report. It walks the parcel section by section, and each nested
     * creator leaves the position at the start of the next section.
     */
    companion object CREATOR : Parcelable.Creator<MealCoachPreSurveyReport> {
        override fun createFromParcel(parcel: Parcel): MealCoachPreSurveyReport {
            val days = parcel.readInt()
            val height = parcel.readDouble()
            val levelDetail = LevelDetail.CREATOR.createFromParcel(parcel)
            val scoreDetail = ScoreDetail.CREATOR.createFromParcel(parcel)
            // The feedback count is read immediately before its records, mirroring the
            // size-then-elements write. The same pattern follows for tips.
            val feedbackList = List(parcel.readInt()) { FeedbackInfo.CREATOR.createFromParcel(parcel) }
            val predictWeight = PredictWeight.CREATOR.createFromParcel(parcel)
            val tips = List(parcel.readInt()) { Tip.CREATOR.createFromParcel(parcel) }
            // The time strings are last in the layout, so they are read only after every list and
            // nested section has been consumed.
            val sleepTime = parcel.readString()!!
            val awakeTime = parcel.readString()!!

            return MealCoachPreSurveyReport(
                days,
                height,
                levelDetail,
                scoreDetail,
                feedbackList,
                predictWeight,
                tips,
                sleepTime,
                awakeTime,
            )
        }

        /**
         * Required by Parcelable.Creator for building typed arrays. Every slot starts null.
         */
        override fun newArray(size: Int): Array<MealCoachPreSurveyReport?> = arrayOfNulls(size)
    }
}

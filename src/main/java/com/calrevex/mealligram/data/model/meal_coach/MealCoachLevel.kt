/*
 * Maps a meal-coach grade level, numbered 1 (F) to 10 (S), to its drawables, colors, survey texts
 * and representative score, and turns raw scores into levels. The companion's scoreToLevel is the
 * entry point for scores: it picks the band, then fills in the level's name and that band's
 * representative score. toScore returns the same score from the number alone, so the two must
 * change together. Every lookup branches on number only; text and score never affect them.
 * Parceling writes number, text and score in that order, and the Parcel constructor reads them
 * back in the same order.
 */
package com.calrevex.mealligram.data.model.meal_coach

import android.os.Parcel
import android.os.Parcelable
import com.calrevex.mealligram.R

data class MealCoachLevel(
    val number: Int,
    val text: String,
    val score: Double
): Parcelable {
    /**
     * Numbers outside 1–10 fall back to the B+ badge, as they also do in reportBadge16 and
     * reportBadgeFilled24.
     */
    fun badgeImage32(): Int {
        return when (number) {
            1 -> R.drawable.icon_weekly_f_32
            2 -> R.drawable.icon_weekly_d_32
            3 -> R.drawable.icon_weekly_dplus_32
            4 -> R.drawable.icon_weekly_c_32
            5 -> R.drawable.icon_weekly_cplus_32
            6 -> R.drawable.icon_weekly_b_32
            7 -> R.drawable.icon_weekly_bplus_32
            8 -> R.drawable.icon_weekly_a_32
            9 -> R.drawable.icon_weekly_aplus_32
            10 -> R.drawable.icon_weekly_s_32

            else -> R.drawable.icon_weekly_bplus_32
        }
    }

    fun reportBadge16(): Int {
        return when (number) {
            1 -> R.drawable.icon_weekly_f_16
            2 -> R.drawable.icon_weekly_d_16
            3 -> R.drawable.icon_weekly_dplus_16
            4 -> R.drawable.icon_weekly_c_16
            5 -> R.drawable.icon_weekly_cplus_16
            6 -> R.drawable.icon_weekly_b_16
            7 -> R.drawable.icon_weekly_bplus_16
            8 -> R.drawable.icon_weekly_a_16
            9 -> R.drawable.icon_weekly_aplus_16
            10 -> R.drawable.icon_weekly_s_16

            else -> R.drawable.icon_weekly_bplus_16
        }
    }

    fun reportBadgeFilled24(): Int {
        return when (number) {
            1 -> R.drawable.icon_weekly_f_filled_24
            2 -> R.drawable.icon_weekly_d_filled_24
            3 -> R.drawable.icon_weekly_dplus_filled_24
            4 -> R.drawable.icon_weekly_c_filled_24
            5 -> R.drawable.icon_weekly_cplus_filled_24
            6 -> R.drawable.icon_weekly_b_filled_24
            7 -> R.drawable.icon_weekly_bplus_filled_24
            8 -> R.drawable.icon_weekly_a_filled_24
            9 -> R.drawable.icon_weekly_aplus_filled_24
            10 -> R.drawable.icon_weekly_s_filled_24

            else -> R.drawable.icon_weekly_bplus_filled_24
        }
    }

    /**
     * Outside 1–10 this shows the A image, unlike the badge methods that fall back to B+.
     */
    fun weeklyLevelImage(): Int {
        return when (number) {
            1 -> R.drawable.image_weekly_f_343
            2 -> R.drawable.image_weekly_d_343
            3 -> R.drawable.image_weekly_d_plus_343
            4 -> R.drawable.image_weekly_c_343
            5 -> R.drawable.image_weekly_c_plus_343
            6 -> R.drawable.image_weekly_b_343
            7 -> R.drawable.image_weekly_b_plus_343
            8 -> R.drawable.image_weekly_a_343
            9 -> R.drawable.image_weekly_a_plus_343
            10 -> R.drawable.image_weekly_s_343

            else -> R.drawable.image_weekly_a_343
        }
    }

    /**
     * Returns a color resource id, not a resolved color value, so callers must resolve it through
     * resources. Neighbouring levels share colors: 2 and 3 are pink, 4 and 5 peach, 8 and 9 mint.
     */
    fun highlightColor(): Int {
        return when (number) {
            1 -> R.color.gray_500
            2 -> R.color.pink_300
            3 -> R.color.pink_300
            4 -> R.color.peach_300
            5 -> R.color.peach_300
            6 -> R.color.orange_300
            7 -> R.color.green_300
            8 -> R.color.mint_300
            9 -> R.color.mint_300
            10 -> R.color.sub_blue_400

            else -> R.drawable.image_weekly_a_343
        }
    }

    // The level's name as text: level 10's bar blue is too light to read on white
    fun textColor(): Int = if (number == 10) R.color.sub_blue_700 else highlightColor()

    /**
     * There is no branch for 10: S and any number outside 1–9 land on the S pyramid.
     * levelProgressImage and samePeopleProgressImage follow the same pattern.
     */
    fun pyramidImage(): Int {
        return when (number) {
            1 -> R.drawable.image_level_pyramid_f
            2 -> R.drawable.image_level_pyramid_d
            3 -> R.drawable.image_level_pyramid_dplus
            4 -> R.drawable.image_level_pyramid_c
            5 -> R.drawable.image_level_pyramid_cplus
            6 -> R.drawable.image_level_pyramid_b
            7 -> R.drawable.image_level_pyramid_bplus
            8 -> R.drawable.image_level_pyramid_a
            9 -> R.drawable.image_level_pyramid_aplus

            else -> R.drawable.image_level_pyramid_s
        }
    }

    fun levelProgressImage(): Int {
        return when (number) {
            1 -> R.drawable.image_previous_report_graph_f
            2 -> R.drawable.image_previous_report_graph_d
            3 -> R.drawable.image_previous_report_graph_dplus
            4 -> R.drawable.image_previous_report_graph_c
            5 -> R.drawable.image_previous_report_graph_cplus
            6 -> R.drawable.image_previous_report_graph_b
            7 -> R.drawable.image_previous_report_graph_bplus
            8 -> R.drawable.image_previous_report_graph_a
            9 -> R.drawable.image_previous_report_graph_aplus

            else -> R.drawable.image_previous_report_graph_s
        }
    }

    fun samePeopleProgressImage(): Int {
        return when (number) {
            1 -> R.drawable.image_previous_report_people_f
            2 -> R.drawable.image_previous_report_people_d
            3 -> R.drawable.image_previous_report_people_dplus
            4 -> R.drawable.image_previous_report_people_c
            5 -> R.drawable.image_previous_report_people_cplus
            6 -> R.drawable.image_previous_report_people_b
            7 -> R.drawable.image_previous_report_people_bplus
            8 -> R.drawable.image_previous_report_people_a
            9 -> R.drawable.image_previous_report_people_aplus

            else -> R.drawable.image_previous_report_people_s
        }
    }

    /**
     * Level 10 and any unknown number share the filled S badge.
     */
    fun badgeImage48(): Int {
        return when (number) {
            1 -> R.drawable.icon_weekly_f_48
            2 -> R.drawable.icon_weekly_d_48
            3 -> R.drawable.icon_weekly_dplus_48
            4 -> R.drawable.icon_weekly_c_48
            5 -> R.drawable.icon_weekly_cplus_48
            6 -> R.drawable.icon_weekly_b_48
            7 -> R.drawable.icon_weekly_bplus_48
            8 -> R.drawable.icon_weekly_a_48
            9 -> R.drawable.icon_weekly_aplus_48

            else -> R.drawable.icon_weekly_s_fill_48
        }
    }

    /**
     * Levels 1–3, 4–6 and 7–8 each share one title, and 9, 10 and any other number get the last
     * one. preSurveySubtitle groups levels the same way, so the two stay paired.
     */
    fun preSurveyTitle(): String {
        return when (number) {
            1 -> "생활 습관의 불균형이 심해요"
            2 -> "생활 습관의 불균형이 심해요"
            3 -> "생활 습관의 불균형이 심해요"
            4 -> "감량을 방해하는 습관이 더 많아요"
            5 -> "감량을 방해하는 습관이 더 많아요"
            6 -> "감량을 방해하는 습관이 더 많아요"
            7 -> "어느 정도 감량 습관을 가졌어요"
            8 -> "어느 정도 감량 습관을 가졌어요"
            else -> "목표를 달성할 확률이 제일 높아요"
        }
    }

    fun preSurveySubtitle(): String {
        return when (number) {
            1 -> "24일 동안 기울어진 생활 습관의 균형을 맞춰봐요"
            2 -> "24일 동안 기울어진 생활 습관의 균형을 맞춰봐요"
            3 -> "24일 동안 기울어진 생활 습관의 균형을 맞춰봐요"
            4 -> "24일 동안 감량 습관을 차근 차근 만들어봐요"
            5 -> "24일 동안 감량 습관을 차근 차근 만들어봐요"
            6 -> "24일 동안 감량 습관을 차근 차근 만들어봐요"
            7 -> "24일 동안 감량 습관을 강화하고 부족한 곳을 채워요"
            8 -> "24일 동안 감량 습관을 강화하고 부족한 곳을 채워요"
            else -> "24일 동안 끝까지 유지해서 건강한 감량해요"
        }
    }

    /**
     * Levels share backgrounds in pairs (2–3, 4–5, 6–7). Levels 1, 8 and 9 each get their own, and
     * 10 or any other number gets the final one.
     */
    fun gradationBgImage(): Int {
        return when (number) {
            1 -> R.drawable.image_report_result_f_80
            2 -> R.drawable.image_report_result_worst_80
            3 -> R.drawable.image_report_result_worst_80
            4 -> R.drawable.image_report_result_bad_80
            5 -> R.drawable.image_report_result_bad_80
            6 -> R.drawable.image_report_result_normal_80
            7 -> R.drawable.image_report_result_normal_80
            8 -> R.drawable.image_report_result_good_80
            9 -> R.drawable.image_report_result_best_80

            else -> R.drawable.image_report_result_perpect_80
        }
    }

    /**
     * Returns the top-of-band score that scoreToLevel stores for this number. For example, 5 gives
     * 54.0, just below the C+ cutoff of 55, and feeding it back to scoreToLevel yields level 5
     * again. Unknown numbers give 99.0.
     */
    fun toScore(): Double {
        return when (this.number) {
            1 -> 9.0
            2 -> 19.0
            3 -> 29.0
            4 -> 39.0
            5 -> 54.0
            6 -> 69.0
            7 -> 79.0
            8 -> 84.0
            9 -> 89.0

            else -> 99.0
        }
    }

    /**
     * This field order is the wire format. The Parcel constructor relies on it, and so does
     * MealCoachLevelPrediction, which writes two levels back to back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(number)
        parcel.writeString(text)
        parcel.writeDouble(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads number, text and score in write order; a null text would throw at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble()
    ) {
    }

    companion object CREATOR : Parcelable.Creator<MealCoachLevel> {
        override fun createFromParcel(parcel: Parcel): MealCoachLevel {
            return MealCoachLevel(parcel)
        }

        override fun newArray(size: Int): Array<MealCoachLevel?> {
            return arrayOfNulls(size)
        }

        /**
         * Checks upper bounds in ascending order, so the first match wins: 54.9 gives C+ (5, 54.0)
         * and 55.0 gives B (6, 69.0). Bands are 10 wide below 40, then 15, 15, 10, 5 and 5 wide.
         * Negative scores become F, and NaN fails every comparison and lands on S. The returned
         * score is the band's representative value, not the input.
         */
        fun scoreToLevel(score: Double): MealCoachLevel {
            return when {
                score < 10 -> {
                    // F: score < 10
                    MealCoachLevel(1, "F", 9.0)
                }

                score < 20 -> {
                    // D: 10 <= score < 20
                    MealCoachLevel(2, "D", 19.0)
                }

                score < 30 -> {
                    // D+: 20 <= score < 30
                    MealCoachLevel(3, "D+", 29.0)
                }

                score < 40 -> {
                    // C: 30 <= score < 40
                    MealCoachLevel(4, "C", 39.0)
                }

                score < 55 -> {
                    // C+: 40 <= score < 55
                    MealCoachLevel(5, "C+", 54.0)
                }

                score < 70 -> {
                    // B: 55 <= score < 70
                    MealCoachLevel(6, "B", 69.0)
                }

                score < 80 -> {
                    // B+: 70 <= score < 80
                    MealCoachLevel(7, "B+", 79.0)
                }

                score < 85 -> {
                    // A: 80 <= score < 85
                    MealCoachLevel(8, "A", 84.0)
                }

                score < 90 -> {
                    // A+: 85 <= score < 90
                    MealCoachLevel(9, "A+", 89.0)
                }

                else -> {
                    // S: 90 <= score
                    MealCoachLevel(10, "S", 99.0)
                }
            }
        }
    }
}

package com.calrevex.mealligram.data.model.meal_calculator

import android.os.Parcelable
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Alcohol
import com.calrevex.mealligram.data.model.Drink
import com.calrevex.mealligram.data.model.IntuitionAdditionalAmount
import com.calrevex.mealligram.data.model.NutritionComponent
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class MealCalculatorReport(
    val calculatedType: String,
    val mealType: String,
    val calculatedScore: Double,
    val alcoholList: List<Alcohol>?,
    val drinkList: List<Drink>?,
    val supplements: Double?,
    val intuitionAdditionalAmount: IntuitionAdditionalAmount?,
    val intuitionAdditionalWeightList: List<String>?,
    val quantitativeAdditionalWeightList: List<String>?,
    val intuitiveDetailInfo: DetailInfo?,
    val quantitativeDetailInfo: DetailInfo?,
    val nutritionRate: NutritionRate?,
): Parcelable {

    /**
     * Macronutrient figures plus a raw grade string. Carbs, protein and fat are stored as given,
     * with no check on their range or that they sum to anything.
     */
    @Parcelize
    data class NutritionRate(
        val carbs: Double,
        val protein: Double,
        val fat: Double,
        val grade: String?,
    ): Parcelable {
        /**
         * Parsed form of NutritionRate.grade. gradeObject matches constants by exact name after
         * upper-casing only the first character. Renaming a constant therefore changes which
         * incoming strings parse: for example "carbsRateHigh" becomes "CarbsRateHigh" and matches.
         */
        enum class Grade {
            VeryImbalanced,
            Imbalanced,
            SlightlyImbalanced,
            Balanced,
            VeryBalanced,
            CarbsRateHigh,
            CarbsRateVeryHigh,
            ProteinRateHigh,
            ProteinRateVeryHigh,
            FatRateHigh,
            FatRateVeryHigh,
            RelativelyBalanced,
            ;

            /**
             * Two-way split: the three balanced grades get the O box icon and all nine others get
             * the warning box. Each when here has no else branch, so adding a constant forces a
             * choice in this function, titleText and nounText.
             */
            fun icon32Res(): Int {
                return when (this) {
                    VeryImbalanced,
                    Imbalanced,
                    SlightlyImbalanced,
                    CarbsRateHigh,
                    CarbsRateVeryHigh,
                    ProteinRateHigh,
                    ProteinRateVeryHigh,
                    FatRateHigh,
                    FatRateVeryHigh -> {
                        R.drawable.icon_warining_box_32
                    }
                    Balanced,
                    VeryBalanced,
                    RelativelyBalanced -> {
                        R.drawable.icon_o_box_32
                    }
                }
            }

            /**
             * Headline for the grade. Every string except RelativelyBalanced's contains a newline,
             * so only that one renders as a single line.
             */
            fun titleText(): String {
                return when (this) {
                    VeryImbalanced -> "탄단지 균형이\n많이 깨졌어요."
                    Imbalanced -> "탄단지 균형이\n깨졌어요."
                    SlightlyImbalanced -> "탄단지 균형이\n약간 깨졌어요."
                    Balanced -> "탄단지 균형을\n거의 잘 맞췄어요."
                    VeryBalanced -> "탄단지 균형을\n딱 잘 맞췄어요."
                    CarbsRateHigh -> "탄수화물 비율이\n높았어요"
                    CarbsRateVeryHigh -> "탄수화물 비율이\n매우 높았어요"
                    ProteinRateHigh -> "단백질 비율이\n낮았어요"
                    ProteinRateVeryHigh -> "단백질 비율이\n매우 낮았어요"
                    FatRateHigh -> "지방 비율이\n높았어요"
                    FatRateVeryHigh -> "지방 비율이\n매우 높았어요"
                    RelativelyBalanced -> "탄단지 균형을 비교적 잘 맞췄어요"
                }
            }
            /**
             * Short label. All six nutrient-specific rate grades reuse Imbalanced's label, and
             * RelativelyBalanced reuses Balanced's, so the label alone cannot tell these grades
             * apart.
             */
            fun nounText(): String {
                return when (this) {
                    VeryImbalanced -> "매우 불균형"
                    Imbalanced -> "불균형"
                    SlightlyImbalanced -> "약간 불균형"
                    Balanced -> "균형"
                    VeryBalanced -> "매우 균형"
                    CarbsRateHigh -> "불균형"
                    CarbsRateVeryHigh -> "불균형"
                    ProteinRateHigh -> "불균형"
                    ProteinRateVeryHigh -> "불균형"
                    FatRateHigh -> "불균형"
                    FatRateVeryHigh -> "불균형"
                    RelativelyBalanced -> "균형"
                }
            }
        }

        // Missing or unknown grades fall back to Balanced
        fun gradeObject(): Grade {
            // capitalize upper-cases only the first character, using the default locale. So
            // "balanced" becomes "Balanced" and parses, but "BALANCED" or "very_balanced" stay
            // unmatched. A null grade becomes an empty name, which valueOf also rejects.
            return try {
                Grade.valueOf(grade?.capitalize(Locale.getDefault()) ?: "")
            } catch (e: IllegalArgumentException) {
                // valueOf throws IllegalArgumentException for any name that is not a constant.
                // Mapping that to null lets the elvis operator supply the fallback in the same
                // expression.
                null
            } ?: Grade.Balanced
        }
    }

    /**
     * Per-nutrient detail block. Its seven fields match the seven NutritionComponent cases that
     * the color functions below switch on.
     */
    @Parcelize
    data class DetailInfo(
        val calorie: Value,
        val carbs: Value,
        val protein: Value,
        val fat: Value,
        val fiber: Value,
        val sugar: Value,
        val sodium: Value,
    ): Parcelable {

        /**
         * One nutrient's reading. The numeric fields are stored without validation, and amount may
         * be null. Only grade is interpreted in this class, through gradeObject.
         */
        @Parcelize
        data class Value(
            val grade: String?,
            val min: Double,
            val max: Double,
            val amount: Double?,
            val overIntake: Double,
        ): Parcelable {
            // Missing or unknown grades fall back to Insufficient
            fun gradeObject(): Grade {
                return try {
                    // Parsing works as in NutritionRate.gradeObject, but the fallback here is
                    // Insufficient rather than Balanced. A missing or unrecognised grade therefore
                    // shows with Insufficient's orange colors, warning icon and hungry face.
                    Grade.valueOf(grade?.capitalize(Locale.getDefault()) ?: "")
                } catch (e: IllegalArgumentException) {
                    null
                } ?: Grade.Insufficient
            }
        }

        /**
         * Parsed form of Value.grade. Null is a real constant, separate from a missing string:
         * "null" capitalizes to "Null" and parses to it, giving gray colors. A Kotlin null grade
         * instead falls back to Insufficient.
         */
        enum class Grade {
            Adequate,
            Insufficient,
            Excessive,
            VeryInsufficient,
            VeryExcessive,
            Null,
            Normal,
            VeryAdequate,
            LittleExcessive,
            ;

            /**
             * Noun label for each grade, one distinct string per constant.
             */
            fun nounText(): String {
                return when (this) {
                    Adequate -> "적당"
                    Insufficient -> "부족"
                    Excessive -> "과다"
                    VeryInsufficient -> "매우 부족"
                    VeryExcessive -> "매우 과다"
                    Null -> "없음"
                    Normal -> "보통"
                    VeryAdequate -> "매우 적당"
                    LittleExcessive -> "조금 과다"
                }
            }

            /**
             * Major and minor adverb sets differ only for Adequate, VeryAdequate and
             * LittleExcessive; all other grades return the same text from both.
             */
            fun majorTypeAdverbsText(): String {
                return when (this) {
                    Adequate -> "딱 적당히"
                    Insufficient -> "적게"
                    Excessive -> "과하게"
                    VeryInsufficient -> "너무 적게"
                    VeryExcessive -> "매우 과하게"
                    Null -> "없음"
                    Normal -> "보통으로"
                    VeryAdequate -> "매우 적당하게"
                    LittleExcessive -> "조금 과하게"
                }
            }

            /**
             * Minor wording. For VeryAdequate it reads like the major text for Adequate, and it
             * softens Adequate itself.
             */
            fun minorTypeAdverbsText(): String {
                return when (this) {
                    Adequate -> "비교적 적당하게"
                    Insufficient -> "적게"
                    Excessive -> "과하게"
                    VeryInsufficient -> "너무 적게"
                    VeryExcessive -> "매우 과하게"
                    Null -> "없음"
                    Normal -> "보통으로"
                    VeryAdequate -> "딱 적당하게"
                    LittleExcessive -> "약간 과하게"
                }
            }

            /**
             * Foreground color for a grade. Only Excessive looks at the arguments. Example:
             * Excessive with Fat gives pink_300 for a snack but orange_300 otherwise, while
             * Excessive with Sugar is pink_300 either way.
             */
            fun highlightColor(isSnack: Boolean, nutritionComponent: NutritionComponent): Int {
                return when (this) {
                    Adequate,
                    VeryAdequate -> {
                        R.color.mint_300
                    }
                    Insufficient,
                    LittleExcessive -> {
                        R.color.orange_300
                    }
                    // Snack rule: Calories and Fat join Sugar and Sodium in pink. Non-snack rule:
                    // only Sugar and Sodium are pink. Both inner whens list every
                    // NutritionComponent case.
                    Excessive ->
                        if (isSnack) {
                            when (nutritionComponent) {
                                NutritionComponent.Calories,
                                NutritionComponent.Fat,
                                NutritionComponent.Sugar,
                                NutritionComponent.Sodium -> {
                                    R.color.pink_300
                                }
                                NutritionComponent.Carbs,
                                NutritionComponent.Protein,
                                NutritionComponent.Fiber -> {
                                    R.color.orange_300
                                }
                            }
                        } else {
                            when (nutritionComponent) {
                                NutritionComponent.Sugar,
                                NutritionComponent.Sodium -> {
                                    R.color.pink_300
                                }
                                NutritionComponent.Carbs,
                                NutritionComponent.Calories,
                                NutritionComponent.Fat,
                                NutritionComponent.Protein,
                                NutritionComponent.Fiber -> {
                                    R.color.orange_300
                                }
                            }
                        }
                    // The two extreme grades are pink for every nutrient and snack flag, so they
                    // always rank with the worst Excessive case.
                    VeryInsufficient,
                    VeryExcessive -> {
                        R.color.pink_300
                    }
                    // Null gets a gray tone and Normal a green tone that no other grade uses.
                    Null -> {
                        R.color.gray_500
                    }
                    Normal -> {
                        R.color.green_300
                    }
                }
            }
            /**
             * Follows highlightColor case by case using the shine_ palette, including the same
             * snack split for Excessive. Null maps to gray_200 here against gray_500 there. When
             * changing groupings, keep both functions in step or foreground and background will
             * disagree.
             */
            fun backgroundColor(isSnack: Boolean, nutritionComponent: NutritionComponent): Int {
                return when (this) {
                    Adequate,
                    VeryAdequate -> {
                        R.color.shine_mint
                    }
                    Insufficient,
                    LittleExcessive -> {
                        R.color.shine_orange
                    }
                    // Same nutrient grouping as in highlightColor: snack Calories and Fat turn
                    // pink, and otherwise only Sugar and Sodium do.
                    Excessive -> {
                        if (isSnack) {
                            when (nutritionComponent) {
                                NutritionComponent.Calories,
                                NutritionComponent.Fat,
                                NutritionComponent.Sugar,
                                NutritionComponent.Sodium -> {
                                    R.color.shine_pink
                                }
                                NutritionComponent.Carbs,
                                NutritionComponent.Protein,
                                NutritionComponent.Fiber -> {
                                    R.color.shine_orange
                                }
                            }
                        } else {
                            when (nutritionComponent) {
                                NutritionComponent.Sugar,
                                NutritionComponent.Sodium -> {
                                    R.color.shine_pink
                                }
                                NutritionComponent.Carbs,
                                NutritionComponent.Calories,
                                NutritionComponent.Fat,
                                NutritionComponent.Protein,
                                NutritionComponent.Fiber -> {
                                    R.color.shine_orange
                                }
                            }
                        }
                    }
                    // Extreme grades always get the pink background, matching their pink
                    // highlight.
                    VeryInsufficient,
                    VeryExcessive -> {
                        R.color.shine_pink
                    }
                    Null -> {
                        R.color.gray_200
                    }
                    // Normal pairs the green background with highlightColor's green_300.
                    Normal -> {
                        R.color.shine_green
                    }
                }
            }
            /**
             * Three icon tiers. Normal counts with the adequate grades for the O icon, and
             * LittleExcessive counts with plain Insufficient and Excessive for the warning icon.
             * Only the two extreme grades get the X icon.
             */
            fun icon32Res(): Int {
                return when (this) {
                    Adequate,
                    Normal,
                    VeryAdequate -> {
                        R.drawable.icon_o_box_32
                    }
                    Insufficient,
                    Excessive,
                    LittleExcessive -> {
                        R.drawable.icon_warining_box_32
                    }
                    VeryInsufficient,
                    VeryExcessive -> {
                        R.drawable.icon_x_box_32
                    }
                    Null -> {
                        R.color.gray_200
                    }
                }
            }

            /**
             * Face image by direction rather than degree. Both insufficient grades share the
             * hungry face, and all three excessive grades share the full face.
             */
            fun faceImage32Res(): Int {
                return when (this) {
                    // Normal shares the positive face with the adequate grades, the same grouping
                    // as icon32Res.
                    Adequate,
                    Normal,
                    VeryAdequate -> {
                        R.drawable.icon_face_taste_color_32
                    }
                    Insufficient,
                    VeryInsufficient -> {
                        R.drawable.icon_face_hungry_color_32
                    }
                    Excessive,
                    VeryExcessive,
                    LittleExcessive -> {
                        R.drawable.icon_face_full_color_32
                    }
                    Null -> {
                        R.color.gray_200
                    }
                }
            }
        }
    }
}

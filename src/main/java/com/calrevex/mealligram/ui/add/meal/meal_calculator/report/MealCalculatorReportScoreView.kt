/*
 * Shows a meal report's score as a coloured progress bar, a score label, a title addressed to the
 * user's nickname, and graded tiles for amount and each nutrient. The layout is inflated once when
 * the view is built. After that, update reads everything from the report and meal type on each
 * call. The score band sets the colour pair. The meal type decides which cards are shown and how
 * each nutrient tile is tinted.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.report

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.data.model.NutritionComponent
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReport
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReport.DetailInfo
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReport.NutritionRate
import com.calrevex.mealligram.databinding.LayoutMealCalculatorReportScoreViewBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.util.roundTo

/**
 * All three constructors call initView, so the binding is ready before any caller can reach
 * update.
 */
class MealCalculatorReportScoreView : ConstraintLayout {

    /**
     * Set only by initView; reading it before inflation would throw.
     */
    lateinit var binding : LayoutMealCalculatorReportScoreViewBinding

    constructor(context: Context) : super(context){
        initView()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initView()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        initView()
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    private fun initView(){
        binding = LayoutMealCalculatorReportScoreViewBinding
            .inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Overwrites every bound text, colour and visibility on each call, so the view can be reused
     * for another report without a reset.
     */
    fun update(report: MealCalculatorReport, mealType: MealType?, nickname: String){

        val score : Double = report.calculatedScore
        // These green defaults stay in place for the two bands that don't reassign them, scores
        // from 3.5 up to just under 4.5.
        var scoreColor = R.color.green_300
        var scoreTextBackgroundColor = R.color.shine_green
        val title =
            when {
                // The branches are checked in ascending order, so each one covers the range from
                // the previous threshold up to its own. For example, 2.7 fails the first test and
                // matches score < 3.0, giving the peach pair.
                score < 2.0 -> {
                    scoreColor = R.color.pink_300
                    scoreTextBackgroundColor = R.color.shine_pink
                    "${nickname}님 분발해요 \uD83D\uDE22"
                }
                score < 3.0 -> {
                    scoreColor = R.color.peach_300
                    scoreTextBackgroundColor = R.color.shine_peach
                    "${nickname}님 아쉬워요 \uD83E\uDD7A"
                }
                score < 3.5 -> {
                    scoreColor = R.color.orange_300
                    scoreTextBackgroundColor = R.color.shine_orange
                    "${nickname}님 노력해요 \uD83D\uDE42"
                }
                // This band and the next change only the title and keep the default green colours.
                score < 4.0 -> "${nickname}님 양호해요 ☺\uFE0F"
                score < 4.5 -> "${nickname}님 잘했어요 \uD83D\uDE00"
                else -> {
                    scoreColor = R.color.mint_300
                    scoreTextBackgroundColor = R.color.shine_mint
                    "${nickname}님 최고에요 \uD83D\uDE0E"
                }
            }

        // Maps the score onto a 0–100 scale by truncation. For example, 3.7 / 5.0 × 100 = 74.0,
        // which becomes 74.
        binding.progressbar.progress = ((report.calculatedScore / 5.0) * 100).toInt()
        binding.progressbar.progressTintList =
            ColorStateList.valueOf(context.getColorCompat(scoreColor))
        binding.progressbar.progressBackgroundTintList =
            ColorStateList.valueOf(context.getColorCompat(scoreTextBackgroundColor))
        // The label shows the score after roundTo(1), while the bar uses the unrounded value.
        binding.textScore.text = "${report.calculatedScore.roundTo(1)}점"
        binding.title.text = title

        // A null meal type makes this false, because null == true is false, so the ratio card is
        // hidden.
        val isDishType = mealType?.isMajorType() == true

        if (isDishType){
            binding.nutritionRatioCard.root.visibility = View.VISIBLE
            binding.nutritionRatioCard.caption.text = "영양 구성"
            val nutritionRate = report.nutritionRate
            // A report without a nutrition rate still shows a card, defaulting to the
            // SlightlyImbalanced grade.
            val grade =
                nutritionRate?.gradeObject() ?: NutritionRate.Grade.SlightlyImbalanced

            binding.nutritionRatioCard.title.text = grade.nounText()
            binding.nutritionRatioCard.icon.setImageResource(grade.icon32Res())
        }
        else {
            binding.nutritionRatioCard.root.visibility = View.GONE
        }

        // Only Alcohol hides the detail view; a null meal type leaves it visible.
        binding.nutritionDetailView.visibility =
            if (mealType == MealType.Alcohol) {
                View.GONE
            }
            else {
                View.VISIBLE
            }

        // contains(null) is false, so a missing meal type is treated as not light.
        val isLightNutritionType = listOf(
            MealType.Snack,
            MealType.Supplements,
            MealType.Dessert,
            MealType.NightSnack,
            MealType.Drink
        ).contains(mealType)

        val detailInfo = report.quantitativeDetailInfo
        // Any missing detail block or single nutrient falls back to Insufficient, so every tile
        // always gets a grade.
        val bestAmount = detailInfo?.calorie?.gradeObject() ?: DetailInfo.Grade.Insufficient
        val bestCarbs = detailInfo?.carbs?.gradeObject() ?: DetailInfo.Grade.Insufficient
        val bestProtein = detailInfo?.protein?.gradeObject() ?: DetailInfo.Grade.Insufficient
        val bestFat = detailInfo?.fat?.gradeObject() ?: DetailInfo.Grade.Insufficient
        val bestFiber = detailInfo?.fiber?.gradeObject() ?: DetailInfo.Grade.Insufficient
        val bestSugar = detailInfo?.sugar?.gradeObject() ?: DetailInfo.Grade.Insufficient
        val bestSodium = detailInfo?.sodium?.gradeObject() ?: DetailInfo.Grade.Insufficient

        // The amount tile uses only the text and icon; unlike the nutrient rows, its background is
        // not recoloured.
        binding.amountCard.caption.text = "섭취량"
        binding.amountCard.title.text = bestAmount.nounText()
        binding.amountCard.icon.setImageResource(bestAmount.icon32Res())

        // The tile's pale fill depends on both the light-type flag and the nutrient, so the same
        // grade can color differently per row.
        binding.carbsScore.title.setText(R.string.carbs)
        // Each nutrient row repeats the same three steps: a fixed title, the grade's noun text,
        // and a background resolved from the grade.
        binding.carbsScore.value.text = bestCarbs.nounText()
        binding.carbsScore.scoreView.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                bestCarbs.backgroundColor(
                    isLightNutritionType,
                    NutritionComponent.Carbs
                )
            )
        )
        binding.proteinScore.title.setText(R.string.protein)
        binding.proteinScore.value.text = bestProtein.nounText()
        binding.proteinScore.scoreView.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                bestProtein.backgroundColor(
                    isLightNutritionType,
                    NutritionComponent.Protein
                )
            )
        )
        binding.fatScore.title.setText(R.string.fat)
        binding.fatScore.value.text = bestFat.nounText()
        binding.fatScore.scoreView.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                bestFat.backgroundColor(isLightNutritionType, NutritionComponent.Fat)
            )
        )
        binding.fiberScore.title.setText(R.string.fiber)
        binding.fiberScore.value.text = bestFiber.nounText()
        binding.fiberScore.scoreView.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                bestFiber.backgroundColor(
                    isLightNutritionType,
                    NutritionComponent.Fiber
                )
            )
        )
        binding.sugarScore.title.setText(R.string.sugar)
        binding.sugarScore.value.text = bestSugar.nounText()
        binding.sugarScore.scoreView.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                bestSugar.backgroundColor(
                    isLightNutritionType,
                    NutritionComponent.Sugar
                )
            )
        )
        // Sodium is the last row. Changing the row set means editing both the gradeObject lookups
        // above and these bindings.
        binding.sodiumScore.title.setText(R.string.sodium)
        binding.sodiumScore.value.text = bestSodium.nounText()
        binding.sodiumScore.scoreView.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                bestSodium.backgroundColor(
                    isLightNutritionType,
                    NutritionComponent.Sodium
                )
            )
        )
    }
}

/*
 * Shows a carbs, protein and fat split as three sized bubbles, a weighted progress bar and goal
 * markers. Callers pass either a report's nutrition rate through update or raw sums through
 * updateRatio. Both turn the amounts into whole-number percentages and feed the same bubble,
 * progress and goal steps. Goal ratios come from injected preferences for the given date, with
 * 45/30/25 used when none is stored. Progress and goal changes run in callbacks posted 100 ms
 * later on the root view.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calrevex.mealligram.data.model.NutritionGoal
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReport
import com.calrevex.mealligram.databinding.LayoutMealCalculatorReportRatioViewBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.util.MealligramPreferences

import java.util.Date

import kotlin.math.max
import kotlin.math.roundToInt

import org.koin.core.KoinComponent
import org.koin.core.inject

class MealCalculatorReportRatioView : ConstraintLayout, KoinComponent {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
    }

    /**
     * Inflates the layout and attaches it to this view. Every constructor calls it, so binding is
     * set before any other method reads it.
     */
    private fun initView() {
        binding = LayoutMealCalculatorReportRatioViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    }

    lateinit var binding: LayoutMealCalculatorReportRatioViewBinding

    /**
     * Resolved through Koin on first access, which is the goal lookup in update or updateRatio.
     */
    private val pref: MealligramPreferences by inject()

    fun update(nutritionRate: MealCalculatorReport.NutritionRate, date: Date) {
        // The 0.01 floor keeps the division defined. With all three at zero the ratios come out as
        // 0, 0 and 100, because fat takes the remainder.
        val nutritionSum =
            max(nutritionRate.carbs + nutritionRate.protein + nutritionRate.fat, 0.01)
        val carbsRatio = ((nutritionRate.carbs / nutritionSum) * 100).roundToInt()
        val proteinRatio = ((nutritionRate.protein / nutritionSum) * 100).roundToInt()
        // Fat is the remainder, so the three always total 100. For example, 33.4, 33.3 and 33.3
        // give 33, 33 and 34.
        val fatRatio = 100 - carbsRatio - proteinRatio
        updateTitleWithGrade(nutritionRate.gradeObject())

        updateBubble(carbsRatio, proteinRatio, fatRatio)
        updateProgress(carbsRatio, proteinRatio, fatRatio)

        val nutritionGoal: NutritionGoal? = pref.getNutritionGoal(date)
        // Each default applies on its own, when there is no stored goal or when that one field is
        // null.
        val carbsGoal: Int = nutritionGoal?.carbsGoalRatio?.roundToInt() ?: 45
        val proteinGoal: Int = nutritionGoal?.proteinGoalRatio?.roundToInt() ?: 30
        val fatGoal: Int = nutritionGoal?.fatGoalRatio?.roundToInt() ?: 25

        updateGoal(carbsGoal, proteinGoal, fatGoal)
    }

    fun updateTitle(text: String) {
        binding.titleText.text = text
    }

    fun updateRatio(carbsSum: Double, proteinSum: Double, fatSum: Double, date: Date) {
        val nutritionSum = carbsSum + proteinSum + fatSum
        // Unlike update, each ratio is rounded on its own, so the total can drift from 100. Three
        // equal sums give 33 each, totalling 99. A zero or negative total gives all zeros.
        val carbsRatio = if (nutritionSum > 0) ((carbsSum / nutritionSum) * 100).roundToInt() else 0
        val proteinRatio =
            if (nutritionSum > 0) ((proteinSum / nutritionSum) * 100).roundToInt() else 0
        val fatRatio = if (nutritionSum > 0) ((fatSum / nutritionSum) * 100).roundToInt() else 0

        updateBubble(carbsRatio, proteinRatio, fatRatio)
        updateProgress(carbsRatio, proteinRatio, fatRatio)

        val nutritionGoal: NutritionGoal? = pref.getNutritionGoal(date)
        val carbsGoal: Int = nutritionGoal?.carbsGoalRatio?.roundToInt() ?: 45
        val proteinGoal: Int = nutritionGoal?.proteinGoalRatio?.roundToInt() ?: 30
        val fatGoal: Int = nutritionGoal?.fatGoalRatio?.roundToInt() ?: 25

        updateGoal(carbsGoal, proteinGoal, fatGoal)
    }

    private fun updateTitleWithGrade(grade: MealCalculatorReport.NutritionRate.Grade?) {
        // A null grade sets the text to null, which leaves the title empty.
        binding.titleText.text = grade?.titleText()
    }

    private fun updateBubble(carbsRatio: Int, proteinRatio: Int, fatRatio: Int) {
        binding.bubbleLayout.carbsPercent.text = "${carbsRatio}%"
        binding.bubbleLayout.proteinPercent.text = "${proteinRatio}%"
        binding.bubbleLayout.fatPercent.text = "${fatRatio}%"

        // Circle sizes in pixels, grown from an 80dp base by the ratio
        val carbsCircleSize = context.dpToPx(80 + (carbsRatio * 1.6).toInt())
        // A ratio of 50 gives 80 + 80 = 160dp, and a ratio of 100 gives 240dp.
        val proteinCircleSize = context.dpToPx(80 + (proteinRatio * 1.6).toInt())
        val fatCircleSize = context.dpToPx(80 + (fatRatio * 1.6).toInt())

        val carbsParams = binding.bubbleLayout.carbsCircleView.layoutParams
        carbsParams.width = carbsCircleSize
        carbsParams.height = carbsCircleSize
        // Assigning layoutParams again makes the view lay itself out at the new size.
        binding.bubbleLayout.carbsCircleView.layoutParams = carbsParams
        // The radius is half the pixel size, using integer division before the conversion to
        // float.
        binding.bubbleLayout.carbsCircleView.setRadius((carbsCircleSize / 2).toFloat())

        val proteinParams = binding.bubbleLayout.proteinCircleView.layoutParams
        proteinParams.width = proteinCircleSize
        proteinParams.height = proteinCircleSize
        binding.bubbleLayout.proteinCircleView.layoutParams = proteinParams
        binding.bubbleLayout.proteinCircleView.setRadius((proteinCircleSize / 2).toFloat())

        val fatParams = binding.bubbleLayout.fatCircleView.layoutParams
        fatParams.width = fatCircleSize
        fatParams.height = fatCircleSize
        binding.bubbleLayout.fatCircleView.layoutParams = fatParams
        binding.bubbleLayout.fatCircleView.setRadius((fatCircleSize / 2).toFloat())
    }

    private fun updateProgress(carbsRatio: Int, proteinRatio: Int, fatRatio: Int) {
        // The bar width is read when this callback runs, 100 ms after the call, not at call time.
        binding.root.postDelayed({
            // This is the weight that matches 8px of the bar's width less 2dp, in percentage
            // units. For a usable width of 400px, 100 / 400 * 8 = 2, so a 0% segment still gets
            // weight 2.
            val minProgressRate =
                100f / (binding.goalView.ratioProgressView.width - context.dpToPx(2)) * 8f

            val carbsParams = binding.goalView.progressCarbs.layoutParams as LinearLayout.LayoutParams
            val proteinParams =
                binding.goalView.progressProtein.layoutParams as LinearLayout.LayoutParams
            val fatParams = binding.goalView.progressFat.layoutParams as LinearLayout.LayoutParams

            // Weights are relative within the LinearLayout. Raising a small segment to the minimum
            // slightly shrinks the others' share.
            carbsParams.weight = max(carbsRatio.toFloat(), minProgressRate)
            binding.goalView.progressCarbs.layoutParams = carbsParams
            proteinParams.weight = max(proteinRatio.toFloat(), minProgressRate)
            binding.goalView.progressProtein.layoutParams = proteinParams
            fatParams.weight = max(fatRatio.toFloat(), minProgressRate)
            binding.goalView.progressFat.layoutParams = fatParams
        }, 100)

    }

    private fun updateGoal(carbsRatio: Int, proteinRatio: Int, fatRatio: Int) {
        binding.root.postDelayed({
            val carbsParams = binding.goalView.goalLineCarbs.layoutParams as LayoutParams
            val proteinParams = binding.goalView.goalLineProtein.layoutParams as LayoutParams
            val fatParams = binding.goalView.goalLineFat.layoutParams as LayoutParams

            // The goal lines sit at cumulative fractions of their constraint span. Goals of
            // 45/30/25 place them at 0.45, 0.75 and 1.0.
            carbsParams.horizontalBias = carbsRatio.toFloat() / 100f
            binding.goalView.goalLineCarbs.layoutParams = carbsParams

            proteinParams.horizontalBias = (carbsRatio + proteinRatio).toFloat() / 100f
            binding.goalView.goalLineProtein.layoutParams = proteinParams

            fatParams.horizontalBias =
                (carbsRatio + proteinRatio + fatRatio).toFloat() / 100f
            binding.goalView.goalLineFat.layoutParams = fatParams

            // Each label shows its own goal ratio, not the cumulative value used for placing its
            // line.
            binding.goalView.carbsGoalText.text = "탄 ${carbsRatio}%"
            binding.goalView.proteinGoalText.text = "단 ${proteinRatio}%"
            binding.goalView.fatGoalText.text = "지 ${fatRatio}%"
        }, 100)


    }
}

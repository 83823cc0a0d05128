/*
 * A custom layout that shows total calorie intake for a list of meals against a calorie goal, as a
 * headline, a progress bar and one tappable chip per meal. Callers pass the meals, a display unit
 * and an optional goal to update. update sums the calories once and hands the same totals to the
 * title and progress helpers before rebuilding the chips. Every constructor inflates the binding,
 * so binding is set before any update call.
 */
package com.calrevex.mealligram.ui.nutrition_detail

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.chip.Chip
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.data.model.NutritionGoal
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import com.calrevex.mealligram.databinding.LayoutNutritionDetailAmountViewBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.toDecimalString
import com.calrevex.mealligram.ui.add.meal.MealDetailActivity
import com.calrevex.mealligram.util.roundTo
import kotlin.math.roundToInt

class NutritionDetailAmountView :
    ConstraintLayout {
    /**
     * Assigned by initView in every constructor, with this view as the attached root.
     */
    lateinit var binding: LayoutNutritionDetailAmountViewBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        binding = LayoutNutritionDetailAmountViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun update(meals: ArrayList<Meal>, unit: NutritionUnit, nutritionGoal: NutritionGoal?) {
        // Meals with a null calorie are left out of the sum.
        val intake = meals.mapNotNull { it.calorie }.sum()
        // A missing goal becomes 0.0.
        val goal = nutritionGoal?.calorieGoal ?: 0.0
        updateTitle(intake, goal, unit)
        updateProgress(intake, goal)
        updateMeals(meals, unit)
    }

    private fun updateTitle(intake: Double, goal: Double, unit: NutritionUnit) {
        when (unit) {
            NutritionUnit.Intuitive -> {
                binding.goalText.text = " / 목표 섭취량"
                // Intuitive mode shows intake as a percentage of the goal rounded to one decimal,
                // so 750 of 2000 gives 37.5%.
                binding.intakeText.text = "${((intake / goal) * 100).roundTo(1)}%"
            }

            NutritionUnit.Quantitative -> {
                // Quantitative mode shows both the goal and the intake as kcal values.
                binding.goalText.text = " / ${goal.toDecimalString()}kcal"
                binding.intakeText.text = "${intake.toDecimalString()}kcal"
            }
        }
    }

    private fun updateProgress(intake: Double, goal: Double) {
        // The percentage is truncated to Int, so 750 of 2000 gives 37; values above 100 are set on
        // the bar as they are.
        val progress = ((intake / goal) * 100).toInt()
        binding.amountProgressBar.progress = progress

        // Intake above the goal switches the bar to pink, while intake equal to the goal keeps the
        // normal colour.
        val progressColorRes = if (intake > goal) R.color.pink_300
        else R.color.mg_blue_with_dark_white

        binding.amountProgressBar.progressTintList =
            ColorStateList.valueOf(context.getColorCompat(progressColorRes))
    }

    private fun updateMeals(meals: ArrayList<Meal>, unit: NutritionUnit) {
        // Chips are cleared first so that repeated update calls do not stack duplicates.
        binding.chipGroup.removeAllViews()
        // Visibility depends on the full meal list, before the calorie filter below is applied.
        binding.chipGroup.isVisible = meals.isNotEmpty()

        // Only meals with a positive calorie become chips; a null calorie counts as 0 and is
        // skipped.
        meals.filter {
            (it.calorie ?: 0.0) > 0
        }.forEach { meal ->
            val chip = LayoutInflater.from(context)
                .inflate(
                    R.layout.layout_caption_arrow_chip,
                    binding.chipGroup,
                    false
                ) as? Chip
            chip ?: return

            chip.text = getChipName(meal, unit)

            // Tapping a chip opens the meal detail screen and passes the meal id under the "id"
            // extra.
            chip.setOnClickListener {
                val intent = Intent(context, MealDetailActivity::class.java)
                intent.putExtra("id", meal.id)
                context.startActivity(intent)
            }

            binding.chipGroup.addView(chip)
        }
    }

    private fun getChipName(meal: Meal, unit: NutritionUnit): String {
        val mealType = MealType.valueOf(meal.type)
        val mealName = context.getString(mealType?.localizedTextRes() ?: 0)

        return when (unit) {
            // Intuitive chips show the meal type name and a grade word, or "-" when the meal has
            // no calculated info; Quantitative chips show the calorie rounded to whole kcal.
            NutritionUnit.Intuitive -> "$mealName ${meal.calculatedInfo?.calorieGradeEnum()?.nounText() ?: "-"}"
            NutritionUnit.Quantitative -> "$mealName ${meal.calorie?.roundToInt()}kcal"
        }
    }
}

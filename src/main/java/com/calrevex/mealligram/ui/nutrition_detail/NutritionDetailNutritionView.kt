/*
 * Shows a per-nutrient breakdown of a list of meals as six progress rows: carbs, protein, fat,
 * fiber, sugar and sodium. The caller hands a meal list, a unit mode and an optional goal to
 * update. For each nutrient, update picks the meals, sums their amounts and chooses a goal. It
 * then passes them to the updateNutritionView extension, which fills one progress-row binding with
 * texts, a bar, a tint and one clickable chip per meal. Each chip opens MealDetailActivity for its
 * meal, and its label comes from getChipName.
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
import com.calrevex.mealligram.databinding.LayoutNutritionDetailNutritionProgressViewBinding
import com.calrevex.mealligram.databinding.LayoutNutritionDetailNutritionViewBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.removeZerosFromEnd
import com.calrevex.mealligram.ui.add.meal.MealDetailActivity
import com.calrevex.mealligram.util.roundTo

/**
 * Compound view whose child rows come from the inflated layout binding, not from code-built views.
 */
class NutritionDetailNutritionView: ConstraintLayout {
    /**
     * Every constructor calls initView, so binding is assigned before any caller can reach update.
     */
    constructor(context: Context): super(context) { initView() }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) { initView() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) { initView() }

    /**
     * Holds the six row bindings used by update; reading it before initView has run would throw,
     * which the constructors prevent.
     */
    lateinit var binding: LayoutNutritionDetailNutritionViewBinding

    private fun initView() {
        // Passing this with attachToRoot true adds the inflated layout directly as children of
        // this ConstraintLayout.
        binding = LayoutNutritionDetailNutritionViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Can be called repeatedly; each call resets every row's texts, bar and chips instead of
     * appending to them.
     */
    fun update(
        meals: ArrayList<Meal>,
        unit: NutritionUnit,
        nutritionGoal: NutritionGoal?,
    ) {
        // Inclusion is always decided by the quantitative amount being above zero, even in
        // Intuitive mode, so a meal with only an intuitive carb amount gets no chip and adds
        // nothing to the intake.
        val carbsMeals = meals.filter { (it.calculatedInfo?.quantitativeCarbs ?: 0.0) > 0.0 }
        // The second value of each pair is the amount in the selected unit; in Intuitive mode it
        // may be null, and getChipName then receives null.
        val carbsList = carbsMeals.map { Pair(it, if (unit == NutritionUnit.Quantitative) it.calculatedInfo?.quantitativeCarbs else it.calculatedInfo?.intuitiveCarbs) }
        // A missing goal object or a missing goal field both give 0.0.
        val carbsGoal = (if (unit == NutritionUnit.Quantitative) nutritionGoal?.carbsGoal else nutritionGoal?.intuitiveCarbsGoal) ?: 0.0
        // Null amounts count as 0.0, so the sum covers only the filtered meals, in the selected
        // unit.
        val carbsIntake = if (unit == NutritionUnit.Quantitative) carbsMeals.sumOf { it.calculatedInfo?.quantitativeCarbs ?: 0.0 } else carbsMeals.sumOf { it.calculatedInfo?.intuitiveCarbs ?: 0.0 }

        // Protein repeats the carbs pattern: filter on the quantitative amount, pair with the
        // unit-specific value, pick the goal, sum.
        val proteinMeals = meals.filter { (it.calculatedInfo?.quantitativeProtein ?: 0.0) > 0.0 }
        val proteinList = proteinMeals.map { Pair(it, if (unit == NutritionUnit.Quantitative) it.calculatedInfo?.quantitativeProtein else it.calculatedInfo?.intuitiveProtein) }
        val proteinGoal = (if (unit == NutritionUnit.Quantitative) nutritionGoal?.proteinGoal else nutritionGoal?.intuitiveProteinGoal) ?: 0.0
        val proteinIntake = if (unit == NutritionUnit.Quantitative) proteinMeals.sumOf { it.calculatedInfo?.quantitativeProtein ?: 0.0 } else proteinMeals.sumOf { it.calculatedInfo?.intuitiveProtein ?: 0.0 }

        val fatMeals = meals.filter { (it.calculatedInfo?.quantitativeFat ?: 0.0) > 0.0 }
        val fatList = fatMeals.map { Pair(it, if (unit == NutritionUnit.Quantitative) it.calculatedInfo?.quantitativeFat else it.calculatedInfo?.intuitiveFat) }
        val fatGoal = (if (unit == NutritionUnit.Quantitative) nutritionGoal?.fatGoal else nutritionGoal?.intuitiveFatGoal) ?: 0.0
        val fatIntake = if (unit == NutritionUnit.Quantitative) fatMeals.sumOf { it.calculatedInfo?.quantitativeFat ?: 0.0 } else fatMeals.sumOf { it.calculatedInfo?.intuitiveFat ?: 0.0 }

        val fiberMeals = meals.filter { (it.calculatedInfo?.quantitativeFiber ?: 0.0) > 0.0 }
        val fiberList = fiberMeals.map { Pair(it, if (unit == NutritionUnit.Quantitative) it.calculatedInfo?.quantitativeFiber else it.calculatedInfo?.intuitiveFiber) }
        val fiberGoal = (if (unit == NutritionUnit.Quantitative) nutritionGoal?.fiberGoal else nutritionGoal?.intuitiveFiberGoal) ?: 0.0
        val fiberIntake = if (unit == NutritionUnit.Quantitative) fiberMeals.sumOf { it.calculatedInfo?.quantitativeFiber ?: 0.0 } else fiberMeals.sumOf { it.calculatedInfo?.intuitiveFiber ?: 0.0 }

        val sugarMeals = meals.filter { (it.calculatedInfo?.quantitativeSugar ?: 0.0) > 0.0 }
        val sugarList = sugarMeals.map { Pair(it, if (unit == NutritionUnit.Quantitative) it.calculatedInfo?.quantitativeSugar else it.calculatedInfo?.intuitiveSugar) }
        // Sugar ignores nutritionGoal and uses a fixed goal per unit mode.
        val sugarGoal = if (unit == NutritionUnit.Quantitative) 33.0 else 3.0
        val sugarIntake = if (unit == NutritionUnit.Quantitative) sugarMeals.sumOf { it.calculatedInfo?.quantitativeSugar ?: 0.0 } else sugarMeals.sumOf { it.calculatedInfo?.intuitiveSugar ?: 0.0 }

        val sodiumMeals = meals.filter { (it.calculatedInfo?.quantitativeSodium ?: 0.0) > 0.0 }
        val sodiumList = sodiumMeals.map { Pair(it, if (unit == NutritionUnit.Quantitative) it.calculatedInfo?.quantitativeSodium else it.calculatedInfo?.intuitiveSodium) }
        // Sodium also uses fixed goals, one per unit mode, and its quantitative row is labelled in
        // mg rather than g.
        val sodiumGoal = if (unit == NutritionUnit.Quantitative) 2500.0 else 2.5
        val sodiumIntake = if (unit == NutritionUnit.Quantitative) sodiumMeals.sumOf { it.calculatedInfo?.quantitativeSodium ?: 0.0 } else sodiumMeals.sumOf { it.calculatedInfo?.intuitiveSodium ?: 0.0 }

        // Both branches fill the same six rows; they differ only in the fiber title, the unit
        // labels and whether the info icon is shown.
        when(unit) {
            NutritionUnit.Quantitative -> {
                binding.carbsView.updateNutritionView(
                    mealAndValues = carbsList,
                    title = "탄수화물",
                    intake = carbsIntake,
                    goal = carbsGoal,
                    unit = "g",
                    showInfoDrawable = false,
                )
                binding.proteinView.updateNutritionView(
                    mealAndValues = proteinList,
                    title = "단백질",
                    intake = proteinIntake,
                    goal = proteinGoal,
                    unit = "g",
                    showInfoDrawable = false,
                )
                binding.fatView.updateNutritionView(
                    mealAndValues = fatList,
                    title = "지방",
                    intake = fatIntake,
                    goal = fatGoal,
                    unit = "g",
                    showInfoDrawable = false,
                )
                // Fiber is the only row passing ignoreExceedRed, so going over its goal never
                // turns its bar pink.
                binding.fiberView.updateNutritionView(
                    mealAndValues = fiberList,
                    title = "식이섬유",
                    intake = fiberIntake,
                    ignoreExceedRed = true,
                    goal = fiberGoal,
                    unit = "g",
                    showInfoDrawable = false,
                )
                binding.sugarView.updateNutritionView(
                    mealAndValues = sugarList,
                    title = "당",
                    intake = sugarIntake,
                    goal = sugarGoal,
                    unit = "g",
                    showInfoDrawable = false,
                )
                binding.sodiumView.updateNutritionView(
                    mealAndValues = sodiumList,
                    title = "나트륨",
                    intake = sodiumIntake,
                    goal = sodiumGoal,
                    unit = "mg",
                    showInfoDrawable = false,
                )
            }

            // Intuitive mode shows the info icon on every row, which also makes each goal text
            // clickable.
            NutritionUnit.Intuitive -> {
                binding.carbsView.updateNutritionView(
                    mealAndValues = carbsList,
                    title = "탄수화물",
                    intake = carbsIntake,
                    goal = carbsGoal,
                    unit = "주먹",
                    showInfoDrawable = true,
                )
                binding.proteinView.updateNutritionView(
                    mealAndValues = proteinList,
                    title = "단백질",
                    intake = proteinIntake,
                    goal = proteinGoal,
                    unit = "주먹",
                    showInfoDrawable = true,
                )
                binding.fatView.updateNutritionView(
                    mealAndValues = fatList,
                    title = "지방",
                    intake = fatIntake,
                    goal = fatGoal,
                    unit = "엄지",
                    showInfoDrawable = true,
                )
                binding.fiberView.updateNutritionView(
                    mealAndValues = fiberList,
                    title = "채소",
                    intake = fiberIntake,
                    ignoreExceedRed = true,
                    goal = fiberGoal,
                    unit = "주먹",
                    showInfoDrawable = true,
                )
                binding.sugarView.updateNutritionView(
                    mealAndValues = sugarList,
                    title = "당",
                    intake = sugarIntake,
                    goal = sugarGoal,
                    unit = "엄지",
                    showInfoDrawable = true,
                )
                binding.sodiumView.updateNutritionView(
                    mealAndValues = sodiumList,
                    title = "나트륨",
                    intake = sodiumIntake,
                    goal = sodiumGoal,
                    unit = "엄지",
                    showInfoDrawable = true,
                )
            }
            else -> {}
        }
    }

    /**
     * Receiver is one row's binding, so title, intakeText, goalText, progressBar and chipGroup
     * below refer to that row.
     */
    private fun LayoutNutritionDetailNutritionProgressViewBinding.updateNutritionView(
        mealAndValues: List<Pair<Meal, Double?>>,
        title: String,
        intake: Double,
        goal: Double,
        unit: String,
        showInfoDrawable: Boolean = false,
        ignoreExceedRed: Boolean = false,
    ) {
        this.title.text = title
        // Intake and goal share the same roundTo(1) and removeZerosFromEnd formatting, and the
        // unit label is appended with no space.
        intakeText.text = "${intake.roundTo(1).removeZerosFromEnd()}$unit"
        this.goalText.text = " / ${goal.roundTo(1).removeZerosFromEnd()}$unit"
        // Progress is the intake percentage of the goal, truncated by toInt: intake 45 with goal
        // 60 gives 75, and 59.9 with 60 gives 99.
        progressBar.progress = ((intake / goal) * 100).toInt()
        // The tint is pink_300 only when intake is strictly above goal and ignoreExceedRed is
        // false; an intake equal to the goal keeps mg_blue_with_dark_white.
        progressBar.progressTintList = ColorStateList.valueOf(
            context.getColorCompat(
                if (intake > goal && !ignoreExceedRed)
                    R.color.pink_300 else R.color.mg_blue_with_dark_white
            )
        )
        // A resource id of 0 means no drawable, so rows without the info icon have all four
        // compound drawables cleared.
        this.goalText.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (showInfoDrawable) R.drawable.icon_information_16 else 0,0)
        // Only clickability is toggled here; any click handling for goalText is not set in this
        // class.
        this.goalText.isClickable = showInfoDrawable
        // Clearing first keeps chips from a previous update call from piling up.
        chipGroup.removeAllViews()
        // An empty meal list hides the chip group entirely instead of leaving an empty gap.
        chipGroup.isVisible = mealAndValues.isNotEmpty()
        mealAndValues.forEach {
            // If the inflated view is not a Chip, the return leaves the whole function, so this
            // meal and all later ones get no chip.
            val chip = LayoutInflater.from(context).inflate(R.layout.layout_caption_arrow_chip, chipGroup, false) as? Chip ?: return@updateNutritionView
            chip.text = getChipName(it.first, it.second, unit)
            // The lambda's own parameter is ignored; it refers to the outer pair, so each chip
            // opens the meal it was built for.
            chip.setOnClickListener { _ ->
                val mealDetailIntent = Intent(context, MealDetailActivity::class.java)
                // MealDetailActivity receives the meal through the "id" extra.
                mealDetailIntent.putExtra("id", it.first.id)
                context.startActivity(mealDetailIntent)
            }
            chipGroup.addView(chip)
        }
    }

    /**
     * Builds text such as the localized meal-type name, a space, then the formatted value and
     * unit; a MealType lookup giving null falls back to resource id 0.
     */
    private fun getChipName(meal: Meal, value: Double?, unit: String): String {
        return "${context.getString(MealType.valueOf(meal.type)?.localizedTextRes() ?: 0)} ${value?.roundTo(1)?.removeZerosFromEnd()}$unit"
    }
}

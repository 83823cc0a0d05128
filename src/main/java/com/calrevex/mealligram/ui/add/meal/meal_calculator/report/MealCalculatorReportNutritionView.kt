/*
 * Shows a meal calculator report as six nutrient rows, each a progress row from a shared row
 * layout. A caller passes a report and a NutritionUnit to update, which picks the matching detail
 * info and resolves the meal type. updateDetailInfo then chooses titles and units for that mode
 * and works out whether the meal counts as snack-like. It passes these to one extension function
 * for each row. That function fills in the grade tag, the intake and goal text, the progress bar
 * and the min/max guidelines.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.report

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.data.model.NutritionComponent
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReport
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import com.calrevex.mealligram.databinding.LayoutMealCalculatorNutritionProgressViewBinding
import com.calrevex.mealligram.databinding.LayoutMealCalculatorReportNutritionViewBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.removeZerosFromEnd
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.util.roundTo

class MealCalculatorReportNutritionView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Assigned in initView by every constructor, so it is ready before update can be called;
     * public so callers can reach the row views.
     */
    lateinit var binding: LayoutMealCalculatorReportNutritionViewBinding


    private fun initView() {
        // Passing true attaches the inflated layout to this view, so its rows become children of
        // this ConstraintLayout with no further addView.
        binding = LayoutMealCalculatorReportNutritionViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Quantitative mode reads quantitativeDetailInfo and Intuitive mode reads intuitiveDetailInfo;
     * the mode also sets the units used later.
     */
    fun update(report: MealCalculatorReport, viewType: NutritionUnit) {
        val detailInfo = when (viewType) {
            NutritionUnit.Quantitative -> {
                report.quantitativeDetailInfo
            }

            NutritionUnit.Intuitive -> {
                report.intuitiveDetailInfo
            }
        }

        // A missing detail block returns early and leaves whatever the rows showed before
        // unchanged.
        detailInfo ?: return
        // When the meal type lookup gives null, Breakfast is used, which counts as a non-snack
        // meal for coloring.
        val type = MealType.valueOf(report.mealType) ?: MealType.Breakfast
        updateDetailInfo(detailInfo, viewType, type)
    }


    private fun updateDetailInfo(
        detailInfo: MealCalculatorReport.DetailInfo,
        viewType: NutritionUnit,
        mealType: MealType
    ) {
        val fiberTitle: String
        val fatUnit: String
        val sugarUnit: String
        val sodiumUnit: String
        val carbsAndProteinUnit: String
        val fiberUnit: String

        // Intuitive mode swaps in word units and a different fiber title in place of g/mg. Carbs
        // and protein always share one unit.
        when (viewType) {
            NutritionUnit.Intuitive -> {
                fiberTitle = "채소"
                fatUnit = "엄지"
                sugarUnit = "엄지"
                sodiumUnit = "엄지"
                carbsAndProteinUnit = "주먹"
                fiberUnit = "주먹"
            }

            NutritionUnit.Quantitative -> {
                fiberTitle = "식이섬유"
                fatUnit = "g"
                sugarUnit = "g"
                sodiumUnit = "mg"
                carbsAndProteinUnit = "g"
                fiberUnit = "g"
            }
        }
        // The info icon, and with it a clickable goal text, appears only in Intuitive mode.
        val showInfoDrawable = viewType == NutritionUnit.Intuitive


        // Any of these five types marks the meal as snack-like, which changes the grade colors
        // each row asks for.
        val isSnack = mealType in listOf(
            MealType.Snack,
            MealType.Supplements,
            MealType.Dessert,
            MealType.NightSnack,
            MealType.Drink
        )

        binding.carbsView.updateNutritionView(
            "탄수화물",
            detailInfo.carbs,
            carbsAndProteinUnit,
            showInfoDrawable,
            isSnack,
            NutritionComponent.Carbs
        )

        binding.proteinView.updateNutritionView(
            "단백질",
            detailInfo.protein,
            carbsAndProteinUnit,
            showInfoDrawable,
            isSnack,
            NutritionComponent.Protein
        )

        binding.fatView.updateNutritionView(
            "지방",
            detailInfo.fat,
            fatUnit,
            showInfoDrawable,
            isSnack,
            NutritionComponent.Fat
        )

        binding.fiberView.updateNutritionView(
            fiberTitle,
            detailInfo.fiber,
            fiberUnit,
            showInfoDrawable,
            isSnack,
            NutritionComponent.Fiber
        )

        binding.sugarView.updateNutritionView(
            "당",
            detailInfo.sugar,
            sugarUnit,
            showInfoDrawable,
            isSnack,
            NutritionComponent.Sugar
        )

        binding.sodiumView.updateNutritionView(
            "나트륨",
            detailInfo.sodium,
            sodiumUnit,
            showInfoDrawable,
            isSnack,
            NutritionComponent.Sodium

        )
    }

    /**
     * Fills one row; it is called once for each nutrient, with that nutrient's value and the
     * shared mode flags.
     */
    private fun LayoutMealCalculatorNutritionProgressViewBinding.updateNutritionView(
        title: String,
        value: MealCalculatorReport.DetailInfo.Value,
        unit: String,
        showInfoDrawable: Boolean,
        isSnack: Boolean,
        nutritionComponent: NutritionComponent
    ) {
        this.title.text = title
        // The grade object supplies the tag wording, and together with isSnack and the component,
        // the tag background and the highlight color.
        statusTag.text = value.gradeObject().nounText()
        statusTag.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, value.gradeObject().backgroundColor(isSnack, nutritionComponent)))
        statusTag.setTextColorRes(value.gradeObject().highlightColor(isSnack, nutritionComponent))

        // A null amount shows as "0" plus the unit, so an empty intake still shows a unit.
        this.intakeText.text = (value.amount?.roundTo(1)?.removeZerosFromEnd() ?: "0") + unit
        this.goalText.text =
            " / " + value.max.roundTo(1).removeZerosFromEnd() + unit
        // Progress and guide lines are scaled against the over-intake threshold
        this.progressBar.progress = value.amount?.let { amount ->
            (amount / value.overIntake * 100).toInt()
        } ?: 0
        // The bar is tinted with the same highlight color as the tag text, so bar and tag match.
        this.progressBar.progressTintList =
            ColorStateList.valueOf(context.getColorCompat(value.gradeObject().highlightColor(isSnack, nutritionComponent)))

        // Guidelines are placed as fractions of overIntake, like the progress. For example, min 20
        // and max 40 with overIntake 60 put them at about 0.33 and 0.67 of the width.
        guideLineMin.setGuidelinePercent((value.min / value.overIntake).toFloat())
        guideLineMax.setGuidelinePercent((value.max / value.overIntake).toFloat())
        // These labels use toString with no zero trimming, so 20.0 shows as "20.0", unlike the
        // intake and goal text.
        textGuideMin.text = value.min.roundTo(1).toString()
        textGuideMax.text = value.max.roundTo(1).toString()

        // Only the end drawable is set; passing 0 clears it when the icon is hidden.
        goalText.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (showInfoDrawable) {
                R.drawable.icon_information_16
            } else 0, 0
        )
        goalText.isClickable = showInfoDrawable
    }
}

/*
 * Custom ConstraintLayout that shows the calorie part of a meal calculator report. It draws a
 * title sentence, a progress bar with min and max guideline markers, and two cards for the intake
 * grade and for fullness. Each constructor inflates the bound layout into this view, so binding is
 * ready before update is called. update reads the calorie value once and passes it to the title,
 * progress and card helpers in turn. When the report has no calorie value, update returns without
 * touching any view, so whatever an earlier call drew stays on screen.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.report

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.MealAmount
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.data.model.NutritionComponent
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReport
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import com.calrevex.mealligram.databinding.LayoutMealCalculatorReportAmountViewBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.removeZerosFromEnd
import com.calrevex.mealligram.util.roundTo

class MealCalculatorReportAmountView : ConstraintLayout {

    /**
     * Assigned by initView from all three constructors, and public so callers can reach the child
     * views directly.
     */
    lateinit var binding: LayoutMealCalculatorReportAmountViewBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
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
        // Passing this with attachToParent set to true makes the inflated children children of
        // this ConstraintLayout.
        binding =
            LayoutMealCalculatorReportAmountViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * viewType decides only the opening words of the title, while mealType affects the title
     * adverb, the progress tint and the bottom line.
     */
    fun update(
        report: MealCalculatorReport,
        mealType: MealType,
        mealAmount: MealAmount,
        viewType: NutritionUnit
    ) {
        val calorieDetailNullable = report.quantitativeDetailInfo?.calorie
        if (calorieDetailNullable != null) {
            updateTitle(calorieDetailNullable, mealType, viewType)
            updateProgress(calorieDetailNullable, mealType)
            updateCards(calorieDetailNullable, mealAmount)

            // The divider under the section is hidden only for Alcohol.
            binding.bottomLine.isVisible = mealType != MealType.Alcohol
        }
    }

    private fun updateTitle(
        calorieDetail: MealCalculatorReport.DetailInfo.Value,
        mealType: MealType,
        viewType: NutritionUnit
    ) {
        // Builds the headline in three parts. Intuitive mode opens with the word for today and the
        // localized meal type name. Quantitative mode opens with the calorie amount passed through
        // roundTo(it, 1) and removeZerosFromEnd, or "0" when the amount is null. Next comes an
        // adverb picked from the grade by isMajorType, and last the closing verb phrase.
        StringBuilder()
            .append("")
            .append(
                when (viewType) {
                    NutritionUnit.Intuitive -> {
                        "오늘 ${context.getString(mealType.localizedTextRes())}\n"
                    }
                    NutritionUnit.Quantitative -> {
                        "${calorieDetail.amount?.let {
                            removeZerosFromEnd(
                                roundTo(
                                    it,
                                    1
                                )
                            )
                        } ?: "0"}kcal로\n"
                    }
                }
            )
            .append(
                if (mealType.isMajorType())
                    calorieDetail.gradeObject().majorTypeAdverbsText()
                else calorieDetail.gradeObject().minorTypeAdverbsText()
            )
            .append(" 먹었어요")
            .toString()
            .run { binding.titleText.text = this }
    }

    private fun updateProgress(
        calorieDetail: MealCalculatorReport.DetailInfo.Value,
        mealType: MealType
    ) {
        // Progress is the amount as a percentage of overIntake, truncated by toInt: an amount of
        // 600 with overIntake 1200 gives 50, and a null amount gives 0.
        binding.amountProgressBar.progress = calorieDetail.amount?.let {
            ((it / calorieDetail.overIntake) * 100).toInt()
        } ?: 0
        // Both guidelines use the same overIntake scale as the progress value. With overIntake
        // 1200, a min of 400 sits at about 0.333 of the width and a max of 800 at about 0.667.
        binding.guideLineMin.setGuidelinePercent(
            (calorieDetail.min / calorieDetail.overIntake).toFloat()
        )
        binding.guideLineMax.setGuidelinePercent(
            (calorieDetail.max / calorieDetail.overIntake).toFloat()
        )

        // This explicit list of five types, not isMajorType, decides which highlightColor tint the
        // bar gets.
        val isMinorMealType = listOf(
            MealType.Snack,
            MealType.Supplements,
            MealType.Dessert,
            MealType.NightSnack,
            MealType.Drink
        ).contains(mealType)
            binding.amountProgressBar.progressTintList = calorieDetail.gradeObject()
            .highlightColor(isMinorMealType, NutritionComponent.Calories)
            .let {
                ColorStateList.valueOf(getColorCompat(context, it))
            }
    }

    private fun updateCards(
        calorieDetail: MealCalculatorReport.DetailInfo.Value,
        mealAmount: MealAmount
    ) {
        // 섭취량
        binding.intakeCard.caption.text = "섭취량"
        // The title text and the 32px face icon of the intake card both come from the calorie
        // grade.
        binding.intakeCard.title.text = calorieDetail.gradeObject().nounText()
        binding.intakeCard.icon.setImageResource(calorieDetail.gradeObject().faceImage32Res())

        // 밥양
        binding.amountCard.caption.text = "포만감"
        binding.amountCard.title.setText(mealAmount.localizedTextRes())
        // Full and TooMuch share one icon. Because when is used as an expression here, it must
        // cover every MealAmount.
        binding.amountCard.icon.setImageResource(
            when (mealAmount) {
                MealAmount.Lightly -> R.drawable.icon_face_smile_color_32
                MealAmount.Moderate -> R.drawable.icon_face_taste_color_32
                MealAmount.Full -> R.drawable.icon_face_full_color_32
                MealAmount.TooMuch -> R.drawable.icon_face_full_color_32
            }
        )
    }
}

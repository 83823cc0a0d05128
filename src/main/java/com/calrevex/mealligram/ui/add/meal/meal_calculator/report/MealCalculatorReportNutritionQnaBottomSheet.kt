/*
 * Bottom sheet that shows the carbohydrate, protein and fat goal ratios stored in preferences for
 * one day, with a button that closes it. getNewInstance stores the date as epoch milliseconds in
 * the arguments, and onCreate turns it back into date. onViewCreated uses that date, or the
 * current time when date is null, to look up the goal. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.report

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.BottomSheetMealCalculatorNutritionRatioQnaBinding
import com.calrevex.mealligram.util.MealligramPreferences
import java.util.Date
import org.koin.android.ext.android.inject
import org.koin.core.KoinComponent

class MealCalculatorReportNutritionQnaBottomSheet :
    BottomSheetDialogFragment(),
    KoinComponent {
    private var _binding: BottomSheetMealCalculatorNutritionRatioQnaBinding? = null

    /**
     * Non-null accessor for _binding that throws if used before onCreateView or after
     * onDestroyView.
     */
    private val binding
        get() = _binding!!

    /**
     * Resolved through Koin on first access.
     */
    private val pref: MealligramPreferences by inject()

    var date: Date? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val bottomSheetBehavior = dialog.behavior
        // Opens the sheet fully expanded rather than at its peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate so the theme is set before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.TopRoundedDialogTheme)

        arguments?.let {
            val dateNullable = it.getLong(DATE)
            // Rebuilt from the milliseconds that getNewInstance stored under DATE.
            date = Date(dateNullable)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetMealCalculatorNutritionRatioQnaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val nutritionGoal = pref.getNutritionGoal(date ?: Date())

        with(binding){
            carbsList.leftText.text = "탄수화물"
            // Each row shows the stored ratio truncated to an integer. When there is no goal or no
            // ratio, fixed values of 45, 30 and 25 percent are shown instead, and these add up to
            // 100.
            carbsList.rightText.text = "${nutritionGoal?.carbsGoalRatio?.toInt() ?: 45}%"

            proteinList.leftText.text = "단백질"
            proteinList.rightText.text = "${nutritionGoal?.proteinGoalRatio?.toInt() ?: 30}%"

            fatList.leftText.text = "지방"
            fatList.rightText.text = "${nutritionGoal?.fatGoalRatio?.toInt() ?: 25}%"

            button.text = resources.getString(R.string.ok)
            button.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no binding to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        val TAG: String = MealCalculatorReportNutritionQnaBottomSheet::class.java.simpleName
        private const val DATE = "DATE"

        /**
         * Stores the date as a Long so it survives in the fragment arguments, for onCreate to read
         * back.
         */
        fun getNewInstance(date: Date) =
            MealCalculatorReportNutritionQnaBottomSheet().apply {
                val b =
                    bundleOf(
                        DATE to date.time,
                    )

                arguments = b
            }
    }
}

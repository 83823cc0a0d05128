/*
 * Shows a fixed, read-only list of container names with their usual volumes and closes when its
 * button is tapped. onCreate sets the rounded-top theme, onCreateDialog opens the sheet expanded,
 * and onViewCreated fills the list layout with one inflated row per pair. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.BottomSheetMealCalculatorDrinkExampleBinding
import com.calrevex.mealligram.databinding.ItemMealCalculatorFistExampleListBinding

/**
 * Common drink containers and their amounts, to help the user guess a drink's mL. Built like the
 * supplements example sheet.
 */
class MealCalculatorDrinkExampleBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetMealCalculatorDrinkExampleBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The sheet starts fully expanded instead of at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, which runs before onCreateDialog builds the dialog that
        // uses it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TopRoundedDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetMealCalculatorDrinkExampleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each pair holds a left label and a right amount, some of them a mL range.
        val listArray = listOf(
            "종이컵" to "1컵 (180mL)",
            "캔 음료" to "1캔 (250~355mL)",
            "카페 음료 톨 사이즈" to "1잔 (355mL)",
            "카페 음료 그란데 사이즈" to "1잔 (473mL)",
            "페트병 음료" to "1병 (500mL)",
        )
        with(binding) {
            // Removes any child the layout already holds, so only the rows added below show.
            foodListLayout.removeAllViews()
            for ((leftString, rightString) in listArray) {
                // Each row is inflated against foodListLayout but not attached, so it gets that
                // parent's layout params and is then added once by addView.
                val row = ItemMealCalculatorFistExampleListBinding.inflate(LayoutInflater.from(context), foodListLayout, false)
                row.leftText.text = leftString
                row.rightText.text = rightString
                foodListLayout.addView(row.root)
            }
            button.setOnClickListener { dismiss() }
        }
    }

    override fun onDestroyView() {
        // Drops the views when the view is destroyed, since the fragment can outlive its view.
        _binding = null
        super.onDestroyView()
    }
}

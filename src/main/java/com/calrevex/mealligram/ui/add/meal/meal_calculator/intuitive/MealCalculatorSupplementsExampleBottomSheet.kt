/*
 * Shows a bottom sheet with a fixed list of supplement examples and a button that closes it. Each
 * row is a left and right text pair inflated from a shared item layout. The style is set in
 * onCreate, before the dialog is built, and the dialog opens fully expanded. The view binding
 * exists only between onCreateView and onDestroyView.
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
import com.calrevex.mealligram.databinding.BottomSheetMealCalculatorSupplementsExampleBinding
import com.calrevex.mealligram.databinding.ItemMealCalculatorFistExampleListBinding

class MealCalculatorSupplementsExampleBottomSheet: BottomSheetDialogFragment() {

    private var _binding: BottomSheetMealCalculatorSupplementsExampleBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Opens at full height rather than in the collapsed peek state.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only when it is called before onCreateDialog, which is why it is
        // done in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TopRoundedDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetMealCalculatorSupplementsExampleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
    }


    private fun setView(){
        val listArray = listOf(
            "편의점 프로틴 음료" to "1팩 (250~330mL)",)

        with(binding) {
            // Old rows are cleared first, so building the view again never duplicates them.
            foodListLayout.removeAllViews()
            for ((leftString, rightString) in listArray) {
                val inflater = LayoutInflater.from(context)
                // The container is passed only so the row gets its layout params; the row is
                // attached by the addView call below.
                val foodExampleView = ItemMealCalculatorFistExampleListBinding.inflate(inflater, foodListLayout, false)
                foodExampleView.leftText.text = leftString
                foodExampleView.rightText.text = rightString
                foodListLayout.addView(foodExampleView.root)
            }

            // The button only closes the sheet and returns no value.
            button.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Drops the binding so views are not held after they are destroyed; any binding access
        // after this throws.
        _binding = null
        super.onDestroyView()
    }


}

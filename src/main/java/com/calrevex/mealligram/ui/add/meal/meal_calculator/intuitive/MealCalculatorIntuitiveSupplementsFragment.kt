/*
 * Edits a single supplements amount kept in an activity-scoped view model, so other fragments of
 * the same activity read the same value. Typed text goes through a TextWatcher that recolors the
 * field, unit and minus button and pushes the parsed number into the view model. The plus and
 * minus buttons compute a new value from the view model, store it and write it back into the
 * field, which fires the watcher again. A tap on the example view opens a bottom sheet of
 * examples, and the view model is observed only for logging.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentMealCalculatorIntuitiveSupplementsBinding
import com.calrevex.mealligram.extension.removeZerosFromEnd
import com.calrevex.mealligram.extension.setTextColorRes

import com.orhanobut.logger.Logger

class MealCalculatorIntuitiveSupplementsFragment : Fragment() {

    private var _binding: FragmentMealCalculatorIntuitiveSupplementsBinding? = null
    val binding get() = _binding!!
    /**
     * Scoped to the activity, so the amount outlives this fragment's view and is shared with any
     * other fragment that asks activityViewModels for this type.
     */
    private val viewModel: MealCalculatorIntuitiveSupplementsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMealCalculatorIntuitiveSupplementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTopView()
    }

    /**
     * The field is filled before the watcher is attached, so this first text neither recolors the
     * views nor writes back to the view model, and the starting colors come from the layout; a
     * null amount shows as "0.0".
     */
    private fun setUpTopView() {
        // 1. 초기화
        binding.editText.setText(viewModel.supplements.value?.removeZerosFromEnd() ?: "0.0")

        // 2. 텍스트 변경 감지
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only an empty field or the exact text "0" counts as zero here, so "0.0" or "00"
                // keep the active colors even though both parse to 0.0.
                if (s.isNullOrEmpty() || s.toString() == "0") {
                    binding.editText.setTextColorRes(R.color.gray_300)
                    binding.unit.setTextColorRes(R.color.gray_300)
                    binding.btnMinus.setTextColorRes(R.color.gray_200)
                    // The compound drawable tint setter exists from API 23; older devices tint the
                    // left drawable directly instead.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        binding.btnMinus.compoundDrawableTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray_200)
                    } else {
                        binding.btnMinus.compoundDrawables.firstOrNull()?.setTintList(ContextCompat.getColorStateList(requireContext(), R.color.gray_200))
                    }
                } else {
                    binding.editText.setTextColorRes(R.color.gray_800)
                    binding.unit.setTextColorRes(R.color.gray_800)
                    binding.btnMinus.setTextColorRes(R.color.gray_800)
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        binding.btnMinus.compoundDrawableTintList = ContextCompat.getColorStateList(requireContext(), R.color.pink_300)
                    } else {
                        binding.btnMinus.compoundDrawables.firstOrNull()?.setTintList(ContextCompat.getColorStateList(requireContext(), R.color.pink_300))
                    }
                }
                // Text that does not parse, such as "" or ".", is stored as 0.0, so the view model
                // is written on every change and never gets null from here.
                val supplements = s.toString().toDoubleOrNull() ?: 0.0
                viewModel.setSupplements(supplements)

                // The hint shows only while the field is empty.
                if (s.isNullOrEmpty()) {
                    binding.editText.hint = "0"
                } else {
                    binding.editText.hint = ""
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 3. +- 버튼 클릭 리스너 설정
        binding.btnMinus.setOnClickListener {
            val currentSupplements = viewModel.supplements.value ?: 0.0
            // Steps down by 50 and clamps at zero: 120 becomes 70, and 30 becomes 0.
            val newOneSupplements = if (currentSupplements >= 50.0) currentSupplements - 50.0 else 0.0
            viewModel.setSupplements(newOneSupplements)
            // setText fires the watcher, which parses this text and stores it again, so the stored
            // amount ends as whatever the formatted text parses to.
            binding.editText.setText(newOneSupplements.removeZerosFromEnd())
            // Moves the cursor to the end after the text is replaced.
            binding.editText.setSelection(binding.editText.text?.length ?: 0)
        }

        binding.btnPlus.setOnClickListener {
            val currentSupplements = viewModel.supplements.value ?: 0.0
            // Both branches add 50, so 0 becomes 50 and 70 becomes 120, with no upper limit.
            val newOneSupplements = if (currentSupplements == 0.0) 50.0 else currentSupplements + 50.0
            viewModel.setSupplements(newOneSupplements)
            binding.editText.setText(newOneSupplements.removeZerosFromEnd())
            binding.editText.setSelection(binding.editText.text?.length ?: 0)
        }

        binding.supplementExample.setOnClickListener {
            val dialog = MealCalculatorSupplementsExampleBottomSheet()
            dialog.show(parentFragmentManager, "MealCalculatorSupplementsExampleBottomSheet")
        }

        // The observer only logs, because the listeners above update the views directly.
        viewModel.supplements.observe(viewLifecycleOwner) {
            Logger.d("Observe")
        }
    }
}

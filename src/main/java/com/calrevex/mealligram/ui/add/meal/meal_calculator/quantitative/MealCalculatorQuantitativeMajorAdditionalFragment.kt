/*
 * Shows a vegetable amount counted in fists and toggle chips for added soup, sauce and oil amounts
 * while a meal is being entered. All state lives in activity-scoped view models, so the values
 * outlast this fragment's view and are shared with other fragments in the same activity. The fiber
 * count goes out to bottom sheets and comes back through viewModel.setFiber, after which the
 * LiveData observer redraws the item. Chip toggles go straight to toggleAdditionalWeightList. Both
 * setup methods need the binding, so they run only from onViewCreated, after onCreateView has
 * inflated it.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.quantitative

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.map
import com.google.android.material.chip.Chip
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.databinding.FragmentMealCalculatorQuantitativeMajorAdditionalBinding
import com.calrevex.mealligram.extension.removeZerosFromEnd
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorFistExampleBottomSheet
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorFistInputBottomSheet
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorFistInputDirectlyBottomSheet
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorIntuitiveMealViewModel
import com.calrevex.mealligram.ui.add.meal.meal_calculator.quantitative.MealCalculatorQuantitativeAdditionalViewModel.QuantitativeMajorAdditionalWeight
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.roundTo
import org.koin.android.ext.android.inject

class MealCalculatorQuantitativeMajorAdditionalFragment : Fragment() {
    /**
     * Non-null only between onCreateView and the end of the view's life; binding throws if it is
     * read while this is null.
     */
    private var _binding: FragmentMealCalculatorQuantitativeMajorAdditionalBinding? = null
    val binding get() = _binding!!

    /**
     * Activity-scoped, so it keeps the fiber count and chip selections when this fragment's view
     * is recreated.
     */
    internal val viewModel by activityViewModels<MealCalculatorQuantitativeAdditionalViewModel>()
    private val nutritionViewModel by activityViewModels<MealCalculatorQuantitativeNutritionViewModel>()

    private val pref by inject<MealligramPreferences>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentMealCalculatorQuantitativeMajorAdditionalBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpFiber()
        setUpIntuitionAdditionalWeightList()
    }


    /** 채소 함량 */
    private fun setUpFiber() {
        binding.fiberItem.image.setImageResource(R.drawable.icon_vegetable_color_32)
        binding.fiberItem.title.text = "채소"

        // The whole fiber section shows only while the nutrition view model has no fiber value;
        // any non-null value, even 0.0, hides it.
        nutritionViewModel.fiber.map { it != null }.observe(viewLifecycleOwner) { hasFiber ->
            binding.fiberLayout.visibility = if (hasFiber) View.GONE else View.VISIBLE
        }

        // A null or 0.0 amount shows the empty placeholder in place of the count, so the count
        // text is seen only for non-zero amounts.
        viewModel.fiber.observe(viewLifecycleOwner) { str ->
            binding.fiberItem.empty.visibility = if ((str ?: 0.0) == 0.0) View.VISIBLE else View.GONE
            binding.fiberItem.count.visibility = if ((str ?: 0.0) == 0.0) View.GONE else View.VISIBLE

            // The amount is rounded to one decimal with roundTo(1), then passed through
            // removeZerosFromEnd before the fist unit is appended.
            binding.fiberItem.count.text = "${(str?.roundTo(1))?.removeZerosFromEnd()}주먹"
        }

        // Worked out once at setup and captured by the click listeners below; if the meal type
        // lookup gives null, this falls back to false.
        val isMajor = MealType.valueOf(viewModel.tempMeal?.type)?.isMajorType() ?: false
        // Falls back to true when there is no stored user or property.
        val isWoman = pref.user?.property?.isWoman() ?: true
        // The placeholder and the count both open the same sheet, so a tap works whether or not an
        // amount is set.
        listOf(binding.fiberItem.count, binding.fiberItem.empty).forEach {
            it.setOnClickListener {
                MealCalculatorFistInputBottomSheet.getNewInstance(
                    nutritionType = MealCalculatorIntuitiveMealViewModel.NutritionType.Fiber,
                    isMajor = isMajor,
                    isWomen = isWoman,
                    currentCount = viewModel.fiber.value
                )
                    .setChoseCount {
                        // Writes to the shared view model; the fiber observer above then updates
                        // the displayed count.
                        viewModel.setFiber(it)
                    }
                    .setChoseDirectly {
                        // Reads the current value at tap time, so the direct-input sheet opens
                        // with the latest amount.
                        showDirectInputSheet(viewModel.fiber.value)
                    }
                    .setShowExample {
                        showExampleSheet()
                    }
                    .show(parentFragmentManager, MealCalculatorFistInputBottomSheet.TAG)
            }
        }
        binding.fiberItem.exampleText.setOnClickListener {
            showExampleSheet()
        }
    }


    /** 국물, 소스, 기름 추가 용량 칩 목록  */
    private fun setUpIntuitionAdditionalWeightList() {
        // Each option becomes one inflated chip, with the option's name stored as its tag and sent
        // to the view model on toggle.
        QuantitativeMajorAdditionalWeight.quantitativeAdditionalSoupWeightList.forEach {
            // If the inflated view is not a Chip, the elvis return exits the whole method, so this
            // chip and every later chip and group are skipped.
            val chip = (LayoutInflater.from(context).inflate(
                R.layout.layout_button_13_large_chip,
                binding.soupChipGroup,
                false
            ) as? Chip)?.apply {
                text = it.text
                tag = it.name
                // The checked state is restored before the listener is attached, so restoring it
                // does not call toggleAdditionalWeightList.
                isChecked = viewModel.quantitativeAdditionalWeightList.value?.contains(it.name) ?: false
            } ?: return
            // Called with the new checked state, so the view model adds the name on check and
            // removes it on uncheck.
            chip.setOnCheckedChangeListener { _, isChecked ->
                viewModel.toggleAdditionalWeightList(isChecked, it.name)
            }

            binding.soupChipGroup.addView(chip)
        }

        // Same steps as the soup group, using the sauce options and chip group.
        QuantitativeMajorAdditionalWeight.quantitativeAdditionalSauceWeightList.forEach {
            val chip = (LayoutInflater.from(context).inflate(
                R.layout.layout_button_13_large_chip,
                binding.sauceChipGroup,
                false
            ) as? Chip)?.apply {
                text = it.text
                tag = it.name
                isChecked = viewModel.quantitativeAdditionalWeightList.value?.contains(it.name) ?: false
            } ?: return
            chip.setOnCheckedChangeListener { _, isChecked ->
                viewModel.toggleAdditionalWeightList(isChecked, it.name)
            }

            binding.sauceChipGroup.addView(chip)
        }

        // Same steps as the soup group, using the oil options and chip group.
        QuantitativeMajorAdditionalWeight.quantitativeAdditionalOilWeightList.forEach {
            val chip = (LayoutInflater.from(context).inflate(
                R.layout.layout_button_13_large_chip,
                binding.oilChipGroup,
                false
            ) as? Chip)?.apply {
                text = it.text
                tag = it.name
                isChecked = viewModel.quantitativeAdditionalWeightList.value?.contains(it.name) ?: false
            } ?: return
            chip.setOnCheckedChangeListener { _, isChecked ->
                viewModel.toggleAdditionalWeightList(isChecked, it.name)
            }

            binding.oilChipGroup.addView(chip)
        }
    }


    /** 직접 입력 바탕시트 표시  */
    internal fun showDirectInputSheet(currentCount: Double?) {
        // Worked out again on each call, unlike the values captured in setUpFiber.
        val isMajor = MealType.valueOf(viewModel.tempMeal?.type)?.isMajorType() ?: false

        MealCalculatorFistInputDirectlyBottomSheet.getNewInstance(
            nutritionType = MealCalculatorIntuitiveMealViewModel.NutritionType.Fiber,
            isMajor = isMajor,
            isWomen = pref.user?.property?.isWoman() ?: true,
            currentCount = currentCount
        )
            .choseAmount {
                // Both the fist-count sheet and this direct-input sheet store the chosen amount
                // through the same setFiber call.
                viewModel.setFiber(it)
            }
            .show(parentFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)
    }

    /** 예제 목록 바탕시트 표시  */
    internal fun showExampleSheet() {
        // The example sheet only displays examples and sends no value back to the view model.
        val isMajor = MealType.valueOf(viewModel.tempMeal?.type)?.isMajorType() ?: false
        MealCalculatorFistExampleBottomSheet.getNewInstance(
            nutritionType = MealCalculatorIntuitiveMealViewModel.NutritionType.Fiber,
            isMajor = isMajor,
            isWomen = pref.user?.property?.isWoman() ?: true
        )
            .show(parentFragmentManager, MealCalculatorFistExampleBottomSheet.TAG)
    }
}

/*
 * Shows a meal-calculator screen with three rows (carbs, protein, vegetables) whose amounts are
 * counted in fists. Each row's value lives in a ViewModel scoped to the host activity. Row views
 * observe that ViewModel, and taps open bottom sheets that write the chosen amount back through
 * the ViewModel's setters. The LiveData observers then refresh the rows. Each sheet is given the
 * meal's major/minor kind and the user's sex, both read from the ViewModel's temporary meal and
 * from stored preferences.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.databinding.FragmentMealCalculatorIntuitiveMealBinding
import com.calrevex.mealligram.extension.removeZerosFromEnd
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.roundTo
import org.koin.android.ext.android.inject

class MealCalculatorIntuitiveMealFragment : Fragment() {

    /**
     * Holds the inflated layout only between onCreateView and the end of the view's life.
     */
    private var _binding: FragmentMealCalculatorIntuitiveMealBinding? = null
    /**
     * Non-null accessor; it throws if used before onCreateView assigns the backing field.
     */
    val binding get() = _binding!!
    /**
     * Scoped to the activity, so carb, protein and fiber values are shared with anything else in
     * that activity using the same ViewModel. They also outlive this fragment's view.
     */
    internal val viewModel by activityViewModels<MealCalculatorIntuitiveMealViewModel>()
    private val pref: MealligramPreferences by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMealCalculatorIntuitiveMealBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpAction()
    }

    private fun setUpView() {
        binding.carbsItem.image.setImageResource(R.drawable.icon_carbs_color_32)
        binding.proteinItem.image.setImageResource(R.drawable.icon_protein_color_32)
        binding.fiberItem.image.setImageResource(R.drawable.icon_vegetable_color_32)
        binding.carbsItem.title.text = "탄수화물"
        binding.proteinItem.title.text = "단백질"
        binding.fiberItem.title.text = "채소"

        // A null value means nothing has been entered yet, so the placeholder view is shown and
        // the count is hidden. The text is still assigned when the value is null, but it is not
        // visible then.
        viewModel.carb.observe(viewLifecycleOwner) {
            binding.carbsItem.empty.isVisible = it == null
            binding.carbsItem.count.isVisible = it != null
            binding.carbsItem.count.text = "${it?.roundTo(1)?.removeZerosFromEnd()}주먹"
        }

        viewModel.protein.observe(viewLifecycleOwner) {
            binding.proteinItem.empty.isVisible = it == null
            binding.proteinItem.count.isVisible = it != null
            binding.proteinItem.count.text = "${it?.roundTo(1)?.removeZerosFromEnd()}주먹"
        }

        // Same toggle between placeholder and count as the carb and protein rows.
        viewModel.fiber.observe(viewLifecycleOwner) {
            binding.fiberItem.empty.isVisible = it == null
            binding.fiberItem.count.isVisible = it != null
            binding.fiberItem.count.text = "${it?.roundTo(1)?.removeZerosFromEnd()}주먹"

        }
    }

    /**
     * isMain and isWoman are computed once here and captured by the row click listeners below. A
     * later change to the meal type or the stored user does not reach those sheets. The two show
     * functions below recompute both values on every call.
     */
    private fun setUpAction() {
        // If the temporary meal or its type is missing, or valueOf yields null, isMain falls back
        // to false.
        val mealType = MealType.valueOf(viewModel.tempMeal?.type)
        val isMain = mealType?.isMajorType() ?: false
        // With no stored user or no property, the user is treated as a woman.
        val isWoman = pref.getUser()?.property?.isWoman() ?: true
        binding.carbsItem.exampleText.setOnClickListener {
            showExampleSheet(MealCalculatorIntuitiveMealViewModel.NutritionType.Carbs)
        }
        binding.proteinItem.exampleText.setOnClickListener {
            showExampleSheet(MealCalculatorIntuitiveMealViewModel.NutritionType.Protein)
        }
        binding.fiberItem.exampleText.setOnClickListener {
            showExampleSheet(MealCalculatorIntuitiveMealViewModel.NutritionType.Fiber)
        }

        // Both the placeholder and the count view open the same sheet, so the row responds to a
        // tap whether or not a value exists. The sheet receives the current value at the moment of
        // the tap.
        listOf(binding.carbsItem.count, binding.carbsItem.empty).forEach {
            it.setOnClickListener {
                MealCalculatorFistInputBottomSheet.getNewInstance(
                    MealCalculatorIntuitiveMealViewModel.NutritionType.Carbs,
                    isMain, isWoman,
                    viewModel.carb.value
                )
                    .setChoseCount {
                        // The chosen count goes through the ViewModel setter, and the carb
                        // observer then updates the row.
                        viewModel.setCarbs(it)
                    }
                    .setChoseDirectly {
                        // Choosing direct entry opens a second sheet, seeded with the carb value
                        // as it stands when this option is picked.
                        showDirectInputSheet(
                            MealCalculatorIntuitiveMealViewModel.NutritionType.Carbs,
                            viewModel.carb.value
                        )
                    }
                    .setShowExample {
                        showExampleSheet(MealCalculatorIntuitiveMealViewModel.NutritionType.Carbs)
                    }
                    .show(
                        parentFragmentManager,
                        MealCalculatorFistInputBottomSheet.TAG
                    )
            }
        }
        // Same wiring as the carb row, but it reads and writes protein.
        listOf(binding.proteinItem.count, binding.proteinItem.empty).forEach {
            it.setOnClickListener {
                MealCalculatorFistInputBottomSheet.getNewInstance(
                    MealCalculatorIntuitiveMealViewModel.NutritionType.Protein,
                    isMain, isWoman,
                    viewModel.protein.value
                )
                    .setChoseCount {
                        viewModel.setProtein(it)
                    }
                    .setChoseDirectly {
                        showDirectInputSheet(
                            MealCalculatorIntuitiveMealViewModel.NutritionType.Protein,
                            viewModel.protein.value
                        )
                    }
                    .setShowExample {
                        showExampleSheet(MealCalculatorIntuitiveMealViewModel.NutritionType.Protein)
                    }
                    .show(
                        parentFragmentManager,
                        MealCalculatorFistInputBottomSheet.TAG
                    )
            }
        }

        // Same wiring as the carb row, but it reads and writes fiber.
        listOf(binding.fiberItem.count, binding.fiberItem.empty).forEach {
            it.setOnClickListener {
                MealCalculatorFistInputBottomSheet.getNewInstance(
                    MealCalculatorIntuitiveMealViewModel.NutritionType.Fiber,
                    isMain, isWoman,
                    viewModel.fiber.value
                )
                    .setChoseCount {
                        viewModel.setFiber(it)
                    }
                    .setChoseDirectly {
                        showDirectInputSheet(
                            MealCalculatorIntuitiveMealViewModel.NutritionType.Fiber,
                            viewModel.fiber.value
                        )
                    }
                    .setShowExample {
                        showExampleSheet(MealCalculatorIntuitiveMealViewModel.NutritionType.Fiber)
                    }
                    .show(
                        parentFragmentManager,
                        MealCalculatorFistInputBottomSheet.TAG
                    )
            }
        }
    }


    /**
     * Opens the free-amount sheet for one nutrient. The sheet's callback is routed to that
     * nutrient's setter, so the matching observer refreshes the row.
     */
    fun showDirectInputSheet(type: MealCalculatorIntuitiveMealViewModel.NutritionType, currentCount: Double?) {
        val mealType = MealType.valueOf(viewModel.tempMeal?.type)
        val isMain = mealType?.isMajorType() ?: false
        val isWoman = pref.getUser()?.property?.isWoman() ?: true
        MealCalculatorFistInputDirectlyBottomSheet.getNewInstance(
            type,
            isMain, isWoman,
            currentCount
        )
            .choseAmount {
                // Picks the setter by type. Any NutritionType other than these three ignores the
                // amount.
                when (type) {
                    MealCalculatorIntuitiveMealViewModel.NutritionType.Carbs -> viewModel.setCarbs(it)
                    MealCalculatorIntuitiveMealViewModel.NutritionType.Protein -> viewModel.setProtein(it)
                    MealCalculatorIntuitiveMealViewModel.NutritionType.Fiber -> viewModel.setFiber(it)
                    else -> Unit
                }
            }
            .show(
                parentFragmentManager,
                MealCalculatorFistExampleBottomSheet.TAG
            )
    }

    /**
     * Shows the example sheet for a nutrient, using the current meal kind and user sex. It is
     * reached from each row's example text and from the fist sheet's example option.
     */
    fun showExampleSheet(type: MealCalculatorIntuitiveMealViewModel.NutritionType) {
        val mealType = MealType.valueOf(viewModel.tempMeal?.type)
        val isMain = mealType?.isMajorType() ?: false
        val isWoman = pref.getUser()?.property?.isWoman() ?: true
        MealCalculatorFistExampleBottomSheet.getNewInstance(
            type,
            isMain,
            isWoman
        )
            .show(
                parentFragmentManager,
                MealCalculatorFistExampleBottomSheet.TAG
            )
    }


}

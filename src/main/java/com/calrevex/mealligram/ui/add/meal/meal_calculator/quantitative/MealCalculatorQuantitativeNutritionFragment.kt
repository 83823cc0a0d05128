/*
 * Shows the nutrient totals and the list of foods for a meal being calculated, both read from a
 * view model shared with the host activity. onViewCreated hooks LiveData observers to the food
 * list adapter and puts a Compose nutrient layout into the binding's compose view. The add button
 * opens a food search screen for a result, and the returned foods go to the view model. Edits,
 * confirmed removals and directly entered nutrition also go to the view model, whose LiveData then
 * refreshes this screen.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.quantitative

import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calrevex.mealligram.R
import com.calrevex.mealligram.compose.share.NutrientLayout
import com.calrevex.mealligram.data.model.Nutrition
import com.calrevex.mealligram.data.model.UserFood
import com.calrevex.mealligram.databinding.FragmentMealCalculatorQuantitativeNutritionBinding
import com.calrevex.mealligram.ui.add.meal.AddNutritionDirectlyBottomSheet
import com.calrevex.mealligram.ui.add.meal.search.AddUserFoodBottomSheet
import com.calrevex.mealligram.ui.add.meal.search.FoodSummaryAdapter
import com.calrevex.mealligram.ui.add.meal.search.SearchFoodActivity
import com.calrevex.mealligram.ui.sheet.NutritionRatioExplanationBottomSheet

class MealCalculatorQuantitativeNutritionFragment : Fragment() {

    private var _binding: FragmentMealCalculatorQuantitativeNutritionBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!


    /**
     * Scoped to the host activity, so every fragment of that activity that asks for this type gets
     * the same instance.
     */
    val viewModel: MealCalculatorQuantitativeNutritionViewModel by activityViewModels()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val requestUserFoods = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode != AppCompatActivity.RESULT_OK) {
            return@registerForActivityResult
        }

        val data =  result.data ?:  return@registerForActivityResult
        val list = data.getParcelableArrayExtra("RESULT_USER_FOODS") ?: return@registerForActivityResult
        // Elements that are not UserFood are dropped, so an array of three with one other type
        // yields two foods.
        viewModel.setUserFoodList(list.filterIsInstance<UserFood>())
    }


    /**
     * Lazy, so the adapter is built on first use in bind(). The first callback forwards an edited
     * food, and the second asks for confirmation before removing one.
     */
    private val userFoodAdapter by lazy { FoodSummaryAdapter(parentFragmentManager, false, FoodSummaryAdapter.Origin.DETAIL, {
        viewModel.updateUserFood(it)
    }, {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme).apply {
            setTitle(R.string.delete)
            setMessage(R.string.removeFoodOnList)
            setPositiveButton(R.string.removeOnList) { _, _ ->
                viewModel.cancelUserFood(it)

                // HapticFeedbackConstants.CONFIRM exists only from API 30, hence the version
                // check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    binding.addedFood.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                }
            }
            setNegativeButton(R.string.cancel) { _, _ ->
            }
        }
        builder.create().show()
    }) }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentMealCalculatorQuantitativeNutritionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind()
        // Sets the Compose content once at start. The hasNutrition observer sets it again whenever
        // that value changes.
        updateNutrition()
    }

    private fun bind() {
        //bind nutrition values
        viewModel.hasNutrition.observe(viewLifecycleOwner) {
            updateNutrition()
        }


        //bind user foods
        binding.addedFood.adapter = userFoodAdapter
        viewModel.userFoods.observe(viewLifecycleOwner) {
            // The list is hidden when there are no foods, whether the value is null or empty.
            binding.addedFood.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            // orEmpty makes a null value clear the adapter instead of failing.
            userFoodAdapter.foods = it.orEmpty().map { it.toEditable() }
        }

        //bind buttons
        binding.addMoreFoodBtn.setOnClickListener {
            showSearchFood()
        }
    }

    fun showSearchFood() {

        // The search screen starts with the current foods and the meal's photo URIs, and missing
        // values are sent as empty arrays.
        val intent = SearchFoodActivity.getIntent(requireContext(),
            viewModel.userFoods.value?.toTypedArray() ?: arrayOf(),
            viewModel.tempMeal?.photoUriList?.toTypedArray() ?: arrayOf())
        requestUserFoods.launch(intent)
    }

    private fun updateNutrition() {

        binding.nutritionDetailView.setContent {
            // observeAsState gives null until the LiveData has a value, so NutrientLayout can
            // receive null nutrients.
            val calorie by viewModel.calorie.observeAsState()
            val carbs by viewModel.carbs.observeAsState()
            val protein by viewModel.protein.observeAsState()
            val fat by viewModel.fat.observeAsState()
            val sugar by viewModel.sugar.observeAsState()
            val sodium by viewModel.sodium.observeAsState()
            val fiber by viewModel.fiber.observeAsState()


            NutrientLayout(
                calorie = calorie,
                carbs = carbs,
                protein = protein,
                fat = fat,
                sugar = sugar,
                sodium = sodium,
                fiber = fiber,
                isEditable = true,
                clickQuestionMark = {
                    val sheet = NutritionRatioExplanationBottomSheet()
                    sheet.show(parentFragmentManager, "")

                },
                clickEdit = {
                    AddNutritionDirectlyBottomSheet.getNewInstance(Nutrition(calorie, carbs, protein, fat, sugar, sodium, fiber)).addNutrition {
                        // The nutrition entered in the sheet goes to the view model, whose
                        // LiveData updates recompose the layout above.
                        viewModel.setNutrition(it)
                    }.show(parentFragmentManager, AddUserFoodBottomSheet.TAG)
                }
            )
        }


    }


}

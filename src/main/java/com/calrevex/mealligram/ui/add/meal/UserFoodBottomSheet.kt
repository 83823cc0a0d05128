/*
 * Shows a read-only bottom sheet for one user food, with its title, intake amount, nutrient
 * breakdown and a marker that appears only for some foods. getNewInstance converts the food to its
 * editable form and stores it in the arguments under FOOD. onCreate reads it back into the food
 * field, and onViewCreated then renders it. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.calrevex.mealligram.ui.add.meal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.compose.share.NutrientLayout
import com.calrevex.mealligram.data.model.UserFood
import com.calrevex.mealligram.data.model.UserFoodEditable
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.databinding.FragmentUserFoodBottomSheetBinding
import com.calrevex.mealligram.util.getIntakeAmount
import org.koin.android.ext.android.inject
import kotlin.LazyThreadSafetyMode

class UserFoodBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragmentUserFoodBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    private val billingService: BillingService by inject()

    /**
     * Filled in onCreate from the FOOD argument and only read afterwards in onViewCreated.
     */
    private lateinit var food: UserFoodEditable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.TopRoundedDialogTheme)

        val food = arguments?.getParcelable<UserFoodEditable?>(FOOD)
        // Without a food argument there is nothing to show
        this.food = food ?: run {
            dialog?.dismiss()
            return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserFoodBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // A blank nickname such as "  " falls back to the name, while a nickname of "Oats" is
            // shown instead of the name.
            title.text = food.nickname?.takeIf { it.isNotBlank() } ?: food.name
            intake.text = food.getIntakeAmount()
            nutrient.setContent {
                // Each nutrient is widened to Double, and null values are passed through as null.
                NutrientLayout(
                    calorie = food.calorie?.toDouble(),
                    carbs = food.carbohydrate?.toDouble(),
                    protein = food.protein?.toDouble(),
                    fat = food.fat?.toDouble(),
                    sugar = food.sugar?.toDouble(),
                    sodium = food.sodium?.toDouble(),
                )
            }
            // The marker is visible only when the food has no key.
            madeByMe.isGone = food.key != null
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment no longer holds the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    companion object {

        val TAG: String = "UserFoodBottomSheet"


        val FOOD: String = "FOOD"

        fun getNewInstance(food: UserFood): UserFoodBottomSheet {
            val arguments = Bundle().apply {
                // Uses the same FOOD key that onCreate reads back.
                putParcelable(FOOD, food.toEditable())
            }
            return UserFoodBottomSheet().apply {
                this.arguments = arguments
            }
        }
    }

}

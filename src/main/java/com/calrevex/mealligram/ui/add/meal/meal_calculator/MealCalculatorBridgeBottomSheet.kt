/*
 * Bottom sheet that lets the user choose between an intuitive evaluation and a food-search
 * evaluation, reports the choice through OnChooseActionListener, and then closes. getNewInstance
 * packs an optional NutritionUnit and a has-nutrition-data flag into the arguments. onCreate reads
 * them back, and onViewCreated uses them to label which method is the current one and which would
 * be new. The caller sets the listener after creating the sheet, and it is held only in a field.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import com.calrevex.mealligram.databinding.BottomSheetMealCalculatorBridgeBinding

class MealCalculatorBridgeBottomSheet : BottomSheetDialogFragment() {
    private var _binding: BottomSheetMealCalculatorBridgeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var nutritionUnit: NutritionUnit? = null

    private var chooseActionListener: OnChooseActionListener? = null

    private var hasNutritionData: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TopRoundedDialogTheme)
        // A missing key reaches valueOf as an empty string and throws IllegalArgumentException, as
        // does any name outside the enum; both cases end as null.
        nutritionUnit = try {
            NutritionUnit.valueOf(arguments?.getString(NUTRITION_UNIT) ?: "")
        } catch (e: IllegalArgumentException) {
            null
        }
        hasNutritionData = arguments?.getBoolean(HAS_NUTRITION_DATA) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetMealCalculatorBridgeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each choice calls the listener if one is set and then dismisses the sheet. With no
        // listener, the tap only closes it.
        binding.intuitive.setOnClickListener {
            chooseActionListener?.onChooseAction(false)
            dismiss()
        }
        binding.foodSearch.setOnClickListener {
            chooseActionListener?.onChooseAction(true)
            dismiss()
        }
        // With Quantitative, only chosenMethodQuantitative and newMethodIntuitive show. With
        // Intuitive, the mirror pair shows. With null, all four stay hidden.
        binding.chosenMethodIntuitive.visibility =
            if (nutritionUnit == NutritionUnit.Intuitive) View.VISIBLE else View.GONE
        binding.newMethodIntuitive.visibility =
            if (nutritionUnit != NutritionUnit.Intuitive && nutritionUnit != null) View.VISIBLE else View.GONE
        binding.chosenMethodQuantitative.visibility =
            if (nutritionUnit == NutritionUnit.Quantitative) View.VISIBLE else View.GONE
        binding.newMethodQuantitative.visibility =
            if (nutritionUnit != NutritionUnit.Quantitative && nutritionUnit != null) View.VISIBLE else View.GONE

        // When there is no unit but nutrition data exists, the sheet shows the same two labels as
        // in the Quantitative case, with replacement text.
        if (nutritionUnit == null && hasNutritionData) {
            binding.chosenMethodQuantitative.visibility = View.VISIBLE
            binding.chosenMethodQuantitative.text = "저장된 영양 정보로 빠르게 평가받아요"
            binding.newMethodIntuitive.visibility = View.VISIBLE
            binding.newMethodIntuitive.text = "저장된 영양 정보를 활용할 수 없어요"
        }
    }

    companion object {
        val TAG: String = MealCalculatorBridgeBottomSheet::class.java.simpleName
        private const val NUTRITION_UNIT = "NUTRITION_UNIT"
        private const val HAS_NUTRITION_DATA = "HAS_NUTRITION_DATA"
        fun getNewInstance(nutritionUnit: NutritionUnit?, hasNutritionData: Boolean) =
            MealCalculatorBridgeBottomSheet().apply {
                val bundle = Bundle()
                // The key is left out when the unit is null, so onCreate reads it back as null.
                nutritionUnit?.let {
                    bundle.putString(NUTRITION_UNIT, it.name)
                }
                bundle.putBoolean(HAS_NUTRITION_DATA, hasNutritionData)
                this.arguments = bundle
            }
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the view hierarchy after its view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    fun setOnChooseActionListener(listener: OnChooseActionListener) {
        chooseActionListener = listener
    }

    fun interface OnChooseActionListener {
        // true -> food search, false -> intuitive
        fun onChooseAction(isQuantitative: Boolean)
    }
}

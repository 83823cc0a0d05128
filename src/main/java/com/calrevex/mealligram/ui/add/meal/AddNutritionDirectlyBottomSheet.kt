package com.calrevex.mealligram.ui.add.meal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Nutrition
import com.calrevex.mealligram.databinding.FragmentAddNutritionDirectlyBottomSheetBinding
import com.calrevex.mealligram.util.toFirstDecimalOrInt

/**
 * Lets the user type the seven nutrients of a meal. The fields start from the given nutrition, and
 * the button hands the entered values back through addNutrition; an empty or unreadable field is
 * null.
 */
class AddNutritionDirectlyBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragmentAddNutritionDirectlyBottomSheetBinding? = null
    private val binding get() = _binding!!

    private var addNutrition: (Nutrition) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TopRoundedDialogTheme)

        // The callback is not kept when the system recreates the sheet, so a recreated sheet
        // closes instead of dropping what the user confirms in it.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddNutritionDirectlyBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fields = with(binding) { listOf(calorie, carbs, protein, fat, sugar, sodium, fiber) }
        arguments?.getParcelable<Nutrition>(NUTRITION)?.let { nutrition ->
            val values = with(nutrition) { listOf(calorie, carbs, protein, fat, sugar, sodium, fiber) }
            fields.zip(values).forEach { (field, value) -> field.editText.setText(value?.toFirstDecimalOrInt()) }
        }
        binding.button.setText(R.string.add)
        binding.button.setOnClickListener {
            val values = fields.map { it.editText.text?.toString()?.toDoubleOrNull() }
            addNutrition(Nutrition(values[0], values[1], values[2], values[3], values[4], values[5], values[6]))
            dismiss()
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Returns this so it can be chained before show().
     */
    fun addNutrition(listener: (Nutrition) -> Unit): AddNutritionDirectlyBottomSheet {
        addNutrition = listener
        return this
    }

    companion object {
        private const val NUTRITION = "NUTRITION"

        fun getNewInstance(nutrition: Nutrition) = AddNutritionDirectlyBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(NUTRITION, nutrition) }
        }
    }
}

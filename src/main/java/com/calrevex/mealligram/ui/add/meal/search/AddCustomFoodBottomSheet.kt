package com.calrevex.mealligram.ui.add.meal.search

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CustomFood
import com.calrevex.mealligram.data.model.ServingSizeEntry
import com.calrevex.mealligram.data.model.UserFood
import com.calrevex.mealligram.data.service.FoodService
import com.calrevex.mealligram.databinding.FragmentAddFoodBottomSheetBinding
import com.calrevex.mealligram.util.toFirstDecimalOrInt
import io.realm.RealmList
import org.koin.android.ext.android.inject
import java.util.Locale
import java.util.UUID

/**
 * Creates a food of the user's own, or edits the one stored under the given name. Saving stores it
 * as a custom food (one serving) and hands it on through choseFood as a new entry.
 */
class AddCustomFoodBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragmentAddFoodBottomSheetBinding? = null
    private val binding get() = _binding!!

    private val foodService: FoodService by inject()

    private var choseFood: (UserFood) -> Unit = {}
    private var cancelFood: (UserFood) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TopRoundedDialogTheme)

        // The callbacks are not kept when the system recreates the sheet, so a recreated sheet
        // closes instead of dropping what the user confirms in it.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded, so the save button below the fields shows.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddFoodBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = arguments?.getString(NAME)
        // A stored food of that name is edited; a new name only prefills the name field.
        val stored = name?.let { foodService.fetch(it) }
        val unit = stored?.quantityUnit ?: UserFood().quantityUnit
        val fields = with(binding) { listOf(calorie, carbs, protein, fat, sugar, sodium, fiber) }

        binding.foodName.setText(name)
        binding.unit.text = unit
        stored?.let { food ->
            val values = with(food) { listOf(calorie, carbohydrate, protein, fat, sugar, sodium, fiber) }
            fields.zip(values).forEach { (field, value) -> field.editText.setText(value?.toFirstDecimalOrInt()) }
        }

        binding.button.setText(if (stored == null) R.string.add else R.string.save)
        binding.button.isEnabled = !name.isNullOrBlank()
        binding.foodName.doAfterTextChanged { binding.button.isEnabled = !it.isNullOrBlank() }
        binding.button.setOnClickListener {
            val foodName = binding.foodName.text.toString().trim()
            val values = fields.map { it.editText.text?.toString()?.toFloatOrNull() }
            val food = CustomFood(
                name = foodName, calorie = values[0], carbohydrate = values[1], protein = values[2],
                fat = values[3], sugar = values[4], sodium = values[5], fiber = values[6],
                quantity = 1f, quantityUnit = unit, servingSizes = RealmList(ServingSizeEntry(unit, 1f))
            )
            // The name is the key, so a renamed food replaces the old entry.
            if (stored != null && name != foodName) foodService.delete(name)
            foodService.set(food)
            choseFood(food.toUserFood().apply { id = UUID.randomUUID().toString().uppercase(Locale.getDefault()) })
            dismiss()
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun setChoseFood(choseFood: (UserFood) -> Unit): AddCustomFoodBottomSheet {
        this.choseFood = choseFood
        return this
    }

    fun setCancelFood(cancelFood: (UserFood) -> Unit): AddCustomFoodBottomSheet {
        this.cancelFood = cancelFood
        return this
    }

    companion object {
        const val TAG = "AddCustomFoodBottomSheet"
        private const val NAME = "NAME"

        fun getNewInstance(name: String) = AddCustomFoodBottomSheet().apply {
            arguments = Bundle().apply { putString(NAME, name) }
        }
    }
}

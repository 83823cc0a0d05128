/*
 * A bottom sheet where the user sets an intake amount and a serving unit for one food, then
 * confirms it to a callback supplied by the caller. Each factory converts a Food, CustomFood or
 * UserFood into a UserFoodEditable and stores it in the arguments. onCreate reads it back and
 * hands it to AddUserFoodViewModel, whose LiveData then drives the title, the unit label and the
 * Compose nutrient panel. Callbacks are not part of the arguments, so they must be attached with
 * setChoseFood and setCancelFood after construction. The overflow menu either reopens the food in
 * AddCustomFoodBottomSheet or deletes it and refreshes the activity-scoped search list.
 */
package com.calrevex.mealligram.ui.add.meal.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.compose.share.NutrientLayout
import com.calrevex.mealligram.data.model.CustomFood
import com.calrevex.mealligram.data.model.Food
import com.calrevex.mealligram.data.model.ServingSizeEntry
import com.calrevex.mealligram.data.model.UserFood
import com.calrevex.mealligram.data.model.UserFoodEditable
import com.calrevex.mealligram.databinding.FragmentAddUserFoodBottomSheetBinding
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.toFirstDecimalOrInt
import io.realm.RealmList
import org.koin.android.ext.android.inject
import java.util.Locale
import java.util.UUID

class AddUserFoodBottomSheet: BottomSheetDialogFragment() {

    private var _binding: FragmentAddUserFoodBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only in onCreate, from the FOOD argument; the view setup and the click handlers
     * read and mutate this same instance.
     */
    private lateinit var food: UserFoodEditable
    /**
     * True only when the UserFood factory is called with isUpdate = true; in that case confirming
     * keeps the food's existing id.
     */
    private var isUpdate: Boolean = false

    private val viewModel: AddUserFoodViewModel by viewModels()

    /**
     * Scoped to the activity, so the custom-food reload requested after a delete is seen by the
     * search screen that shares it.
     */
    private val searchFoodViewModel: SearchFoodViewModel by activityViewModels()

    /**
     * Defaults to a no-op, so if no callback was attached, confirming only dismisses the sheet.
     */
    private var choseFood: (UserFood) -> Unit = {}
    /**
     * Never invoked here; it is only forwarded to AddCustomFoodBottomSheet.
     */
    private var cancelFood: (UserFood) -> Unit = {}

    private val logAnalyticsService by inject<LogAnalyticsService>()

    companion object {
        val TAG= "AddUserFoodBottomSheet"
        val FOOD= "FOOD"
        val IS_UPDATE= "IS_UPDATE"

        // Copies the per-unit nutrients and uses quantityUnit both as the base unit and as the
        // initially selected unit. Each map entry becomes a ServingSizeEntry, in the map's
        // iteration order. A null intake makes the button read Add.
        fun getNewInstance(food: Food): AddUserFoodBottomSheet {
            val args = Bundle()
            args.putParcelable(
                FOOD,
                UserFoodEditable(
                    key = food.key,
                    name = food.name,
                    nickname = food.nickname,
                    unitCalorie = food.calorie,
                    unitCarbohydrate = food.carbohydrate,
                    unitProtein = food.protein,
                    unitFat = food.fat,
                    unitSugar = food.sugar,
                    unitSodium = food.sodium,
                    unitFiber = food.fiber,
                    quantity = food.quantity,
                    quantityUnit = food.quantityUnit,
                    unit = food.quantityUnit,
                    servingSizes = RealmList(*food.servingSizes.entries.map { ServingSizeEntry(it.key, it.value) }.toTypedArray()), id = UUID.randomUUID().toString().uppercase(Locale.getDefault()),
                    intake = null
                )
            )

            val fragment = AddUserFoodBottomSheet()
            fragment.arguments = args
            return fragment
        }

        // Same conversion as for Food, but with no key or nickname, and with the serving sizes
        // passed on as they are.
        fun getNewInstance(food: CustomFood): AddUserFoodBottomSheet {
            val args = Bundle()
            args.putParcelable(
                FOOD,
                UserFoodEditable(
                    name = food.name,
                    unitCalorie = food.calorie,
                    unitCarbohydrate = food.carbohydrate,
                    unitProtein = food.protein,
                    unitFat = food.fat,
                    unitSugar = food.sugar,
                    unitSodium = food.sodium,
                    unitFiber = food.fiber,
                    quantity = food.quantity,
                    quantityUnit = food.quantityUnit,
                    unit = food.quantityUnit,
                    servingSizes = food.servingSizes, id = UUID.randomUUID().toString().uppercase(Locale.getDefault()),
                    intake = null
                )
            )

            val fragment = AddUserFoodBottomSheet()
            fragment.arguments = args
            return fragment
        }

        // Only this factory writes IS_UPDATE; for the other two, getBoolean falls back to false.
        fun getNewInstance(food: UserFood, isUpdate: Boolean = false): AddUserFoodBottomSheet {
            val args = Bundle()
            args.putParcelable(
                FOOD,
                food.toEditable()
            )
            args.putBoolean(IS_UPDATE, isUpdate)

            val fragment = AddUserFoodBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the theme is already in place when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.TopRoundedDialogTheme)


        // Without a FOOD argument, this returns before the view model is given any food.
        arguments?.getParcelable<UserFoodEditable>(FOOD)?.let {
            food = it
        } ?: run {
            dialog?.dismiss()
            return
        }

        arguments?.let {
            isUpdate = it.getBoolean(IS_UPDATE)

            // Must run before onViewCreated, because the observers there and the unit seeding rely
            // on the view model already holding this food.
            viewModel.setFood(food)
        } ?: run {
            dialog?.dismiss()
        }

        // The callbacks are not kept when the system recreates the sheet, so a recreated sheet
        // closes instead of dropping what the user confirms in it.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddUserFoodBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.foodName.observe(viewLifecycleOwner) {
            binding.title.text = it
        }

        // A food that already carries an intake is being edited, so the button reads Save;
        // otherwise it reads Add.
        binding.button.text = if (food.intake == null) {
            getString(R.string.add)
        } else {
            getString(R.string.save)
        }

        binding.button.setOnClickListener {
            // Gives each newly added entry its own id, even when it was built from an existing
            // UserFood that already has one.
            if (!isUpdate) {
                food.id = UUID.randomUUID().toString().uppercase(Locale.getDefault())
            }

            choseFood(
                food.toUserFood()
            )

            dialog?.dismiss()
        }

        viewModel.foodName.observe(viewLifecycleOwner) {
            binding.title.text = it
        }

        binding.intake.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke passes the raw text to the view model, which recomputes the
                // nutrient values from it.
                viewModel.setIntake(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Without a saved intake, prefer a serving size of amount 1, else the base quantity
        binding.intake.setText(
            food.intake?.let {
                // Example: with no intake and serving sizes {g: 100, slice: 1}, the field shows
                // "1.0". With no amount-1 serving at all, it shows the base quantity.
                it.toFirstDecimalOrInt()
            } ?: food.servingSizes.find { it.amount == 1f }?.amount?.toString() ?: food.quantity.toString()
        )

        // Hides the soft keyboard once the intake field loses focus.
        binding.intake.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                (context?.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager)
                    .hideSoftInputFromWindow(binding.root.windowToken, 0)
            }
        }

        binding.unitSelector.setOnClickListener {
            // Preselects the entry whose unit equals food.unit. indexOfFirst returns -1 when
            // nothing matches, which leaves no item checked. Picking an item does not close the
            // dialog.
            AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(
                    food.servingSizes.map {
                        it.unit
                    }.toTypedArray(),
                    food.servingSizes.indexOfFirst { it.unit == food.unit }
                ) { _, i ->

                    food.servingSizes[i]?.unit?.also { unit ->
                        viewModel.setUnit(unit)
                        // Records which unit was picked, for analytics.
                        logAnalyticsService.log(
                            ActionLog(
                                ActionLog.ActionType.CHANGE_SERVING_SIZE_ON_ADD_FOOD,
                                mapOf(LogParameter.UNIT to unit)
                            )
                        )
                    }
                }.show()
        }

        // Seeds the view model with the unit chosen by the factory, so the label has a value as
        // soon as the observer below attaches.
        viewModel.setUnit(food.unit)
        viewModel.foodUnit.observe(viewLifecycleOwner) {
            binding.unitSelector.text = it
        }

        // Each nutrient is collected as Compose state and stays null until its LiveData emits;
        // values are widened to Double for NutrientLayout.
        binding.nutrient.setContent {
            val calorie by viewModel.calorie.observeAsState()
            val carbohydrate by viewModel.carbohydrate.observeAsState()
            val protein by viewModel.protein.observeAsState()
            val fat by viewModel.fat.observeAsState()
            val sugar by viewModel.sugar.observeAsState()
            val salt by viewModel.sodium.observeAsState()
            val fiber by viewModel.fiber.observeAsState()

            NutrientLayout(
                calorie = calorie?.toDouble(),
                carbs = carbohydrate?.toDouble(),
                protein = protein?.toDouble(),
                fat = fat?.toDouble(),
                sugar = sugar?.toDouble(),
                sodium = salt?.toDouble(),
                fiber = fiber?.toDouble()
            )
        }

        // The overflow menu is shown only for foods the view model marks as made by the user.
        viewModel.madeByMe.observe(viewLifecycleOwner) {
            binding.more.isVisible = it
        }

        binding.more.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setItems(
                    arrayOf(
                        getString(R.string.modifyFoodInformation),
                        getString(R.string.deleteFoodInformation),
                    )
                ) { _, i ->
                    if (i == 0) {
                        // Hands the food to the custom-food editor by name and forwards both
                        // callbacks, so that sheet's result reaches the same caller; this sheet
                        // then closes.
                        AddCustomFoodBottomSheet.getNewInstance(food.name)
                            .setChoseFood(choseFood)
                            .setCancelFood(cancelFood)
                            .show(parentFragmentManager, AddCustomFoodBottomSheet.TAG)
                        dialog?.dismiss()
                    }

                    if (i == 1) {
                        // The delete runs first, and then the shared view model is asked to reload
                        // custom foods so the search list drops the entry.
                        viewModel.deleteCustomFood()
                        searchFoodViewModel.getCustomFoods()

                        dialog?.dismiss()
                    }
                }.show()
        }
    }

    override fun onDestroyView() {
        // Releases the view references while the fragment itself may stay alive.
        _binding = null
        super.onDestroyView()
    }


    /**
     * Returns this so it can be chained between getNewInstance and show.
     */
    fun setChoseFood(choseFood: (UserFood) -> Unit): AddUserFoodBottomSheet {
        this.choseFood = choseFood
        return this
    }

    /**
     * Stored only so it can be forwarded when the food is opened for editing.
     */
    fun setCancelFood(cancelFood: (UserFood) -> Unit): AddUserFoodBottomSheet {
        this.cancelFood = cancelFood
        return this
    }
}

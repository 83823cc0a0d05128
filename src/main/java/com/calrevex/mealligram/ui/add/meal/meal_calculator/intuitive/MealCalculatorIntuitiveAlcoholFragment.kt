/*
 * Shows an editable list of alcohol rows and saves the complete rows to a view model shared with
 * the activity. setUpTopView rebuilds the rows from viewModel.alcoholList. Each row's type-change
 * and remove callbacks renumber the rows and refresh the add button and the "alcohol set" flag.
 * commitList turns the rows back into Alcohol objects and needs the view to exist.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Alcohol
import com.calrevex.mealligram.databinding.FragmentMealCalculatorIntuitiveAlcoholBinding
import java.util.Locale

class MealCalculatorIntuitiveAlcoholFragment : Fragment() {

    private var _binding: FragmentMealCalculatorIntuitiveAlcoholBinding? = null

    /**
     * Throws until onCreateView has assigned _binding.
     */
    val binding get() = _binding!!
    private val viewModel: MealCalculatorIntuitiveAlcoholViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMealCalculatorIntuitiveAlcoholBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTopView()
        setAction()
    }

    /**
     * A row missing its type, amount or unit is skipped without notice, so the saved list can be
     * shorter than the number of rows on screen.
     */
    fun commitList() {
        val alcoholList = arrayListOf<Alcohol>()
        binding.alcoholListLayout.children.forEach {
            if (it !is MealCalculatorIntuitiveAlcoholItemView) return@forEach
            // The first letter of the name is lowercased using the device locale, e.g. "Beer"
            // becomes "beer".
            val type = it.type?.name?.decapitalize(Locale.getDefault()) ?: return@forEach
            val amount = it.amount ?: return@forEach
            val unit = it.unit?.name?.decapitalize(Locale.getDefault()) ?: return@forEach
            alcoholList.add(Alcohol(type, unit, amount))
        }
        viewModel.setAlcoholList(alcoholList)
    }

    private fun setUpTopView() {
        // Clearing first keeps rows from doubling when the view is created again.
        binding.alcoholListLayout.removeAllViews()
        viewModel.alcoholList.value?.forEachIndexed { index, alcohol ->
            val view = MealCalculatorIntuitiveAlcoholItemView(requireContext())
                .setUpdateTypeAction {
                    checkAmountAndNextAvailable()
                }.setRemoveAction {
                    MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                        .setTitle(R.string.delete)
                        .setPositiveButton(R.string.removeOnList) { _, _ ->
                            binding.alcoholListLayout.removeViewAt(it)
                            adjustIndex()
                            checkAmountAndNextAvailable()
                        }
                        .setNegativeButton(R.string.cancel) { _, _ -> }
                        .create()
                        .show()
                }
            binding.alcoholListLayout.addView(view)
            // The total given here is the stored list size. adjustIndex below resets it to the
            // actual child count.
            view.setIndex(index, viewModel.alcoholList.value?.size ?: 1)
            view.setInitAlcohol(alcohol)
        }
        // Guarantees at least one editable row when nothing was stored.
        if (viewModel.alcoholList.value.isNullOrEmpty()) {
            addEmptyView()
        }
        adjustIndex()
        checkAmountAndNextAvailable()
    }

    private fun setAction() {
        binding.addLayout.setOnClickListener {
            addEmptyView()
        }
    }

    private fun addEmptyView() {
        val view = MealCalculatorIntuitiveAlcoholItemView(requireContext())
            .setUpdateTypeAction {
                checkAmountAndNextAvailable()
            }.setRemoveAction {
                MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.delete)
                    .setPositiveButton(R.string.removeOnList) { _, _ ->
                        binding.alcoholListLayout.removeViewAt(it)
                        adjustIndex()
                        checkAmountAndNextAvailable()
                    }
                    .setNegativeButton(R.string.cancel) { _, _ -> }
                    .create()
                    .show()
            }

        binding.alcoholListLayout.addView(view)
        adjustIndex()
        checkAmountAndNextAvailable()
    }

    // The add button is shown only once the last row has a non-zero amount
    private fun checkAmountAndNextAvailable() {
        // With no rows, it returns early and leaves the button and the flag unchanged.
        val lastChild = binding.alcoholListLayout.children.lastOrNull() as? MealCalculatorIntuitiveAlcoholItemView ?: return
        // A null amount counts as zero, so a row with a null or 0.0 amount hides the add button.
        binding.addLayout.visibility = if ((lastChild.amount ?: 0.0) == 0.0) View.GONE else View.VISIBLE
        // The flag is true once any row has a type, whatever its amount.
        viewModel.isIntuitiveAlcoholSet(binding.alcoholListLayout.children.count { (it as? MealCalculatorIntuitiveAlcoholItemView)?.type != null } > 0)
    }

    /**
     * Gives each row its position and the current row count, e.g. after removing the second of
     * three rows, the rest become 0 and 1 of 2.
     */
    private fun adjustIndex() {
        binding.alcoholListLayout.children.forEachIndexed { index, view ->
            (view as? MealCalculatorIntuitiveAlcoholItemView)?.setIndex(index, binding.alcoholListLayout.childCount)
        }
    }
}

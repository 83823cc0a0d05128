/*
 * Shows one editable row per drink in a vertical layout and fills those rows from the
 * activity-scoped view model's drink list. It writes the rows back to that view model when
 * commitList is called. Each row calls back into the fragment when its amount changes, when its
 * example link is tapped, or when it asks to be removed. Every change to the rows is followed by
 * renumbering and a recheck of the amounts. That recheck drives the add button and the view
 * model's flag for a set drink step.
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
import com.calrevex.mealligram.data.model.Drink
import com.calrevex.mealligram.databinding.FragmentMealCalculatorIntuitiveDrinkBinding
import io.realm.RealmList

class MealCalculatorIntuitiveDrinkFragment : Fragment() {
    private var _binding: FragmentMealCalculatorIntuitiveDrinkBinding? = null
    val binding get() = _binding!!
    /**
     * Shared with the host activity, so the drink list outlives this fragment's view and setView
     * can rebuild rows from it.
     */
    private val viewModel: MealCalculatorIntuitiveDrinkViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMealCalculatorIntuitiveDrinkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setAction()
    }

    fun commitList() {
        val drinkList = arrayListOf<Drink>()
        binding.drinkListLayout.children.forEach {
            // Rows whose amount is null or zero are dropped, so rows with amounts 200, 0 and null
            // commit one drink.
            if (it is MealCalculatorIntuitiveDrinkItemView && (it.amount ?: 0.0) > 0.0) {
                // The row's additional lists are copied element by element into new RealmList
                // instances for each Drink.
                val mainAdditional = RealmList<String>()
                val subAdditional = RealmList<String>()
                it.mainAdditional.toList().forEach { add -> mainAdditional.add(add) }
                it.subAdditional.toList().forEach { add -> subAdditional.add(add) }
                drinkList.add(
                    Drink(
                        amount = it.amount ?: 0.0,
                        mainAdditional = mainAdditional,
                        subAdditional = subAdditional
                    )
                )
            }
        }
        // Replaces the view model's list as a whole; nothing is merged with the earlier value.
        viewModel.setDrinkList(drinkList)
    }

    private fun setView() {
        // Clears existing rows first so rebuilding the view does not stack duplicates on top of
        // the previous rows.
        binding.drinkListLayout.removeAllViews()
        viewModel.drinkList.value?.forEachIndexed { index, drink ->
            MealCalculatorIntuitiveDrinkItemView(requireContext()).also { drinkView ->
                drinkView.setUpdateAmountAction {
                    checkAmountAndNextAvailable()
                }.setExampleClickAction {
                    MealCalculatorDrinkExampleBottomSheet().show(
                        parentFragmentManager,
                        "MealCalculatorDrinkExampleBottomSheet"
                    )
                }.setRemoveAction { position ->
                    MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                        .setTitle(R.string.delete)
                        .setPositiveButton(R.string.removeOnList) { dialog, which ->
                            binding.drinkListLayout.removeViewAt(position)
                            // Removal shifts later rows down, so renumbering runs right away; with
                            // three rows, removing position 1 leaves indices 0 and 1 out of 2.
                            adjustIndex()
                            checkAmountAndNextAvailable()
                        }.setNegativeButton(R.string.cancel) { dialog, which ->
                        }.create().show()
                }
                binding.drinkListLayout.addView(drinkView)
                // The index is first set from the list size here, then set again from the real
                // child count by adjustIndex below.
                drinkView.setIndex(index, viewModel.drinkList.value?.size ?: 1)
                drinkView.setInitDrink(drink)
            }
        }
        // With no saved drinks the layout starts with one empty row to fill.
        if (viewModel.drinkList.value.isNullOrEmpty()) {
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

    /**
     * Builds a row with the same three callbacks as setView but no initial drink, and appends it
     * at the end.
     */
    private fun addEmptyView() {
        MealCalculatorIntuitiveDrinkItemView(requireContext()).also { drinkView ->
            drinkView.setUpdateAmountAction {
                checkAmountAndNextAvailable()
            }.setExampleClickAction {
                MealCalculatorDrinkExampleBottomSheet().show(
                    parentFragmentManager,
                    "MealCalculatorDrinkExampleBottomSheet"
                )
            }.setRemoveAction { position ->
                MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.delete)
                    .setPositiveButton(R.string.removeOnList) { dialog, which ->
                        binding.drinkListLayout.removeViewAt(position)
                        adjustIndex()
                        checkAmountAndNextAvailable()
                    }.setNegativeButton(R.string.cancel) { dialog, which ->
                    }.create().show()
            }
            binding.drinkListLayout.addView(drinkView)
        }
        // Renumbering after the add lets every existing row learn the new total.
        adjustIndex()
        checkAmountAndNextAvailable()
    }

    // The add button shows only once the last drink has an amount;
    // the drink step counts as set when any drink has a positive amount.
    private fun checkAmountAndNextAvailable() {
        (binding.drinkListLayout.children.lastOrNull() as? MealCalculatorIntuitiveDrinkItemView)?.also {
            // For example, amounts 200 then 0 hide the add button because the last row is still
            // empty.
            binding.addLayout.visibility =
                if ((it.amount ?: 0.0) == 0.0) View.GONE else View.VISIBLE
        } ?: return

        // Reached only when the last child is a drink row; with no rows the return above leaves
        // the flag unchanged. Amounts 200 and 0 give a count of 1, so the flag becomes true.
        viewModel.isIntuitiveDrinkSet(
            binding.drinkListLayout.children.count { it1 ->
                (it1 as? MealCalculatorIntuitiveDrinkItemView)?.amount ?: 0.0 > 0.0
            } > 0
        )
    }

    /**
     * Renumbers every row from 0 and passes the current child count, keeping indices in step with
     * child order after any add or remove.
     */
    private fun adjustIndex() {
        binding.drinkListLayout.children.forEachIndexed { index, view ->
            (view as? MealCalculatorIntuitiveDrinkItemView)?.setIndex(
                index,
                binding.drinkListLayout.childCount
            )
        }
    }
}

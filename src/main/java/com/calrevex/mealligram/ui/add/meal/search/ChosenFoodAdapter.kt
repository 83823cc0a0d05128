/*
 * Shows the names of the foods the user has picked and lets them be edited or removed. The list
 * only changes when the caller assigns chosenFoods; the adapter never changes it itself. Tapping a
 * row opens AddUserFoodBottomSheet for that food. The remove button asks for confirmation before
 * passing the food to cancelFood.
 */
package com.calrevex.mealligram.ui.add.meal.search

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.UserFood
import com.calrevex.mealligram.databinding.ItemAddedSearchResultBinding

class ChosenFoodAdapter(
    val fm: FragmentManager,
    val addFood: (UserFood) -> Unit,
    val cancelFood: (UserFood) -> Unit,
) :
    RecyclerView.Adapter<ChosenFoodAdapter.ChosenFoodViewHolder>() {

    /**
     * Assigning a new list redraws every row. The caller must assign an updated list after addFood
     * or cancelFood for the change to appear.
     */
    var chosenFoods = listOf<UserFood>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChosenFoodViewHolder {
        val binding = ItemAddedSearchResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val chosenFoodViewHolder = ChosenFoodViewHolder(binding)

        // Listeners are attached once per holder. They look up the food at click time, so a
        // recycled holder acts on the row it currently shows.
        binding.root.setOnClickListener {
            AddUserFoodBottomSheet
                .getNewInstance(chosenFoods.getOrNull(chosenFoodViewHolder.bindingAdapterPosition) ?: return@setOnClickListener, true)
                .setChoseFood {
                    addFood(it)
                }
                .setCancelFood {
                    cancelFood(it)
                }
                .show(fm, AddUserFoodBottomSheet.TAG)
        }

        binding.removeButton.setOnClickListener {
            MaterialAlertDialogBuilder(binding.removeButton.context, R.style.AlertDialogTheme)
                .setTitle(R.string.delete)
                .setMessage(R.string.removeFoodOnList)
                .setPositiveButton(R.string.removeOnList) { _, _ ->
                    cancelFood(chosenFoods[chosenFoodViewHolder.bindingAdapterPosition])
                    // The CONFIRM haptic constant needs API 30 (R), so older devices get no
                    // feedback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                        binding.removeButton.performHapticFeedback(HapticFeedbackConstants.CONFIRM)

                }
                .setNegativeButton(R.string.cancel) { _, _ ->

                }
                .create()
                .show()

            // This vibration fires when the dialog opens, separate from the one on confirm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                binding.removeButton.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        }

        return chosenFoodViewHolder
    }

    /**
     * Only the name is bound.
     */
    override fun onBindViewHolder(holder: ChosenFoodViewHolder, position: Int) {
        holder.binding.apply {
            name.text = chosenFoods[position].name
        }
    }

    override fun getItemCount(): Int {
        return chosenFoods.size
    }

    class ChosenFoodViewHolder(val binding: ItemAddedSearchResultBinding) :
        RecyclerView.ViewHolder(binding.root)
}

/*
 * Binds an ErrorEmptyData to an item_error_empty row, sizing the row and hiding each optional part
 * whose resource id is null.
 */
package com.calrevex.mealligram.ui.common

import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ItemErrorEmptyBinding

class ErrorEmptyViewHolder(
    val binding: ItemErrorEmptyBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: ErrorEmptyData, height: Int? = null) {
        val layoutParams = itemView.layoutParams
        // A null height makes the row fill its parent; for example, bind(data, 200) fixes the row
        // at 200 pixels.
        layoutParams.height = height ?: MATCH_PARENT
        // Reassigning the params makes the view request a new layout with the changed height.
        itemView.layoutParams = layoutParams

        // A null icon id hides the icon; otherwise the drawable is set as the icon's background.
        data.iconRes?.let {
            binding.icon.setBackgroundResource(it)
        } ?: run {
            binding.icon.visibility = GONE
        }

        binding.title.setText(data.titleRes)
        // setText needs a real resource id, so the blank string is used when there is no message,
        // and the view is hidden right after.
        binding.message.setText(data.messageRes ?: R.string.blank)
        binding.message.visibility = if (data.messageRes == null) {
            GONE
        } else {
            VISIBLE
        }

        // The button follows the same pattern, so only errors with a button title, such as the
        // network case, show it.
        binding.button.setText(data.buttonTitleRes ?: R.string.blank)
        binding.button.visibility = if (data.buttonTitleRes == null) {
            GONE
        } else {
            VISIBLE
        }
    }
}

/*
 * Shows Sex options as selectable rows; a tap hands the chosen value to the setSex callback and
 * then rebinds all rows. Each row's highlight comes from comparing its item with viewModel.sex, so
 * the highlight moves only if setSex leads to viewModel.sex changing.
 */
package com.calrevex.mealligram.ui.mypage.user_property

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.data.model.Sex
import com.calrevex.mealligram.databinding.ItemSelectBinding
import com.calrevex.mealligram.ui.common.ItemSelectHolder

class UserPropertySexAdapter(
    private val items: ArrayList<Sex>,
    private val viewModel: UserPropertyViewModel,
    val setSex: (sex: Sex) -> Unit
) : RecyclerView.Adapter<ItemSelectHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSelectHolder {
        val binding = ItemSelectBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ItemSelectHolder(binding)
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // A tap while the holder has no adapter position (-1) is ignored, so setSex never
            // receives null.
            val sex = items.getOrNull(position) ?: return@setOnClickListener
            setSex(sex)
            notifyDataSetChanged()
        }
        return holder
    }

    override fun onBindViewHolder(holder: ItemSelectHolder, position: Int) {
        val sex = items.getOrNull(position) ?: return
        holder.binding.textContent.setText(items[position].localizedTextRes)
        // Rows are highlighted by equality with viewModel.sex, so a null value highlights none of
        // them.
        holder.binding.textContent.isSelected = viewModel.sex.value == sex
    }

    override fun getItemCount() = items.size

}

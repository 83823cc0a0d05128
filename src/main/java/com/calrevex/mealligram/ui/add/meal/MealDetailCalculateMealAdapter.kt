/*
 * Renders a meal's calculated detail as a RecyclerView list of mixed rows: nutrient items, chip
 * groups, headers, spacers, lines and a fixed empty-fiber notice. Callers assign the items list,
 * and its setter refreshes the whole list. getItemViewType maps each MealDetailCalculateMealType
 * subtype to a ViewType ordinal, and onCreateViewHolder turns that ordinal into a matching binding
 * and holder. onBindViewHolder then writes the element's data into the holder only when the
 * holder's class matches the element. Line rows get no binding step, so their layout is shown as
 * inflated.
 */
package com.calrevex.mealligram.ui.add.meal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ItemCalculateMealChipBinding
import com.calrevex.mealligram.databinding.ItemCalculateMealHeaderBinding
import com.calrevex.mealligram.databinding.ItemCalculateMealItemBinding
import com.calrevex.mealligram.databinding.ItemDayListMealBinding
import com.calrevex.mealligram.databinding.ItemLineBinding
import com.calrevex.mealligram.databinding.ItemPaddingBinding
import com.calrevex.mealligram.databinding.ItemTitleDescriptionNavTitleCaptionBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.ui.common.LineViewHolder
import com.calrevex.mealligram.ui.common.MealViewHolder
import com.calrevex.mealligram.ui.common.PaddingViewHolder

class MealDetailCalculateMealAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each assignment calls notifyDataSetChanged, so every visible row is rebound even when only
     * one element changed.
     */
    var items: List<MealDetailCalculateMealType> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * View-type ids are these ordinals; for example, Header is 2. Reordering the entries changes
     * the ids but stays consistent, because both getItemViewType and onCreateViewHolder read them
     * from this enum.
     */
    enum class ViewType {
        Item, Chip, Header, Padding, Line, EmptyFiber
    }

    override fun getItemViewType(position: Int): Int {
        // The when is an expression over a sealed class, so adding a MealDetailCalculateMealType
        // subtype without a branch here fails to compile. EmptyFiber is an object, so it is
        // matched by equality rather than by is.
        return when (val value = items[position]) {
            is MealDetailCalculateMealType.Item -> ViewType.Item.ordinal
            is MealDetailCalculateMealType.Chip -> ViewType.Chip.ordinal
            is MealDetailCalculateMealType.Header -> ViewType.Header.ordinal
            is MealDetailCalculateMealType.Padding -> ViewType.Padding.ordinal
            is MealDetailCalculateMealType.Line -> ViewType.Line.ordinal
            MealDetailCalculateMealType.EmptyFiber -> ViewType.EmptyFiber.ordinal

        }
    }

    /**
     * Every branch inflates with attachToRoot false, so RecyclerView adds the view itself while
     * parent still supplies the layout params. Padding and Line rows reuse shared holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {

            viewType == ViewType.Item.ordinal -> {
                val binding = ItemCalculateMealItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MealDetailCalculateItemViewHolder(binding)
            }

            viewType == ViewType.Chip.ordinal -> {
                val binding = ItemCalculateMealChipBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MealDetailCalculateChipViewHolder(binding)
            }

            viewType == ViewType.Header.ordinal -> {
                val binding = ItemCalculateMealHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MealDetailCalculateHeaderViewHolder(binding)
            }

            viewType == ViewType.Padding.ordinal -> {
                val binding = ItemPaddingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PaddingViewHolder(binding)
            }


            viewType == ViewType.Line.ordinal -> {
                val binding = ItemLineBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LineViewHolder(binding)
            }

            viewType == ViewType.EmptyFiber.ordinal -> {
                val binding = ItemTitleDescriptionNavTitleCaptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MealDetailCalculateEmptyFiberViewHolder(binding)
            }




            else -> {
                // An id that matches no ViewType ordinal gets a meal-row holder.
                val binding = ItemDayListMealBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MealViewHolder(binding)
            }
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull makes an out-of-range position bind nothing instead of throwing. A holder
        // whose class doesn't match the element is left unchanged.
        items.getOrNull(position)?.let { value ->
            when (value) {
                is MealDetailCalculateMealType.Item ->{
                    if (holder is MealDetailCalculateItemViewHolder) {
                        holder.binding.icon.setImageResource(value.icon)
                        holder.binding.title.text = value.text
                        holder.binding.count.text = value.value
                    }
                }

                is MealDetailCalculateMealType.Header -> {
                    if (holder is MealDetailCalculateHeaderViewHolder) {
                        holder.binding.title.text = value.text
                    }
                }

                is MealDetailCalculateMealType.Chip -> {
                    if (holder is MealDetailCalculateChipViewHolder) {
                        // Holders are recycled, so the old chips are cleared first; without this,
                        // rebinding would append to the chips of the previous element.
                        holder.binding.chipGroup.removeAllViews()

                        value.chips.forEach {
                            // If the inflated layout is not a Chip, the return exits
                            // onBindViewHolder itself, so chips after that point are not added.
                            // Otherwise chips ["a", "b"] yield two chips in list order.
                            val inflatedChip = LayoutInflater.from(holder.itemView.context)
                                .inflate(R.layout.layout_button_13_small_gray_chip, holder.binding.chipGroup, false) as? Chip ?: return
                            inflatedChip.text = it
                            holder.binding.chipGroup.addView(inflatedChip)
                        }
                    }
                }
                MealDetailCalculateMealType.EmptyFiber -> {
                    if (holder is MealDetailCalculateEmptyFiberViewHolder) {
                        // EmptyFiber carries no data, so its title and description are fixed texts
                        // set on every bind.
                        holder.binding.title.text = "식이섬유"
                        holder.binding.description.text = "기록이 없으면 양을 알 수 없어요."
                    }
                }

                is MealDetailCalculateMealType.Padding -> {
                    if (holder is PaddingViewHolder) {
                        // The height is stored in dp and converted for this device; for example,
                        // the default 32f becomes 32 dp of pixels. Reassigning layoutParams makes
                        // the view lay out again with the new height.
                        val layoutParams = holder.binding.root.layoutParams
                        layoutParams.height = holder.binding.root.context.dpToPx(value.height)
                        holder.binding.root.layoutParams = layoutParams
                    }
                }


                else -> {
                }
            }
        }
    }


    /**
     * Each holder exposes its binding so onBindViewHolder can set the views directly.
     */
    class MealDetailCalculateItemViewHolder(val binding: ItemCalculateMealItemBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    class MealDetailCalculateHeaderViewHolder(val binding: ItemCalculateMealHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    class MealDetailCalculateChipViewHolder(val binding: ItemCalculateMealChipBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    class MealDetailCalculateEmptyFiberViewHolder(val binding: ItemTitleDescriptionNavTitleCaptionBinding) :
        RecyclerView.ViewHolder(binding.root) {}



}

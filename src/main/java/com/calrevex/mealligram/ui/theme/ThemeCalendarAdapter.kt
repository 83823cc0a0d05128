/*
 * Lists every CalendarTheme for one fixed color, showing a preview image, a name, a selected mark
 * and a pro badge. A tap either applies the theme through the view model or, when premium is
 * required, asks the view model to show the purchase screen with an id built from theme and color.
 * Binding reads view-model values at bind time, so the activity has to call notifyDataSetChanged
 * when they change.
 */
package com.calrevex.mealligram.ui.theme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.CalendarTheme
import com.calrevex.mealligram.databinding.ItemSetThemeBinding

class ThemeCalendarAdapter(private val color: CalendarColor, private val viewModel: ThemeViewModel) : RecyclerView.Adapter<ThemeCalendarAdapter.SetThemeViewHolder>()  {
    /**
     * Positions map one-to-one onto the enum in declaration order.
     */
    private val items = CalendarTheme.values()

    class SetThemeViewHolder(val binding: ItemSetThemeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetThemeViewHolder {
        val binding = ItemSetThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = SetThemeViewHolder(binding)

        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured here, because this listener
            // is attached once while the holder is rebound to other positions.
            val theme = items[holder.bindingAdapterPosition]
            // A tap is free only when neither the theme nor the color is a pro feature, and
            // premium users skip both checks.
            if ((!theme.isProFeature() && !color.isProFeature()) || viewModel.hasPremium.value == true) {
                viewModel.setTheme(color, theme)
            } else {
                // For the three themes listed here the purchase id depends on the color. Every
                // other theme maps to its own id regardless of color.
                val iapId = when(theme) {
                    CalendarTheme.DEFAULT,
                    CalendarTheme.MEAL_SCORE,
                    CalendarTheme.EXERCISE_TIME -> {
                        when (color) {
                            CalendarColor.DEFAULT -> "theme"
                            CalendarColor.LAVENDER -> "theme.lavender"
                            CalendarColor.DRACULA -> "thheme.dracula"
                        }
                    }
                    CalendarTheme.MEAL_EXERCISE -> "theme.mealExercise"
                    CalendarTheme.MEAL_EXERCISE_BODY -> "theme.mealExerciseBody"
                    CalendarTheme.BODY -> "theme.body"
                    CalendarTheme.WATER -> "theme.water"
                }
                viewModel.showPurchasePro(iapId)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: SetThemeViewHolder, position: Int) {
        items.getOrNull(position)?.let { item ->

            holder.binding.image.setImageResource(item.imageDrawableRes(color))
            holder.binding.themeText.text = holder.itemView.context.getString(item.localizedTextRes())

            // The mark needs both the theme and the color to match. The same theme therefore shows
            // as selected in only one of the three lists.
            holder.binding.themeSelected.visibility = if (viewModel.theme.value == item && color == viewModel.color.value) View.VISIBLE else View.GONE
            // The pro badge appears only in the DEFAULT list, for pro themes, when hasPremium is
            // not true.
            holder.binding.proTheme.visibility = if (item.isProFeature() && viewModel.hasPremium.value != true && color == CalendarColor.DEFAULT) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

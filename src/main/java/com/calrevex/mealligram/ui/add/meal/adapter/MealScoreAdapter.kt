/*
 * Draws score labels and fills every label whose number is at most the view model's current score.
 * The fill comes from the MealScore for that score and the calendar color saved in preferences: a
 * highlight color in night mode, a background color otherwise. Tapping a label stores its value as
 * the score and rebinds all rows, so the fill follows.
 */
package com.calrevex.mealligram.ui.add.meal.adapter

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.MealScore
import com.calrevex.mealligram.databinding.ItemMealScoreBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.ui.add.meal.AddMealDetailViewModel
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.core.KoinComponent
import org.koin.core.inject

class MealScoreAdapter(
    private val items: List<String>,
    private val viewModel: AddMealDetailViewModel
) : RecyclerView.Adapter<MealScoreAdapter.MealScoreHolder>(), KoinComponent {

    private val pref: MealligramPreferences by inject()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            MealScoreHolder {
        return MealScoreHolder(
            ItemMealScoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MealScoreHolder, position: Int) {
        val context = holder.binding.layoutContent.context
        holder.binding.textScore.text = items[position]
        val score = viewModel.score.value
        // Labels must parse as integers or toInt throws. With score 3, labels "1" to "3" are
        // filled and "4" and above stay transparent.
        if (score != null && items[position].toInt() <= score) {
            val isNightMode = (context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            val mealScore = MealScore.valueOf(score)
            // A saved name that matches no CalendarColor entry makes valueOf throw
            // IllegalArgumentException, which is turned into CalendarColor.DEFAULT.
            val calendarColor = try {
                CalendarColor.valueOf(pref.calendarColor() ?: "")
            } catch (e: IllegalArgumentException) {
                null
            } ?: CalendarColor.DEFAULT
            val colorRes = if (isNightMode) {
                // When MealScore.valueOf gives null for the score, a fixed gray is used instead.
                mealScore?.highlightColor(calendarColor) ?: R.color.gray_500
            } else {
                mealScore?.backgroundColor(calendarColor) ?: R.color.gray_100
            }
            holder.binding.layoutContent.setCardBackgroundColor(context.getColorCompat(colorRes))
        } else {
            holder.binding.layoutContent.setCardBackgroundColor(context.getColorCompat(R.color.transparent))
        }
        holder.binding.textScore.setOnClickListener {
            // notifyDataSetChanged rebinds every row, so each label's fill is worked out again
            // against the new score.
            viewModel.setScore(items[position].toInt())
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class MealScoreHolder(val binding: ItemMealScoreBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows five score cells, 1 to 5, and lets the user pick one during onboarding. A click looks up
 * the score at the holder's current position, reports it through onSetScore, stores it as the
 * selection and rebinds every row. Binding fills each cell whose score is at or below the
 * selection: picking 3 colors cells 1, 2 and 3 with one color derived from score 3, while cells 4
 * and 5 stay transparent.
 */
package com.calrevex.mealligram.ui.onboarding

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.MealScore
import com.calrevex.mealligram.databinding.ItemMealScoreBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.core.KoinComponent
import org.koin.core.inject

class OnboardingMealScoreAdapter(val onSetScore: (Int) -> Unit) :
    RecyclerView.Adapter<OnboardingMealScoreAdapter.MealScoreHolder>(), KoinComponent {

    private val pref by inject<MealligramPreferences>()

    class MealScoreHolder(val binding: ItemMealScoreBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Position n holds score n + 1, and the same value is both the cell text and what onSetScore
     * receives.
     */
    private val scores = (1..5).toList()
    /**
     * -1 means nothing chosen yet; since every score is at least 1, no cell is filled until the
     * first click.
     */
    private var selected = -1

    private fun setSelected(value: Int) {
        selected = value
        // A full refresh is needed because a new selection can change the fill of every cell, not
        // just the clicked one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealScoreHolder {
        val holder = MealScoreHolder(
            ItemMealScoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        holder.binding.textScore.setOnClickListener {
            // bindingAdapterPosition is NO_POSITION (-1) while the holder has no valid position;
            // getOrNull then yields null and the click is ignored.
            val score = scores.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            onSetScore(score)
            setSelected(score)
        }

        return holder
    }

    override fun onBindViewHolder(holder: MealScoreHolder, position: Int) {
        val context = holder.binding.root.context
        val score = scores[position]
        holder.binding.textScore.text = score.toString()
        if (score <= selected) {
            val isNightMode =
                context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            // The color comes from the selected score, not this cell's score, so all filled cells
            // share one color.
            val mealScore = MealScore.valueOf(selected)
            // The stored color name is parsed to the enum; a null or unrecognised name falls back
            // to CalendarColor.DEFAULT instead of throwing.
            val calendarColorValue = pref.calendarColor().let {
                try {
                    enumValueOf<CalendarColor>(it ?: "")
                } catch (_: IllegalArgumentException) {
                    null
                }
            } ?: CalendarColor.DEFAULT
            // Night mode uses the highlight shade and day mode the background shade; when
            // MealScore.valueOf gives null, the gray resources are used.
            val backgroundColor = if (isNightMode) {
                mealScore?.highlightColor(calendarColorValue) ?: R.color.gray_500
            } else {
                mealScore?.backgroundColor(calendarColorValue) ?: R.color.gray_100
            }.let {
                context.getColorCompat(it)
            }
            holder.binding.layoutContent.setCardBackgroundColor(backgroundColor)
        } else {
            holder.binding.layoutContent.setCardBackgroundColor(context.getColorCompat(R.color.transparent))
        }
    }

    override fun getItemCount(): Int {
        return scores.size
    }

}

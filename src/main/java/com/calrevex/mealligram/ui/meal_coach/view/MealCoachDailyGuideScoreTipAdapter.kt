/*
 * A RecyclerView adapter that shows each tip link's title, coloring the first occurrence of its
 * highlight text. Tapping a row opens the link's URL through DeepLinkActivity and logs an
 * analytics action with the guide day and the tip title. The click listener is attached once per
 * holder and looks up the item by bindingAdapterPosition at click time, so it follows whatever
 * item the holder is currently bound to.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDailyGuide
import com.calrevex.mealligram.databinding.ItemMealCoachDailyGuideTipBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import org.koin.core.KoinComponent
import org.koin.core.inject

class MealCoachDailyGuideScoreTipAdapter(
    var items: List<MealCoachDailyGuide.ScoreDetail.Link>,
    private val day: Int
) : RecyclerView.Adapter<MealCoachDailyGuideScoreTipAdapter.MealCoachDailyGuideScoreTipViewHolder>(), KoinComponent {

    /**
     * Resolved lazily from Koin the first time it is accessed.
     */
    private val logAnalyticsService: LogAnalyticsService by inject()

    override fun onBindViewHolder(holder: MealCoachDailyGuideScoreTipViewHolder, position: Int) {
        // A non-null highlight colors part of the title; a null highlight falls through to the
        // plain title.
        items[position].highlight?.let {
            val ssb = SpannableString(items[position].title)

            // The span covers the first match only; for the title "Drink water daily" and the
            // highlight "water" it runs from 6 to 11.
            ssb.setSpan(
                ForegroundColorSpan(
                    holder.binding.textView.context.getColorCompat(R.color.sub_blue_700)
                ),
                ssb.indexOf(it),
                it.length + ssb.indexOf(it),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            holder.binding.textView.text = ssb
        } ?: run {
            holder.binding.textView.text = items[position].title
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MealCoachDailyGuideScoreTipViewHolder {

        val binding = ItemMealCoachDailyGuideTipBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val holder = MealCoachDailyGuideScoreTipViewHolder(binding)

        // Set once here rather than in onBindViewHolder, so rebinding does not add listeners.
        holder.binding.root.setOnClickListener {
            // getOrNull returns null for an out-of-range position such as
            // RecyclerView.NO_POSITION, and the click then returns before opening or logging
            // anything.
            DeepLinkActivity.open(parent.context, (items.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener).url)
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.OPEN_MEAL_COACH_DAILY_GUIDE_TIP,
                    mapOf(
                        LogParameter.DAY to day,
                        LogParameter.TITLE to items[holder.bindingAdapterPosition].title
                    )
                )
            )
        }

        return holder
    }

    class MealCoachDailyGuideScoreTipViewHolder(val binding: ItemMealCoachDailyGuideTipBinding) :
        RecyclerView.ViewHolder(binding.root)
}

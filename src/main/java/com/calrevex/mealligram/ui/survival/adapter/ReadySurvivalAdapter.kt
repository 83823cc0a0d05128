/*
 * Binds upcoming survivals into cards. Each card shows the name, participant count, cover image,
 * days until the start, total length in days and a nested row of prize images. Replacing survivals
 * redraws every card. Each card keeps one ReadySurvivalPrizeAdapter and refills it on every bind.
 * Tapping a card opens SurvivalRecruitingActivity for the survival at that position.
 */
package com.calrevex.mealligram.ui.survival.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.databinding.ItemSurvivalIntroductionBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.ui.survival.SurvivalRecruitingActivity
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ReadySurvivalAdapter() : RecyclerView.Adapter<ReadySurvivalAdapter.ReadySurvivalViewHolder>() {
    /**
     * Assigning a new list replaces it wholesale and refreshes all rows, with no item diffing.
     */
    var survivals: List<Survival> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ReadySurvivalViewHolder(val binding: ItemSurvivalIntroductionBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadySurvivalAdapter.ReadySurvivalViewHolder {
        val binding = ItemSurvivalIntroductionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val holder = ReadySurvivalViewHolder(binding)
        // The listener is attached once per holder and looks the item up at tap time; when the
        // holder has no adapter position (-1), getOrNull yields null and the tap does nothing.
        binding.root.setOnClickListener {
            SurvivalRecruitingActivity.startActivity(parent.context, survivals.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener)
        }

        return holder
    }

    override fun onBindViewHolder(holder: ReadySurvivalViewHolder, position: Int) {
        val item = survivals[position]

        holder.binding.run {
            title.text = item.name
            participants.text = "${item.joinedCnt}${holder.itemView.context.getString(R.string.peopleUnit)} "
            // Only the two top corners are rounded, each with an 8 dp radius and zero margin, so
            // the bottom edge of the image stays square.
            Glide.with(image)
                .load(item.imageUrl)
                .transform(MultiTransformation(RoundedCornersTransformation(image.context.dpToPx(8), 0, RoundedCornersTransformation.CornerType.TOP_LEFT), RoundedCornersTransformation(image.context.dpToPx(8), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT)))
                .into(image)
            // Whole days from now until the start, truncated toward zero: a start 36 hours ahead
            // shows 1, and a start that has already passed gives 0 or a negative count.
            startTime.text = holder.itemView.context.getString(R.string.survivalStartDayCounter,
                Duration.between(
                    LocalDateTime.now(),
                    Instant.ofEpochSecond(item.startDate.toLong())
                        .atZone(ZoneId.systemDefault()).toLocalDateTime()
                ).toDays()
            )
            // Counts days inclusively, so a start and end six days apart give 6 + 1 = 7.
            duration.text = " ・ ${
                holder.itemView.context.getString(R.string.survivalDurationCounter,
                    1 + Duration.between(
                        Instant.ofEpochSecond(item.startDate.toLong())
                            .atZone(ZoneId.systemDefault()).toLocalDateTime(),
                        Instant.ofEpochSecond(item.endDate.toLong())
                            .atZone(ZoneId.systemDefault()).toLocalDateTime()
                    ).toDays()
                )
            }"

            // A recycled card keeps its prize adapter, so only that adapter's list is swapped, and
            // its setter then refreshes the row.
            if (prizes.adapter == null) {
                prizes.adapter = ReadySurvivalPrizeAdapter().apply {
                    this.prizes = item.prizes
                }
            } else {
                (prizes.adapter as? ReadySurvivalPrizeAdapter)?.prizes = item.prizes
            }
        }
    }

    override fun getItemCount(): Int {
        return survivals.size
    }
}

/*
 * Shows a list of programs in a RecyclerView, with each row holding a name, an image with rounded
 * corners and a duration in days. Assigning the programs property compares the old and new lists
 * index by index and sends item-level change notifications. Tapping a row opens
 * ProgramDetailActivity for that program and logs a click event through an analytics service
 * injected by Koin.
 */
package com.calrevex.mealligram.ui.plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.Program
import com.calrevex.mealligram.databinding.ItemMarketProgramBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import org.koin.core.KoinComponent
import org.koin.core.inject
import kotlin.math.max
import kotlin.properties.Delegates

class MarketProgramsAdapter : RecyclerView.Adapter<MarketProgramsAdapter.MarketProgramViewHolder>(), KoinComponent {

    private val logAnalyticsService: LogAnalyticsService by inject()

    // Notifies only the positions whose item differs between the old and new list
    var programs: List<Program> by Delegates.observable(listOf()) { _, old, new ->
        val max = max(old.size, new.size)
        for (i in 0 until max) {
            // getOrNull yields null past either list's end, so when sizes differ every extra index
            // is inserted or removed. For example, old size 3 and new size 5 insert indices 3 and 4.
            when {
                old.getOrNull(i) == null -> notifyItemInserted(i)
                // Every removal shifts the later rows down, so each extra old item is removed at
                // index new.size. For example, old size 5 and new size 3 send two removals, both
                // at index 3.
                new.getOrNull(i) == null -> notifyItemRemoved(new.size)
                // The comparison uses equals, so an item that is equal to the old one at the same
                // index is not rebound.
                old.getOrNull(i) != new.getOrNull(i) -> notifyItemChanged(i)
            }
        }
    }

    class MarketProgramViewHolder(val binding: ItemMarketProgramBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketProgramViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val vh = MarketProgramViewHolder(ItemMarketProgramBinding.inflate(inflater, parent, false))
        vh.binding.root.setOnClickListener {
            // The position is read at click time and can be NO_POSITION (-1) while the list is
            // changing, so getOrNull returns null and the tap is ignored.
            val program = programs.getOrNull(vh.bindingAdapterPosition) ?: return@setOnClickListener
            parent.context.startActivity(
                ProgramDetailActivity.getIntent(
                    parent.context,
                    program
                )
            )

            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.CLICK_PROGRAM,
                    mapOf(
                        LogParameter.NAME to program.name,
                        LogParameter.ID to program.programId
                    )
                )
            )
        }
        return vh
    }

    override fun onBindViewHolder(holder: MarketProgramViewHolder, position: Int) {
        val program = programs[position]

        holder.binding.title.text = program.name

        Glide.with(holder.binding.image)
            .load(program.backgroundImageUrl)
            .fitCenter()
            .transform(RoundedCorners(holder.binding.root.context.dpToPx(8)))
            .into(holder.binding.image)

        // No separator is added, so 30 days shows as "30" followed directly by the days string.
        holder.binding.duration.text =
            "${program.days}${holder.binding.root.context.getString(R.string.days)}"
    }

    override fun getItemCount(): Int {
        return programs.size
    }
}

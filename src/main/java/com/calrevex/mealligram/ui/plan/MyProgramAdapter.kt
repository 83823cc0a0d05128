/*
 * Shows the user's programs as rows, each with a title carrying a before-start label or a day
 * number, an inclusive date range, and a nested list of the program's plans. The programs setter
 * notifies changes per index the same way MyPlansAdapter does. The more button opens a sheet whose
 * delete option passes the clicked MyProgram to onDelete. Each holder carries its own
 * MyProgramPlansAdapter, attached once when the holder is created and refilled on every bind.
 */
package com.calrevex.mealligram.ui.plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.MyProgram
import com.calrevex.mealligram.databinding.ItemMyProgramBinding
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.util.OptionsBottomSheet
import java.time.Duration
import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlin.properties.Delegates

class MyProgramAdapter(
    private val fragmentManager: FragmentManager,
    val onDelete: (MyProgram) -> Unit
) : RecyclerView.Adapter<MyProgramAdapter.MyProgramViewHolder>() {
    class MyProgramViewHolder(val binding: ItemMyProgramBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The nested adapter is created with the holder and kept for its lifetime, so a recycled
         * row reuses it instead of building a new one.
         */
        val adapter: MyProgramPlansAdapter = MyProgramPlansAdapter()
    }

    // Refresh only the rows whose item differs between the old and new list
    var programs: List<MyProgram> by Delegates.observable(listOf()) { _, oldValue, newValue ->
        val maxSize = maxOf(oldValue.size, newValue.size)
        (0 until maxSize).forEach { i ->
            when {
                oldValue.getOrNull(i) == null -> notifyItemInserted(i)
                // Shrinking reports each dropped index at the new size; e.g. going from 3 to 1
                // removes position 1 twice.
                newValue.getOrNull(i) == null -> notifyItemRemoved(newValue.size)
                oldValue.getOrNull(i) != newValue.getOrNull(i) -> notifyItemChanged(i)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyProgramViewHolder {
        val binding = ItemMyProgramBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = MyProgramViewHolder(binding)

        binding.more.setOnClickListener {
            // The program is read at click time from the holder's current position. A -1 or
            // out-of-range index yields null, and the click then does nothing.
            val program = programs.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            OptionsBottomSheet()
                .addButton(
                    parent.context.getString(R.string.doDelete)
                ) {
                    onDelete(program)
                }.show(fragmentManager, OptionsBottomSheet.TAG)
        }

        // Attached here once rather than in onBindViewHolder, so binding never swaps the nested
        // adapter.
        binding.missions.adapter = holder.adapter

        return holder
    }

    override fun onBindViewHolder(holder: MyProgramViewHolder, position: Int) {
        val program = programs[position]

        // Unlike plans, every program title has the suffix. Two days and five hours after
        // startDate, toDays gives 2 and the title shows day 3.
        holder.binding.title.text =
            "${program.name} (${
                if (Instant.now().isBefore(program.startDate.toInstant())) {
                    holder.binding.root.context.getString(R.string.beforeStart)
                } else {
                    holder.binding.root.context.getString(
                        R.string.dayN,
                        Duration.between(
                            program.startDate.toInstant(),
                            Instant.now()
                        ).toDays() + 1
                    )
                }
            })"
        // Reassigned on each bind so a recycled holder shows only the current program's plans,
        // passing just each plan's planInfo.
        holder.adapter.plans = program.plans.map { it.planInfo }

        val formatter = DateTimeFormatter.ofPattern("MM.dd")
        // Uses the same inclusive day count as the plan rows, but leaves out the weekday part.
        holder.binding.duration.text =
            "${formatter.format(program.startDate.toLocalDate())}-${formatter.format(program.endDate.toLocalDate())} (${
                Duration.between(
                    program.startDate.toInstant(),
                    program.endDate.toInstant()
                ).toDays() + 1
            }${holder.binding.root.context.getString(R.string.days)})"
    }

    override fun getItemCount(): Int = programs.size
}

package com.calrevex.mealligram.ui.calendar.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.ProgramMissions
import com.calrevex.mealligram.databinding.ItemProgramBinding
import com.calrevex.mealligram.ui.plan.MyPlanActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences

import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

import kotlin.math.max
import kotlin.properties.Delegates

import org.koin.core.KoinComponent
import org.koin.core.inject

class ProgramsAdapter(
    val passMission: (mission: String) -> Unit,
    val cancelMission: (cancelMission: String) -> Unit,
) : RecyclerView.Adapter<ProgramsAdapter.ProgramViewHolder>(), KoinComponent {
    private val logAnalyticsService: LogAnalyticsService by inject()
    private val pref: MealligramPreferences by inject()

    /**
     * Diffs by position only: indices past the old size are inserts, indices past the new size are
     * removals, and unequal items at the same index are changes. Shrinking from 5 to 3 items calls
     * notifyItemRemoved(3) twice, removing the tail one row at a time.
     */
    var programs: List<ProgramMissions> by Delegates.observable(emptyList()) { _, oldList, newList ->
        for (i in 0 until max(oldList.size, newList.size)) {
            when {
                oldList.getOrNull(i) == null -> {
                    notifyItemInserted(i)
                }
                newList.getOrNull(i) == null -> {
                    notifyItemRemoved(newList.size)
                }
                oldList.getOrNull(i) != newList.getOrNull(i) -> {
                    notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Any date change rebinds every row, because each title's day number depends on it.
     */
    var date: LocalDate by Delegates.observable(LocalDate.now()) { _, _, _ -> notifyDataSetChanged() }

    // Each holder keeps its own MissionsAdapter
    inner class ProgramViewHolder(val binding: ItemProgramBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder owns one nested adapter for its whole life; the callbacks forward mission
         * actions to this adapter's constructor lambdas, and onSwipe always returns false.
         */
        val missionsAdapter = MissionsAdapter(
            MissionsAdapter.Callbacks(
                onSwipe = { false },
                passMission = { passMission(it) },
                cancelMission = { cancelMission(it) }
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramViewHolder {
        val binding = ItemProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ProgramViewHolder(binding)
        // The listener is set once per holder rather than on each bind; it logs the click, then
        // opens MyPlanActivity from the parent's context.
        binding.setting.setOnClickListener {
            logAnalyticsService.log(
                ActionLog(
                    action = ActionLog.ActionType.CLICK_PLAN_MANAGE,
                    parameters = mapOf(LogParameter.ORIGIN to "program")
                )
            )
            parent.context.startActivity(Intent(parent.context, MyPlanActivity::class.java))
        }
        // The nested adapter is attached only here; binding just replaces its missions list.
        binding.missions.adapter = holder.missionsAdapter
        binding.missions.itemAnimator = (object : DefaultItemAnimator() {
            // Returning true lets a changed mission row be rebound in its existing holder instead
            // of being swapped for a new one.
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder) = true
        }) // reuse the same holder on item change
        return holder
    }

    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
        // The title's day number is the whole days from program.startDate to the start of the
        // selected date in the system zone, plus one, so a program started two days earlier at
        // midnight shows day 3.
        val program = programs[position]
        // Update the Views
        holder.binding.title.text = program.name + " (${holder.binding.root.context.getString(R.string.dayNumber, Duration.between(program.startDate.toInstant(), date.atStartOfDay(ZoneId.systemDefault()).toInstant()).toDays() + 1)})"
        // The completed count covers all missions, rest ones included, while the list below hides
        // rest missions.
        holder.binding.desc.text = holder.binding.root.context.getString(R.string.nOfnCompleted, program.missions.count { it.isFinished }, program.missions.size)
        holder.missionsAdapter.missions = program.missions.filter { !it.missionInfo.isRest }
    }

    override fun getItemCount() = programs.size
}

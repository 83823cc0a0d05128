/*
 * Feeds nine report pages to the pager, one for each of the first nine entries of
 * viewModel.viewModels. Every bind resets the shared base layout, hides pagerDots and clears
 * contentView, then lets the holder fill it according to the page model's concrete type. It also
 * wires the purchase button to the parent view model. All pages share one view type, so a holder
 * can be reused for a different kind of page, and that is why contentView is emptied on every
 * bind.
 */
package com.calrevex.mealligram.ui.mypage.weekly_report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemWeeklyReportBaseBinding

class WeeklyReportAdapter(
    private val viewModel: WeeklyReportViewModel
) : RecyclerView.Adapter<WeeklyReportViewHolder>() {
    override fun onBindViewHolder(holder: WeeklyReportViewHolder, position: Int) {
        // The position indexes viewModel.viewModels directly, so the list needs at least
        // getItemCount() entries.
        val viewModel = viewModel.viewModels[position]
        holder.setBaseLayout(viewModel)
        holder.binding.pagerDots.visibility = View.GONE
        holder.binding.contentView.removeAllViews()
        // A page model that matches none of these types keeps the base layout with an empty
        // contentView.
        when (viewModel) {
            is WeeklyReportStartViewModel -> {
                holder.setStartView(viewModel)
            }
            is WeeklyReportMealScoreViewModel -> {
                holder.setMealScoreView(viewModel)
            }
            is WeeklyReportMealCleanAndJunkViewModel -> {
                holder.setMealCleanAndJunkView(viewModel)
            }
            is WeeklyReportExerciseTimeViewModel -> {
                holder.setExerciseTimeView(viewModel)
            }
            is WeeklyReportExerciseInfoViewModel -> {
                holder.setExerciseInfoView(viewModel)
            }
            is WeeklyReportWaterViewModel -> {
                holder.setWaterView(viewModel)
            }
            is WeeklyReportStepsViewModel -> {
                holder.setStepsView(viewModel)
            }
            is WeeklyReportBodyWeightViewModel -> {
                holder.setWeightView(viewModel)
            }
            is WeeklyReportBodyLifeViewModel -> {
                holder.setLifeView(viewModel)
            }
        }
        holder.binding.btnPurchase.setOnClickListener {
            // This is qualified with the adapter because the local viewModel above shadows the
            // constructor parameter.
            this@WeeklyReportAdapter.viewModel.showPurchaseProActivity()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeeklyReportViewHolder {
        val binding = ItemWeeklyReportBaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WeeklyReportViewHolder(binding)
    }

    /**
     * The count is fixed and not taken from viewModel.viewModels.size; see the note in
     * onBindViewHolder.
     */
    override fun getItemCount() = 9
}

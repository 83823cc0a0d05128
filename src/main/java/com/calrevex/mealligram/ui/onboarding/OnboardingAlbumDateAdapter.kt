/*
 * Lists the last seven days, newest first, as tappable rows labelled today, yesterday or a short
 * date. A tap first reports the row's date to the callback, then moves the highlighted selection,
 * which redraws every row.
 */
package com.calrevex.mealligram.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ItemOnboardingAlbumDateBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class OnboardingAlbumDateAdapter(
    initialPosition: Int = 0,
    private val onDateSelected: (date: LocalDate) -> Unit
) :
    RecyclerView.Adapter<OnboardingAlbumDateAdapter.OnboardingAlbumDateViewHolder>() {

    /**
     * Index 0 is today and index 6 is six days ago; the list is built once, when the adapter is
     * created.
     */
    val dates = (0..6).map { LocalDate.now().minusDays(it.toLong()) }

    var selected = initialPosition
        set(value) {
            field = value
            // A full rebind clears the old row's highlight and sets the new one.
            notifyDataSetChanged()
        }

    class OnboardingAlbumDateViewHolder(val binding: ItemOnboardingAlbumDateBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OnboardingAlbumDateViewHolder {
        val binding =
            ItemOnboardingAlbumDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val onboardingAlbumDateViewHolder = OnboardingAlbumDateViewHolder(binding)
        binding.root.setOnClickListener {
            // getOrNull returns null for NO_POSITION (-1), which a holder that is being removed
            // can report, so the early return skips both the callback and the selection change.
            onDateSelected(dates.getOrNull(onboardingAlbumDateViewHolder.bindingAdapterPosition) ?: return@setOnClickListener)
            selected = onboardingAlbumDateViewHolder.bindingAdapterPosition
        }
        return onboardingAlbumDateViewHolder
    }

    override fun onBindViewHolder(holder: OnboardingAlbumDateViewHolder, position: Int) {
        holder.binding.root.isSelected = selected == position

        // Positions 2 to 6 use the pattern "M/d(E)", so a date shows as e.g. "3/5(Tue)", with the
        // day name taken from the default locale.
        holder.binding.text.text = when (position) {
            0 -> holder.binding.text.context.getString(R.string.today)
            1 -> holder.binding.text.context.getString(R.string.yesterday)
            else -> dates[position].format((DateTimeFormatter.ofPattern("M/d(E)")))
        }

    }

    override fun getItemCount(): Int {
        return dates.size
    }

}

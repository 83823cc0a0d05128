/*
 * Lists finished survivals with a thumbnail, name, date range and a coloured result badge. Tapping
 * an item opens FinishedSurvivalInfoActivity with that survival. items is a plain property, so
 * reassigning it does not refresh the list; the caller has to notify the adapter. Badge colours
 * follow the user's outcome and use darker tints when the device is in night mode.
 */
package com.calrevex.mealligram.ui.survival.adapter

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.databinding.ItemSurvivalFinishedBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.ui.survival.FinishedSurvivalInfoActivity
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class SurvivalFinishedAdapter(
    var items: List<Survival>
) : RecyclerView.Adapter<SurvivalFinishedAdapter.SurvivalFinishedViewHolder>() {

    class SurvivalFinishedViewHolder(val binding: ItemSurvivalFinishedBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurvivalFinishedViewHolder {
        val binding = ItemSurvivalFinishedBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val holder = SurvivalFinishedViewHolder(binding)
        holder.binding.root.setOnClickListener {
            val intent = Intent(parent.context, FinishedSurvivalInfoActivity::class.java)
            // The Survival goes in as the "SURVIVAL" extra, so it must be Parcelable or
            // Serializable. With no current position, the tap returns before any activity starts.
            intent.putExtra("SURVIVAL", items.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener)
            parent.context.startActivity(intent)
        }

        return holder
    }

    override fun onBindViewHolder(holder: SurvivalFinishedViewHolder, position: Int) {
        val currentItem = items[position]

        // Corners are rounded to 4 dp first, then the result is fitted within the thumbnail view.
        Glide.with(holder.itemView.context)
            .load(currentItem.imageUrl)
            .transform(RoundedCorners(holder.itemView.context.dpToPx(4)), FitCenter())
            .into(holder.binding.thumbnail)

        holder.binding.title.text = currentItem.name

        // Start and end are epoch seconds turned into calendar dates in the device's time zone, so
        // the same timestamp can show a different day in another zone.
        val surStartLocalDate = Instant.ofEpochSecond(currentItem.dateData.startDate).atZone(ZoneId.systemDefault()).toLocalDate()
        val surEndLocalDate = Instant.ofEpochSecond(currentItem.dateData.endDate).atZone(ZoneId.systemDefault()).toLocalDate()
        // The pattern comes from the dayMonthYear string resource, so each locale sets its own
        // field order; the range reads start, a spaced dash, then end.
        val surStartString = surStartLocalDate.format(DateTimeFormatter.ofPattern(holder.itemView.context.getString(R.string.dayMonthYear)))
        val surEndString = surEndLocalDate.format(DateTimeFormatter.ofPattern(holder.itemView.context.getString(R.string.dayMonthYear)))
        holder.binding.duration.text = "$surStartString - $surEndString"

        // Only the night bits of uiMode are kept, so the checks below are true only when night
        // mode is explicitly on.
        val nightMode =
            (holder.itemView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        // succeed and failed each set the text colour, background tint and label of the badge; no
        // branch sets the badge for any other status.
        when (currentItem.userStatus) {
            Survival.UserStatus.succeed -> {
                holder.binding.status.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.mint_300)
                )
                holder.binding.status.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        if (nightMode == Configuration.UI_MODE_NIGHT_YES) R.color.shine_mint_deprecated
                        else R.color.mint_200
                    )
                )
                holder.binding.status.text = holder.itemView.context.getString(R.string.survived)
            }
            Survival.UserStatus.failed -> {
                holder.binding.status.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.pink_300)
                )
                holder.binding.status.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        if(nightMode == Configuration.UI_MODE_NIGHT_YES) R.color.shine_pink_deprecated
                        else R.color.pink_200
                    )
                )
                holder.binding.status.text = holder.itemView.context.getString(R.string.failed)
            }
            else -> {

            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

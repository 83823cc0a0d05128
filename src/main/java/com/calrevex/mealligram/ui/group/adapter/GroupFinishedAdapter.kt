/*
 * Shows finished groups as a list of rows, each with the group emoji on its color's background,
 * the title, and a line joining the group's period with its member count. The whole list is
 * replaced through items. Taps go to MainViewModel: the more button asks to remove the group by
 * its id, and a tap on the row opens that finished group's detail.
 */
package com.calrevex.mealligram.ui.group.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.databinding.ItemGroupFinishedDataBinding
import com.calrevex.mealligram.ui.MainViewModel
import com.calrevex.mealligram.ui.group.GroupColor
import com.calrevex.mealligram.util.DateUtils

class GroupFinishedAdapter(
    private val mainViewModel: MainViewModel,
) : RecyclerView.Adapter<GroupFinishedAdapter.GroupFinishedDataViewHolder>() {
    /**
     * Assigning a new list redraws every row, since there is no per-item diffing.
     */
    var items: List<GroupInfo> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: GroupFinishedDataViewHolder, position: Int) {
        val item = items[position]
        holder.binding.emoji.setText(item.emoji)
        // A color value that GroupColor does not recognise gives null, so the background falls
        // back to gray_100.
        holder.binding.emoji.setBackgroundColor(
            ContextCompat.getColor(
                holder.binding.emoji.context, GroupColor
                    .getValue(item.color)?.backgroundColorId() ?: R.color.gray_100
            )
        )
        val start = item.startDate.time
        // A group without an end date passes null on to the period formatter.
        val end = item.endDate?.time
        val title = item.title
        val dateString = holder.itemView.context.getString(R.string.yyYearMMMonthddDay)
        val date = DateUtils.getRemoveOverlappedPeriod(start, end, dateString)
        val numMembers = item.members.size

        // With 4 members the line reads the period, a dot separator, then 4 followed directly by
        // the people unit string.
        val message = "$date ・ $numMembers" + holder.itemView.context.getString(R.string.peopleUnit)

        holder.binding.title.setText(title)
        holder.binding.message.setText(message)
        holder.binding.btnMore.setOnClickListener {
            mainViewModel.showRemoveFinishedGroupAlert(item.id)
        }
        holder.itemView.setOnClickListener {
            mainViewModel.showGroupFinishedDetail(item)
        }

    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): GroupFinishedDataViewHolder {
        val binding = ItemGroupFinishedDataBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GroupFinishedDataViewHolder(binding)
    }

    class GroupFinishedDataViewHolder(
        val binding: ItemGroupFinishedDataBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}

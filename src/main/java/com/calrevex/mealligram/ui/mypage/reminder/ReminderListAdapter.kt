/*
 * Renders each reminder as a row with its title and a one-line summary of repeat days, time and
 * type. Tapping a row opens AddReminderActivity with that reminder. The whole list is replaced
 * through the reminders property, which rebinds every row. onBindViewHolder builds the summary by
 * joining the three parts with a dot separator.
 */
package com.calrevex.mealligram.ui.mypage.reminder

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Reminder
import com.calrevex.mealligram.databinding.ItemReminderBinding
import com.calrevex.mealligram.extension.getTimeString
import com.calrevex.mealligram.extension.mergeTime
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale

class ReminderListAdapter : RecyclerView.Adapter<ReminderListAdapter.ReminderViewHolder>() {

    class ReminderViewHolder(val binding: ItemReminderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every assignment redraws all rows, with no per-item diffing.
     */
    var reminders: List<Reminder> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderViewHolder {
        val itemReminderBinding =
            ItemReminderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val holder = ReminderViewHolder(itemReminderBinding)

        // The listener is registered once per holder and reads the position at click time. A
        // recycled holder therefore opens the reminder it currently shows, and a click while the
        // row has no position does nothing.
        itemReminderBinding.root.setOnClickListener {
            val r = reminders.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            val intent = Intent(parent.context, AddReminderActivity::class.java)
            intent.putExtra("ADD_REMINDER", r)
            parent.context.startActivity(intent)
        }

        return holder
    }

    override fun onBindViewHolder(holder: ReminderViewHolder, position: Int) {
        val context = holder.itemView.context

        val r = reminders[position]
        holder.binding.title.text = r.title

        var msg = ""

        // The flags are expected in DayOfWeek order, Monday first, so index 0 is Monday and index
        // 6 is Sunday. That is why the weekday pattern is the first five set to true.
        val repeats = r.repeatDays.toList()
        val repeatString = when {
            repeats.all { it } -> {
                context.resources.getString(R.string.everyday)
            }
            repeats == listOf(true, true, true, true, true, false, false) -> {
                context.resources.getString(R.string.weekday)
            }
            repeats == listOf(false, false, false, false, false, true, true) -> {
                context.resources.getString(R.string.weekend)
            }
            else -> {
                // For [true, false, true, false, false, false, false] under an English default
                // locale, this yields "Mon,Wed".
                val list = arrayListOf<String>()
                repeats.mapIndexed { index, b ->
                    if (b) {
                        val dayOfWeek = DayOfWeek.values()[index]
                        dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                    } else {
                        null
                    }
                }.filterNotNull().let {
                    list.addAll(it)
                }
                list.joinToString(",")
            }
        }

        msg += "$repeatString ・ "

        val time: Date? = mergeTime(LocalDate.now(), "${r.hour}:${r.minute}:00")
        msg += "${time?.let { getTimeString(it) }} ・ "

        // valueOf throws if r.type is not exactly one of the ReminderType constant names.
        val reminderType = ReminderType.valueOf(r.type)
        msg += context.resources.getString(reminderType.localizedTextRes)

        holder.binding.message.text = msg
    }

    override fun getItemCount() = reminders.count()

}

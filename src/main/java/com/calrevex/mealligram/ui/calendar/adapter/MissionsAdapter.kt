/*
 * Shows a list of user missions, each row with a check toggle, a title that is greyed and struck
 * through once finished, and an expandable detail panel holding a description, images and links.
 * Assigning `missions` sends per-index change notifications. `onCreateViewHolder` wires the touch
 * and click listeners once per holder, and `onBindViewHolder` resets the holder's state and fills
 * it from the mission at that position. Clicks look up the mission through
 * `bindingAdapterPosition`, so they act on whatever the row shows at click time. They report only
 * through the `Callbacks` functions and leave list changes to the owner.
 */
package com.calrevex.mealligram.ui.calendar.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.UserMission
import com.calrevex.mealligram.databinding.ItemMissionBinding
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.ui.plan.MissionImagesAdapter
import com.calrevex.mealligram.ui.plan.MissionLinksAdapter
import com.calrevex.mealligram.util.OnSwipeListener

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlin.math.max
import kotlin.properties.Delegates.observable

class MissionsAdapter(
    private val callbacks: Callbacks
) : RecyclerView.Adapter<MissionsAdapter.MissionViewHolder>() {

    // Notifies per position by comparing the old and new items at each index.
    var missions: List<UserMission> by observable(emptyList()) { _, oldValue, newValue ->
        for (i in 0 until max(oldValue.size, newValue.size)) {
            // Indexes past the old list count as insertions, indexes past the new list as
            // removals, and shared indexes notify only when the items differ by equals. For
            // example, going from 2 to 3 items inserts at 2, while going from 3 to 1 item sends
            // two removals at position 1.
            when {
                oldValue.getOrNull(i) == null -> notifyItemInserted(i)
                newValue.getOrNull(i) == null -> notifyItemRemoved(newValue.size)
                oldValue.getOrNull(i) != newValue.getOrNull(i) -> notifyItemChanged(i)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMissionBinding.inflate(inflater, parent, false)
        val holder = MissionViewHolder(binding)

        // Swipes are answered by `callbacks.onSwipe`. `onDown` returns true so the detector keeps
        // receiving the gesture, and `onSingleTapUp` returns false so taps are not consumed here.
        val detector = GestureDetectorCompat(
            parent.context,
            object : OnSwipeListener(0.2f) {
                override fun onSwipe(direction: OnSwipeListener.Direction): Boolean = callbacks.onSwipe(direction)
                override fun onDown(e: MotionEvent): Boolean = true
                override fun onSingleTapUp(e: MotionEvent): Boolean = false
            }
        )

        // Events the detector does not consume go to the root view's own handling, so normal touch
        // behaviour still applies.
        binding.root.setOnTouchListener { view, event -> detector.onTouchEvent(event) || view.onTouchEvent(event) }

        binding.check.setOnClickListener {
            // The position is `NO_POSITION` (-1) while the holder is unbound, and `getOrNull`
            // turns that into a silent no-op.
            val mission = missions.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            // The holder is not restyled here; it only changes when the owner assigns new missions
            // and the row is rebound.
            if (mission.isFinished) callbacks.cancelMission(mission.userMissionId)
            else callbacks.passMission(mission.userMissionId)
        }

        binding.arrow.setOnClickListener {
            val mission = missions.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            val info = mission.missionInfo
            // With nothing to show in the detail panel, the click is ignored; this is the same
            // condition that hides the arrow when binding.
            if (info.description.isNullOrBlank() && info.missionImages.isNullOrEmpty() && info.missionLinks.isNullOrEmpty()) return@setOnClickListener

            holder.isExpanded = !holder.isExpanded
        }

        return holder
    }

    override fun onBindViewHolder(holder: MissionViewHolder, position: Int) {
        val mission = missions[position]
        val info = mission.missionInfo

        // Recycled holders may still be expanded from an earlier mission, so every bind collapses
        // them.
        holder.binding.detail.button.visibility = View.GONE
        holder.isExpanded = false
        holder.binding.arrow.visibility = if (!info.description.isNullOrBlank() || !info.missionImages.isNullOrEmpty() || !info.missionLinks.isNullOrEmpty()) View.VISIBLE else View.GONE
        holder.isPassed = mission.isFinished
        holder.binding.autoCheck.visibility = if (!mission.isFinished && info.isAuto) View.VISIBLE else View.GONE
        holder.binding.title.text = info.name
        holder.binding.title.requestLayout()
        // `endTime` is read as "HH:mm" on today's date in UTC and shown in the device zone, with a
        // missing value giving 00:00. For example, "09:30" at UTC+9 shows as "PM 06:30" in an
        // English locale.
        holder.binding.condition.text = if (mission.isFinished) {
            val startCal = Calendar.getInstance().apply {
                time = Date()
                timeZone = TimeZone.getTimeZone("UTC")
            }
            startCal[Calendar.HOUR_OF_DAY] = mission.endTime?.split(":")?.get(0)?.toInt() ?: 0
            startCal[Calendar.MINUTE] = mission.endTime?.split(":")?.get(1)?.toInt() ?: 0

            startCal.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime().format(DateTimeFormatter.ofPattern("a hh:mm"))
        } else info.condition
        // The row shows whenever the time is shown, or when there is non-blank condition text.
        holder.binding.condition.visibility = if (mission.isFinished || !info.condition.isNullOrBlank()) View.VISIBLE else View.GONE
        // A new adapter is made on every bind, so images and links never carry over from the
        // holder's previous mission.
        holder.binding.detail.images.adapter = MissionImagesAdapter().apply {
            images = info.missionImages
            missionName = info.name
        }
        holder.binding.detail.desc.text = info.description
        holder.binding.detail.desc.visibility = if (!info.description.isNullOrBlank()) View.VISIBLE else View.GONE
        holder.binding.detail.articles.adapter = MissionLinksAdapter().apply {
            links = info.missionLinks
        }
    }

    override fun getItemCount(): Int = missions.size

    class MissionViewHolder(
        val binding: ItemMissionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * When true, the strike-through flag is added to the title's existing paint flags; when
         * false, the flags are set to 0.
         */
        var isPassed by observable(false) { _, _, newValue ->
            binding.check.isSelected = newValue
            binding.title.setTextColorRes(if (newValue) R.color.gray_500 else R.color.gray_800)
            binding.title.paintFlags = if (newValue) (binding.title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG) else 0
        }

        /**
         * Set only by the arrow click and by the reset in `onBindViewHolder`.
         */
        var isExpanded by observable(false) { _, _, newValue ->
            binding.arrow.isSelected = newValue
            binding.detail.root.visibility = if (newValue) View.VISIBLE else View.GONE
        }

    }

    /**
     * Missions are identified to these functions only by `userMissionId`.
     */
    data class Callbacks(
        val onSwipe: (direction: OnSwipeListener.Direction) -> Boolean,
        val passMission: (userMissionId: String) -> Unit,
        val cancelMission: (userMissionId: String) -> Unit
    )

}
